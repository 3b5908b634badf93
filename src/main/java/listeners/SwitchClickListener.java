package listeners;

import android.view.View;

import dialog.CheckPermissionDialog;

/**
 * The check-permission dialog's record-audio row: runs the dialog's onRecordAudio action.
 * kind is the action number the dialog passes (3).
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public SwitchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((CheckPermissionDialog) this.target).onRecordAudio.invoke();
    }
}
