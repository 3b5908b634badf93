package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_check_permission_notifi (written by hand: no data-binding compiler here). */
public class CheckPermissionNotifiDialogBinding extends ViewDataBinding {
    public final ImageView ivNotification;
    public final LinearLayout btnNotification;

    public CheckPermissionNotifiDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivNotification = root.findViewById(R.id.iv_notification);
        btnNotification = root.findViewById(R.id.btn_notification);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
