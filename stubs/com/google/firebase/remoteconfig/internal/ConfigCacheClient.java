/* Stand-in for Firebase's ConfigCacheClient: keeps one config container in memory (c puts, b gets). */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import xa.d_2;

public final class ConfigCacheClient {
    private d_2 container;

    public synchronized Task<d_2> c(d_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public synchronized Task<d_2> b() {
        return Tasks.forResult(container);
    }
}
