/*
 * Stand-in for the Facebook SDK's crash handler (com.facebook.internal.instrument.crashreport): the
 * default uncaught-exception handler d, installed once, hands every crash on to the handler it
 * replaced. b_3.a() sends the crash reports saved by earlier runs, which this stand-in never saves.
 */
package n6;

public final class c_2 implements Thread.UncaughtExceptionHandler {
    public static final String c = "CrashHandler";
    public static final a_2 b_3 = new a_2();
    public static c_2 d;

    public final Thread.UncaughtExceptionHandler previous;

    public c_2(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }

    public static final class a_2 {
        public void a() {
        }
    }
}
