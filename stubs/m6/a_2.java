/*
 * Stand-in for the Facebook SDK's ANR detector: e, run on c at a fixed rate, notes the main thread's
 * stack whenever it finds that thread blocked.
 */
package m6;

import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class a_2 {
    public static final ScheduledExecutorService c = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "anr-detector");
        thread.setDaemon(true);
        return thread;
    });
    public static volatile String lastBlockedStack;
    public static final Runnable e = () -> {
        Thread main = Looper.getMainLooper().getThread();
        if (main.getState() == Thread.State.BLOCKED) {
            lastBlockedStack = Arrays.toString(main.getStackTrace());
        }
    };

    private a_2() {
    }
}
