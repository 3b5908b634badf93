package listener;

/**
 * Set on the equalizer screen by MainActivity, which asks for the missing permission on request.
 */
public interface PermissionRequestListener {
    void onRequest();
}
