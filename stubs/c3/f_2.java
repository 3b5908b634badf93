/* Stand-in for Firebase's continuation after a fetch: it ends the task with no value. */
package c3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.remoteconfig.internal.a_2;

public final class f_2 implements SuccessContinuation<a_2.a_3, Void> {
    public static final f_2 i = new f_2();

    @Override
    public Task<Void> then(a_2.a_3 response) {
        return Tasks.forResult(null);
    }
}
