/*
 * Stand-in for the Facebook SDK's automatic app event logging (com.facebook.appevents): a tells
 * whether it is on.
 */
package com.facebook.appevents;

public final class q_2 {
    public static volatile boolean a;

    private q_2() {
    }
}
