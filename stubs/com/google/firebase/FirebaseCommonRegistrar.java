/*
 * Stand-in for Firebase's FirebaseCommonRegistrar (firebase-common, not served here): a() gives the
 * app's target SDK version, one of the values reported with the library versions.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
