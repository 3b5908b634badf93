/*
 * Wraps a single target that each method reads as a different type. execute returns the result of
 * purge, apply runs the target as a statement string on the given Database, and a form-load
 * failure is passed on to the target's onFormError.
 */
package app.worker;

import consent.FormError;
import consent.OnFormLoadFailure;
import consentflow.ConsentCallback;
import mapping.Mapper;
import sql.Database;
import store.EventRepository;
import sync.Guard;

public final class DelegateCallback implements Mapper, Guard.Section, OnFormLoadFailure {
    public final Object target;
    public final Object execute() {
        // The target has to be an EventRepository here, or the cast throws ClassCastException.
        return ((EventRepository) this.target).purge();
    }

    public DelegateCallback(Object target) {
        this.target = target;
    }

    public final Object apply(Object obj) {
        String message = (String) this.target;
        ((Database) obj).execute(message);
        return null;
    }

    public final void onConsentFormLoadFailure(FormError error) {
        ((ConsentCallback) this.target).onFormError(error);
    }
}
