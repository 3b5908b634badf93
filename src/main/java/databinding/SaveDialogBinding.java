package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_save (written by hand: no data-binding compiler here). */
public class SaveDialogBinding extends ViewDataBinding {
    public final EditText nameInput;
    public final TextView btnSave;
    public final TextView btnCancel;

    public SaveDialogBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        nameInput = root.findViewById(R.id.name_input);
        btnSave = root.findViewById(R.id.btn_save);
        btnCancel = root.findViewById(R.id.btn_cancel);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
