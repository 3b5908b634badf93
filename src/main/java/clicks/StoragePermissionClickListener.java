package clicks;

import android.view.View;

import dialog.CheckPermissionDialog;

/**
 * The check-permission dialog's storage row: runs the dialog's onStorage action.
 * kind is the action number the dialog passes (2).
 */
public final class StoragePermissionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StoragePermissionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CheckPermissionDialog) this.target).onStorage.invoke();
    }
}
