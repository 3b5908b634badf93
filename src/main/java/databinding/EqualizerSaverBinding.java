package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_equalizer_saver (written by hand: no data-binding compiler here). */
public class EqualizerSaverBinding extends BaseBinding {

    public EqualizerSaverBinding(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }
}
