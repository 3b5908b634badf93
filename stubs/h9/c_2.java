/*
 * Stand-in for the consent SDK's ConsentInformation: nothing is asked of a server here, so an
 * update completes at once and reports success.
 */
package h9;

import android.app.Activity;

import consent.FormError;

public final class c_2 {
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, d_2 params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public void reset() {
    }
}
