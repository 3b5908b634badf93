/*
 * Stand-in for Firebase's fetch step. No server is reached: the fetch completes at once with a
 * response that carries nothing new.
 */
package xa;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

public final class e_2 implements Continuation<d_2, Task<a_2.a_3>> {
    private final a_2 fetchHandler;
    private final long minimumFetchInterval;

    public e_2(a_2 fetchHandler, long minimumFetchInterval) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchInterval = minimumFetchInterval;
    }

    @Override
    public Task<a_2.a_3> then(Task<d_2> cached) {
        return Tasks.forResult(new a_2.a_3());
    }
}
