/*
 * Stand-in for the ad library's consent manager: it keeps the consent information and shows the
 * consent form when one is required. No form is required here, so the form is dismissed at once
 * with no error.
 */
package x5;

import android.app.Activity;

import h9.c_2;
import consent.FormError;

public final class ConsentManager {
    public static c_2 consentInformation;

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public static void showConsentForm(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
