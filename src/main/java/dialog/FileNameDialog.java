package dialog;

import android.content.Context;

import com.tools.sound.booster.equalizer2.R;

import java.util.ArrayList;

import app.gradient.TaggedClickListener;
import base.BaseDialog;
import databinding.SaveDialogBinding;
import kotlin.jvm.functions.Function1;
import model.EqualizerPreset;
import model.PresetItem;

/**
 * Asks for the name of a new preset. Its save button goes to TaggedClickListener's name branch,
 * which refuses a blank name or one already in the list of the current mode (primaryItems, the
 * 10-band presets, when usePrimaryItems; else secondaryItems) and hands any other to onConfirm.
 */
public final class FileNameDialog extends BaseDialog<SaveDialogBinding> {
    public static final int DEFAULT_FLAG = 3;
    public boolean isConfirmEnabled = true;
    public final boolean usePrimaryItems;
    public final ArrayList<PresetItem> primaryItems;
    public final ArrayList<EqualizerPreset> secondaryItems;
    public final Function1 onConfirm;

    public FileNameDialog(Context context, ArrayList<PresetItem> primaryItems, ArrayList<EqualizerPreset> secondaryItems,
                          boolean usePrimaryItems, Function1 onConfirm) {
        super(context, R.style.ThemeDialog);
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.usePrimaryItems = usePrimaryItems;
        this.onConfirm = onConfirm;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_save;
    }

    @Override
    public final void initListener() {
        getBinding().btnSave.setOnClickListener(new TaggedClickListener(this, DEFAULT_FLAG));
        getBinding().btnCancel.setOnClickListener(v -> dismiss());
    }
}
