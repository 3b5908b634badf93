package clicks;

import android.view.View;

import dialog.ExitDialog;

/**
 * The exit dialog's cancel button: closes the dialog and leaves the app running. kind is the
 * action number the dialog passes (3).
 */
public final class ExitClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ExitClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((ExitDialog) this.target).dismiss();
    }
}
