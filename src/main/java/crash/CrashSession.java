package crash;

/**
 * A crash-reporting session, run by its controller.
 */
public final class CrashSession {
    public final CrashController controller;

    public CrashSession(CrashController controller) {
        this.controller = controller;
    }
}
