package dialog;

import android.content.Context;

import com.tools.sound.booster.equalizer2.R;

import base.BaseDialog;
import databinding.WarningDialogBinding;

/**
 * Warns about high volume before the first boost preset; its button closes it.
 */
public final class WarningDialog extends BaseDialog<WarningDialogBinding> {
    public WarningDialog(Context context) {
        super(context, R.style.ThemeDialog);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_warning;
    }

    @Override
    public final void initListener() {
        getBinding().btnOk.setOnClickListener(v -> dismiss());
    }
}
