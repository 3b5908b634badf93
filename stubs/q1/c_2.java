/* Stand-in for Firebase's continuation after the defaults are stored: it ends the task with no value. */
package q1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import xa.d_2;

public final class c_2 implements SuccessContinuation<d_2, Void> {
    public static final c_2 m = new c_2();

    @Override
    public Task<Void> then(d_2 container) {
        return Tasks.forResult(null);
    }
}
