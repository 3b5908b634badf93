/*
 * Stand-in for the Facebook SDK's exception analyzer (com.facebook.internal.instrument): a tells
 * whether it is on.
 */
package r6;

public final class c_2 {
    public static volatile boolean a;

    private c_2() {
    }
}
