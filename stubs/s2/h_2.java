/* Stand-in for Firebase's activate step: nothing new was fetched, so nothing is activated (result false). */
package s2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import wa.b;

public final class h_2 implements SuccessContinuation<Void, Boolean> {
    private final b remoteConfig;

    public h_2(b remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
