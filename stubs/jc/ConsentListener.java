/* Stand-in for the ad library's consent listener: the outcomes of the consent step. */
package jc;

import consent.FormError;

public interface ConsentListener {
    void onConsentSuccess(boolean canPersonalized);

    void onConsentError(FormError formError);

    void onConsentStatus(int status);

    void onRequestShowDialog();

    void onNotUsingAdConsent();

    void onNotDebug();
}
