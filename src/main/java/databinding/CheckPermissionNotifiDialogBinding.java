/*
 * Holds the notification icon and row of the notification-only permission dialog, found by id
 * under the root at construction.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_check_permission_notifi (written by hand: no data-binding compiler here). */
public class CheckPermissionNotifiDialogBinding extends BaseBinding {
    public final ImageView ivNotification;
    public final LinearLayout btnNotification;

    public CheckPermissionNotifiDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        ivNotification = root.findViewById(R.id.iv_notification);
        btnNotification = root.findViewById(R.id.btn_notification);
        // Stores this binding as the root view's tag, so the data-binding library can get it back
        // from the view.
        setRootTag(root);
    }
}
