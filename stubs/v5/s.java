/*
 * Stand-in for settings of the Facebook SDK (com.facebook.FacebookSdk): m is a feature flag, c()
 * whether automatic event logging is on, b() the app id requests are addressed to.
 */
package v5;

import com.facebook.FacebookSdk;

public final class s {
    public static volatile boolean m;
    public static volatile String applicationId;

    private s() {
    }

    public static boolean c() {
        return FacebookSdk.isEnabled();
    }

    public static String b() {
        return applicationId;
    }
}
