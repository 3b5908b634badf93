/*
 * Runs one of five actions on click, chosen by an integer type fixed at construction, each acting
 * on a target object whose runtime type must match that action. Depending on the type it calls c
 * on a floating action button's M field, empties a text field and refreshes its end icon, or
 * dismisses a plain or custom dialog. It can also flip an activity's vibrate flag, swap its switch
 * image and save the new value under IS_VIBRATE. The clicked view itself is ignored in every
 * branch.
 */
package app.ui;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;
import carbon.widget.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import com.ralrito.template.ui.component.edge.EdgeLightingFragment;
import com.ralrito.template.ui.component.setting.SettingActivity;
import com.tools.sound.booster.equalizer2.R;

import data.PresetRepository;
import dialog.CustomDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which action this listener performs on its target
    public final int type;
    /**
     * Typed as Object so one class serves every action; onClick casts it according to type.
     */
    public final Object target;

    /**
     * Target comes first, then type; nothing here checks that the pair matches.
     */
    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 needs a FloatingActionButton, 1 a TextInputLayout, 2 a Dialog and 3 a
        // SettingActivity. Any other type treats target as a CustomDialog, so a mismatched pair
        // fails with ClassCastException on click.
        switch (this.type) {
            case 0:
                ((FloatingActionButton) this.target).M.c();
                return;
            case 1:
                // The clear-text end icon of a Material text field.
                TextInputLayout holder = (TextInputLayout) this.target;
                EditText editText = holder.getEditText();
                // Without an attached EditText there is nothing to clear, and the end icon is not
                // refreshed either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs even when getText returned null, so the icon state is refreshed
                    // whenever an EditText exists.
                    holder.refreshEndIconDrawableState();
                }
                return;
            case 2:
                Dialog dialog = (Dialog) this.target;
                int edgeState = EdgeLightingFragment.INITIAL_STATE;
                dialog.dismiss();
                return;
            case 3:
                SettingActivity activity = (SettingActivity) this.target;
                int settingState = SettingActivity.INITIAL_STATE;
                // Fails fast if target was null, since casting null succeeds.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The image is the opposite of the current flag because the flag is inverted just
                // after: true shows the off image, then becomes false.
                if (activity.vibrateEnabled) {
                    activity.getBinding().vibrateSwitch.setImageResource(R.drawable.img_switch_off);
                } else {
                    activity.getBinding().vibrateSwitch.setImageResource(R.drawable.img_switch_on);
                }
                // Inverted before saving, so the stored value is the new state.
                activity.vibrateEnabled = !activity.vibrateEnabled;
                AppUtils preferenceHolder = AppUtils.INSTANCE;
                PresetRepository presetRepository = AppUtils.preferences;
                // Fails if the shared preferences holder has not been set before the click.
                Intrinsics.checkNotNull(presetRepository);
                presetRepository.putBoolean("IS_VIBRATE", activity.vibrateEnabled);
                return;
            default:
                // Every type outside 0 to 3, negatives included, lands here.
                CustomDialog customDialog = (CustomDialog) this.target;
                int dialogState = CustomDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(customDialog, "this$0");
                customDialog.dismiss();
                return;
        }
    }
}
