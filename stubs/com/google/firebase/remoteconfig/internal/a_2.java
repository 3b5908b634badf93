/*
 * Stand-in for Firebase's ConfigFetchHandler: its metadata (h_3), fetched-config cache (f) and
 * executor (c); j is the default minimum fetch interval in seconds, k the retry backoff steps in
 * minutes. a_3 is a fetch response; with no server it carries nothing new.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final long j = 43200L;
    public static final int[] k = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient h_3;
    public final ConfigCacheClient f;
    public final Executor c;

    public a_2(ConfigMetadataClient h_3, ConfigCacheClient f, Executor c) {
        this.h_3 = h_3;
        this.f = f;
        this.c = c;
    }

    public static final class a_3 {
    }
}
