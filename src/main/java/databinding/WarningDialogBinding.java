package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout dialog_warning (written by hand: no data-binding compiler here). */
public class WarningDialogBinding extends BaseBinding {
    public final TextView btnOk;

    public WarningDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnOk = root.findViewById(R.id.btn_ok);
        setRootTag(root);
    }
}
