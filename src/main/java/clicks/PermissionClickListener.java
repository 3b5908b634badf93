package clicks;

import android.view.View;

import dialog.CheckPermissionDialog;

/**
 * The check-permission dialog's notification row: runs the dialog's onNotificationAccess action.
 * kind is the action number the dialog passes (2).
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PermissionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CheckPermissionDialog) this.target).onNotificationAccess.invoke();
    }
}
