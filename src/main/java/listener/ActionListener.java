package listener;

import android.content.Intent;

/**
 * Receives the broadcasts MainActivity.MediaActionReceiver passes on.
 */
public interface ActionListener {
    void onAction(Intent intent);
}
