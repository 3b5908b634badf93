package intents;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

import app.ads.IntentCompleteListener;

/**
 * A service that handles each intent it is started with as a task, and stops itself once the last
 * running task has finished.
 */
public abstract class IntentTaskHandler extends Service {
    /** What onStartCommand returns: a killed service is started again with its last intent. */
    public static int flags = Service.START_REDELIVER_INTENT;
    public int runningTasks;
    public int lastStartId;

    /** Starts handling the intent; the task completes when the handling is done. */
    public abstract Task<?> handleIntent(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int startFlags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            runningTasks++;
        }
        handleIntent(intent).addOnCompleteListener(Runnable::run, new IntentCompleteListener(this, intent));
        return flags;
    }

    public void finishIntent(Intent intent) {
        synchronized (this) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
