package app.threads;

import android.os.Process;

/** Runs the wrapped task on the current thread after lowering it to background priority. */
public final class PriorityRunnable implements Runnable {

    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Priority is never restored, so the thread stays at background priority afterward.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
