/*
 * A click handler shared by four screens, whose action is chosen by kind. Kind 0 removes a color
 * card, 1 opens or closes the equalizer preset popup, and 2 flips the settings switch, stores it
 * and broadcasts the change. Any other value validates and confirms a file name. target is cast to
 * the type each kind expects, so target and kind must be paired at construction. The file-name
 * path trims the input, rejects blanks and refuses names already in the chosen item list before
 * calling onConfirm.
 */
package app.gradient;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrito.template.ui.component.equalizer.EqualizerFragment;
import com.ralrito.template.ui.component.equalizer.PresetPopupTask;
import com.ralrito.template.ui.component.setting.SettingActivity;
import com.tools.sound.booster.equalizer2.R;

import dialog.FileNameDialog;

import app.util.AppUtils;

import data.PresetRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaggedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        CharSequence leftTrimmedChars;
        EqualizerFragment equalizerFragment;
        // Starts at 1 and is used only by kind 1, as a flag for whether the popup is currently
        // showing.
        int showing = 1;
        switch (this.kind) {
            case 0:
                ColorAdapter.ColorViewHolder colorViewHolder = (ColorAdapter.ColorViewHolder) this.target;
                Intrinsics.checkNotNullParameter(colorViewHolder, "this$0");
                // The position is read at click time, so it reflects any moves since the card was
                // bound.
                colorViewHolder.removeListener.onItemRemove(colorViewHolder.getAdapterPosition());
                return;
            case 1:
                equalizerFragment = (EqualizerFragment) this.target;
                Intrinsics.checkNotNullParameter(equalizerFragment, "this$0");
                PopupWindow popupWindow = equalizerFragment.popupWindow;
                // showing stays 1 only while the popup exists and is showing; a click then dismisses it,
                // otherwise the preset popup is opened.
                if (!(popupWindow != null && popupWindow.isShowing())) {
                    showing = 0;
                }
                if (showing == 0) {
                    // The popup is built in a coroutine on the main dispatcher that is tied to the
                    // fragment's lifecycle scope, so the coroutine is cancelled when that
                    // lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(equalizerFragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PresetPopupTask(equalizerFragment, view, null));
                    return;
                }
                popupWindow = equalizerFragment.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            case 2:
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The icon is set to the opposite of the current flag before the flag flips, so
                // the image always matches the new state.
                if (settingActivity.isSwitchOn) {
                    settingActivity.getBinding().switchImage.setImageResource(R.drawable.img_switch_off);
                } else {
                    settingActivity.getBinding().switchImage.setImageResource(R.drawable.img_switch_on);
                }
                settingActivity.isSwitchOn = !settingActivity.isSwitchOn;
                PresetRepository presetRepository = AppUtils.preferences;
                Intrinsics.checkNotNull(presetRepository);
                // Stores the inverse of the flipped flag under IS10BANDS: switching on writes
                // false and switching off writes true.
                presetRepository.putBoolean("IS10BANDS", !settingActivity.isSwitchOn);
                // A local broadcast reaches only receivers registered in this process for
                // ACTION_SWITCH_EQUALIZER, and it is sent after the preference is written.
                Intent intent = new Intent("ACTION_SWITCH_EQUALIZER");
                LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(settingActivity);
                broadcaster.sendBroadcast(intent);
                return;
            default:
                FileNameDialog fileNameDialog = (FileNameDialog) this.target;
                Intrinsics.checkNotNullParameter(fileNameDialog, "this$0");
                // Leading and then trailing whitespace is removed using CharsKt.isWhitespace. For
                // example, the input "  bass  " becomes "bass" and "   " becomes "".
                String rawName = fileNameDialog.getBinding().nameInput.getText().toString();
                Intrinsics.checkNotNullParameter(rawName, "<this>");
                int length = rawName.length();
                // Serves as the empty result for both trimming loops.
                CharSequence trimmedChars = "";
                int start = 0;
                // Trim leading whitespace
                while (true) {
                    if (start >= length) {
                        // All-whitespace or empty input leaves leftTrimmedChars as "".
                        leftTrimmedChars = trimmedChars;
                        break;
                    } else if (!CharsKt.isWhitespace(rawName.charAt(start))) {
                        leftTrimmedChars = rawName.subSequence(start, rawName.length());
                        break;
                    } else {
                        start++;
                    }
                }
                String leftTrimmed = leftTrimmedChars.toString();
                Intrinsics.checkNotNullParameter(leftTrimmed, "<this>");
                // end starts at the last index. For "bass " it starts at 4, steps to 3 and keeps
                // "bass".
                int end = leftTrimmed.length() - 1;
                // Trim trailing whitespace
                while (true) {
                    // After the leading trim the first char is not whitespace, so this is reached
                    // only for empty text; trimmedChars then stays "".
                    if (end < 0) {
                        break;
                    } else if (!CharsKt.isWhitespace(leftTrimmed.charAt(end))) {
                        trimmedChars = leftTrimmed.subSequence(0, end + 1);
                        break;
                    } else {
                        end--;
                    }
                }
                String name = trimmedChars.toString();
                // With confirm disabled, a non-blank name does nothing. A blank name always gets
                // the validation toast, whatever isConfirmEnabled is.
                if (fileNameDialog.isConfirmEnabled && name.length() > 0) {
                    int index = 0;
                    // usePrimaryItems picks which list is checked for duplicates. The comparison
                    // is an exact, case-sensitive equals on each item's name.
                    if (fileNameDialog.usePrimaryItems) {
                        int size = fileNameDialog.primaryItems.size();
                        while (true) {
                            if (index >= size) {
                                // Reached only after every item has been compared without a match.
                                // onConfirm receives the trimmed name, and then the dialog closes.
                                fileNameDialog.onConfirm.invoke(name);
                                fileNameDialog.dismiss();
                                return;
                            } else if (Intrinsics.areEqual(name, fileNameDialog.primaryItems.get(index).name)) {
                                // A duplicate keeps the dialog open and shows a toast, so the name
                                // can be edited and submitted again.
                                Toast.makeText(fileNameDialog.getContext(), fileNameDialog.getContext().getString(R.string.name_file_exists), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                index++;
                            }
                        }
                    } else {
                        // Same duplicate scan as above, but over secondaryItems.
                        int size = fileNameDialog.secondaryItems.size();
                        while (true) {
                            if (index >= size) {
                                fileNameDialog.onConfirm.invoke(name);
                                fileNameDialog.dismiss();
                                return;
                            } else if (Intrinsics.areEqual(name, fileNameDialog.secondaryItems.get(index).name)) {
                                Toast.makeText(fileNameDialog.getContext(), fileNameDialog.getContext().getString(R.string.name_file_exists), Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                index++;
                            }
                        }
                    }
                } else if (name.length() == 0) {
                    Toast.makeText(fileNameDialog.getContext(), fileNameDialog.getContext().getString(R.string.validate_blank), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // A non-blank name while confirm is disabled is ignored without any message.
                    return;
                }
        }
    }
}
