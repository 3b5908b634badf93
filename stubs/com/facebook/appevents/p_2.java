/*
 * Stand-in for the Facebook SDK's settings callback of automatic app event logging
 * (com.facebook.appevents): once the app settings are loaded, logging is switched on.
 */
package com.facebook.appevents;

public final class p_2 implements Runnable {
    @Override
    public void run() {
        q_2.a = true;
    }
}
