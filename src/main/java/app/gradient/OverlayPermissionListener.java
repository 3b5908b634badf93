/*
 * A click handler for a dialog button. While the app may not draw over other apps, it builds the
 * overlay-permission settings intent for this package and starts it through the fragment's
 * settingsLauncher, which receives the result. The dialog is dismissed whether or not the
 * permission was already granted.
 */
package app.gradient;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import com.ralrito.template.ui.component.edge.EdgeLightingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayPermissionListener implements View.OnClickListener {
    public final EdgeLightingFragment owner;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        EdgeLightingFragment owner = this.owner;
        Dialog dialog = this.dialog;
        // Throws NullPointerException when built with a null fragment.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Opens the system screen where the user can allow drawing over other apps
        if (!Settings.canDrawOverlays(owner.getContext())) {
            Context context = owner.getContext();
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + (context != null ? context.getPackageName() : null)));
            owner.settingsLauncher.launch(intent);
        }
        dialog.dismiss();
    }

    public OverlayPermissionListener(EdgeLightingFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
}
