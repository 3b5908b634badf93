package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.tools.sound.booster.equalizer2.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to let the app draw over other apps. Allow closes the dialog and runs onAllow;
 * cancel only closes it.
 */
public final class PermissionDialog extends Dialog {
    public final Function0<Unit> onAllow;

    public PermissionDialog(Context context, Function0<Unit> onAllow) {
        super(context, R.style.ThemeDialog);
        this.onAllow = onAllow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_overlay);
        findViewById(R.id.txt_allow).setOnClickListener(v -> {
            dismiss();
            onAllow.invoke();
        });
        findViewById(R.id.txt_cancel).setOnClickListener(v -> dismiss());
    }
}
