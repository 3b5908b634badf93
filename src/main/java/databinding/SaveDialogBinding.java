/*
 * Holds the save-preset dialog's name field and two buttons, looked up by id under the root;
 * FileNameDialog wires btnSave to the name check and btnCancel to dismiss.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_save (written by hand: no data-binding compiler here). */
public class SaveDialogBinding extends BaseBinding {
    public final EditText nameInput;
    public final TextView btnSave;
    public final TextView btnCancel;

    public SaveDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        nameInput = root.findViewById(R.id.name_input);
        btnSave = root.findViewById(R.id.btn_save);
        btnCancel = root.findViewById(R.id.btn_cancel);
        // Called only after all three fields are set.
        setRootTag(root);
    }
}
