/*
 * Stand-in for the consent SDK's listener for a consent form that failed to load (UMP).
 */
package consent;

public interface OnFormLoadFailure {
    void onConsentFormLoadFailure(FormError error);
}
