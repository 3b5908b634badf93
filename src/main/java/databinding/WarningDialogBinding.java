package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_warning (written by hand: no data-binding compiler here). */
public class WarningDialogBinding extends ViewDataBinding {
    public final TextView btnOk;

    public WarningDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnOk = root.findViewById(R.id.btn_ok);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
