/*
 * One-switch dialog for notification listener access. refreshSwitch shows the switch on and
 * disables the button when access is enabled, then cancels the dialog. cancel runs onDismissed,
 * which starts as NoOpAction.INSTANCE until a caller replaces the public field.
 */
package dialog;

import android.content.Context;

import com.ralrito.template.ui.component.edge.NoOpAction;
import com.tools.sound.booster.equalizer2.R;

import base.BaseDialog;
import databinding.CheckPermissionNotifiDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.util.AppUtils;
import app.gradient.ContextClickListener;

public final class NotificationPermissionDialog extends BaseDialog<CheckPermissionNotifiDialogBinding> {
    public static final int DEFAULT_FLAG = 0;
    public Function0<Unit> onGranted;
    public Function0<Unit> onDismissed;

    public NotificationPermissionDialog(Context context, Function0<Unit> onGranted) {
        super(context, R.style.ThemeDialog);
        // Closing the dialog runs onDismissed, not this action.
        this.onGranted = onGranted;
        this.onDismissed = NoOpAction.INSTANCE;
    }

    public final void refreshSwitch() {
        AppUtils appUtils = AppUtils.INSTANCE;
        Context context = getContext();
        if (appUtils.isNotificationListenerEnabled(context)) {
            getBinding().ivNotification.setImageResource(R.drawable.img_switch_on);
            // Once disabled, the button no longer delivers taps to its ContextClickListener.
            getBinding().btnNotification.setEnabled(false);
        } else {
            getBinding().ivNotification.setImageResource(R.drawable.img_switch_off);
        }
        Context context2 = getContext();
        // The setting is read a second time; when it is enabled, the dialog closes right after
        // drawing the on state, even during initView.
        if (appUtils.isNotificationListenerEnabled(context2)) {
            cancel();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_check_permission_notifi;
    }

    @Override
    public final void initView() {
        refreshSwitch();
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.onDismissed.invoke();
    }

    @Override
    public final void initListener() {
        getBinding().btnNotification.setOnClickListener(new ContextClickListener(this, 1));
    }
}
