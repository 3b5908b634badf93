/*
 * Answers whether the previous run crashed. It returns true when a crash marker file exists,
 * deleting that marker so it is consumed. Otherwise it returns true only when native crash data
 * exists for the current session id.
 */
package crash;

import android.util.Log;

import java.util.concurrent.Callable;

public final class CrashMarkerCheck implements Callable<Boolean> {
    public final CrashSession session;

    public CrashMarkerCheck(CrashSession session) {
        this.session = session;
    }

    @Override // java.util.concurrent.Callable
    public Boolean call() throws Exception {
        CrashController crashController = this.session.controller;
        if (crashController.crashMarker.getMarkerFile().exists()) {
            // The message is logged only when verbose logging is enabled for that tag.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
            }
            // Deleted so the same marker is not reported again on the next check. The result of
            // delete is not checked.
            crashController.crashMarker.getMarkerFile().delete();
            return true;
        }
        // Without a marker, a crash is assumed only if native crash data exists for the current session
        String sessionId = crashController.getCurrentSessionId();
        // A null session id gives false without querying the native component.
        return sessionId != null && crashController.nativeComponent.hasCrashDataForSession(sessionId);
    }
}
