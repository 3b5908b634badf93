/* Stand-in for the ad library's consent listener: the outcomes of the consent step. */
package jc;

import h9.e_2;

public interface ConsentListener {
    void onConsentSuccess(boolean canPersonalized);

    void onConsentError(e_2 formError);

    void onConsentStatus(int status);

    void onRequestShowDialog();

    void onNotUsingAdConsent();

    void onNotDebug();
}
