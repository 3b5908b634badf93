package actions;

import android.view.View;

import com.ralrito.template.ui.component.equalizer.EqualizerFragment;
import com.ralrito.template.ui.component.equalizer.PresetNameHandler;

import app.util.AppUtils;
import data.PresetRepository;
import dialog.FileNameDialog;

/**
 * Kind 1, the equalizer's save button: opens the name dialog over the preset lists, checking names
 * against the list of the current band mode; the accepted name goes to PresetNameHandler.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            EqualizerFragment fragment = (EqualizerFragment) target;
            PresetRepository presetRepository = AppUtils.preferences;
            new FileNameDialog(fragment.requireContext(), presetRepository.getPresets10(), presetRepository.getPresets5(),
                    fragment.is10Bands, new PresetNameHandler(fragment)).show();
        }
    }
}
