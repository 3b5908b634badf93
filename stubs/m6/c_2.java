/*
 * Stand-in for the Facebook SDK's ANR handler (com.facebook.internal.instrument.anrreport): b_3 tells
 * whether it was enabled; a() sends the ANR reports saved by earlier runs, which this stand-in never
 * saves.
 */
package m6;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final AtomicBoolean b_3 = new AtomicBoolean(false);

    private c_2() {
    }

    public static void a() {
    }
}
