package crash;

/**
 * Knows the crash marker, the current session and the native crash component.
 */
public final class CrashController {
    public final CrashMarker crashMarker;
    public final s9.a_2 nativeComponent;
    /** Null while no session is open. */
    public String currentSessionId;

    public CrashController(CrashMarker crashMarker, s9.a_2 nativeComponent) {
        this.crashMarker = crashMarker;
        this.nativeComponent = nativeComponent;
    }

    public String getCurrentSessionId() {
        return currentSessionId;
    }
}
