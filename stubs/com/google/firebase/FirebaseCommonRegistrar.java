/*
 * Stand-in for the target-SDK lambda of Firebase's FirebaseCommonRegistrar (a() in the app's build;
 * the served firebase-common keeps it private): the app's target SDK version, one of the values
 * reported with the library versions.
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
