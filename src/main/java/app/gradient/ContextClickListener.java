/*
 * A single click handler used by two screens, whose action is chosen by a kind fixed at
 * construction. On click, target is cast to the type that kind expects, so a mismatched pair
 * throws ClassCastException only when the view is clicked.
 */
package app.gradient;

import android.view.View;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;

import dialog.NotificationPermissionDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 passes the clicked view to EdgeLightingFragment.selectShapeChange; any other kind needs a
 * NotificationPermissionDialog target and runs its onGranted action.
 */
public final class ContextClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes target first, then kind, and target must match the type that kind casts to.
     */
    public ContextClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                EdgeLightingFragment edgeLightingFragment = (EdgeLightingFragment) this.target;
                Intrinsics.checkNotNullParameter(edgeLightingFragment, "this$0");
                Intrinsics.checkNotNull(v);
                edgeLightingFragment.selectShapeChange(v);
                return;
            default:
                NotificationPermissionDialog notificationPermissionDialog = (NotificationPermissionDialog) this.target;
                Intrinsics.checkNotNullParameter(notificationPermissionDialog, "this$0");
                // Only the grant callback runs; this branch does not dismiss the dialog.
                notificationPermissionDialog.onGranted.invoke();
                return;
        }
    }
}
