/* Stand-in for the consent SDK's (User Messaging Platform) internal entry that hands out the consent information. */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import h9.c_2;

public final class zzc {
    private static final c_2 consentInformation = new c_2();

    public static zzc zza(Context context) {
        return new zzc();
    }

    public c_2 zzb() {
        return consentInformation;
    }
}
