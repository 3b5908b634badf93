package task;

import android.app.Activity;
import android.util.Log;

import x5.ConsentManager;

/**
 * Shows the ad-consent form on the given screen. kind is the variant its caller asks for; the
 * main screen asks for 1, the only one.
 */
public final class ShowConsentTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ShowConsentTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConsentManager.showConsentForm(activity, formError -> Log.v("ShowConsentTask", "consent form closed, error: " + (formError != null ? formError.message : null)));
    }
}
