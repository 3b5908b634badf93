/*
 * Dialog with three permission switches: notification listener access, storage and audio
 * recording. refreshSwitches draws each switch from the matching AppUtils check and disables the
 * button of a granted one. It cancels the dialog once hasAllPermissions is true, and cancel in
 * turn runs onCancelled. initView runs one refresh, and initListener wires each button to a click
 * listener built with this dialog and an integer argument.
 */
package dialog;

import android.content.Context;

import com.tools.sound.booster.equalizer2.R;

import base.BaseDialog;
import clicks.PermissionClickListener;
import clicks.StoragePermissionClickListener;
import databinding.CheckPermissionDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listeners.SwitchClickListener;
import app.util.AppUtils;
import app.gradient.DialogDismissListener;

public final class CheckPermissionDialog extends BaseDialog<CheckPermissionDialogBinding> {
    public static final int DEFAULT_FLAG = 0;
    public Function0<Unit> onRecordAudio;
    public Function0<Unit> onNotificationAccess;
    public Function0<Unit> onStorage;
    public Function0<Unit> onCancelled;

    public CheckPermissionDialog(Context context, Function0<Unit> onRecordAudio, Function0<Unit> onNotificationAccess, Function0<Unit> onStorage, Function0<Unit> onCancelled) {
        super(context, R.style.ThemeDialog);
        this.onRecordAudio = onRecordAudio;
        this.onNotificationAccess = onNotificationAccess;
        this.onStorage = onStorage;
        this.onCancelled = onCancelled;
    }

    public final void refreshSwitches() {
        AppUtils appUtils = AppUtils.INSTANCE;
        Context context = getContext();
        if (appUtils.isNotificationListenerEnabled(context)) {
            getBinding().ivNotification.setImageResource(R.drawable.img_switch_on);
            // A granted permission's button is disabled so it cannot be tapped again; only the
            // image shows the state.
            getBinding().btnNotification.setEnabled(false);
        } else {
            getBinding().ivNotification.setImageResource(R.drawable.img_switch_off);
        }
        if (appUtils.hasStoragePermission(getContext())) {
            getBinding().ivStorage.setImageResource(R.drawable.img_switch_on);
            getBinding().btnStorage.setEnabled(false);
        } else {
            getBinding().ivStorage.setImageResource(R.drawable.img_switch_off);
        }
        if (appUtils.hasRecordAudioPermission(getContext())) {
            getBinding().ivRecordAudio.setImageResource(R.drawable.img_switch_on);
            getBinding().btnRecordAudio.setEnabled(false);
        } else {
            getBinding().ivRecordAudio.setImageResource(R.drawable.img_switch_off);
        }
        // Example: if all three checks pass during initView, the dialog cancels on its first
        // refresh and onCancelled fires at once.
        if (appUtils.hasAllPermissions(getContext())) {
            cancel();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_check_permission;
    }

    @Override
    public final void initView() {
        refreshSwitches();
    }

    @Override
    public final void cancel() {
        // super.cancel runs first, and every cancel call reaches onCancelled, including the
        // automatic one in refreshSwitches.
        super.cancel();
        this.onCancelled.invoke();
    }

    @Override
    public final void initListener() {
        getBinding().btnRecordAudio.setOnClickListener(new SwitchClickListener(this, 3));
        getBinding().btnNotification.setOnClickListener(new PermissionClickListener(this, 2));
        getBinding().btnStorage.setOnClickListener(new StoragePermissionClickListener(this, 2));
        getBinding().btnClose.setOnClickListener(new DialogDismissListener(this, 1));
    }
}
