package consentflow;

import consent.FormError;

/**
 * Told how the consent flow went.
 */
public interface ConsentCallback {
    void onFormError(FormError error);
}
