package databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout item_equalizer (written by hand: no data-binding compiler here). */
public class EqualizerItemBinding extends ViewDataBinding {
    public final SeekBar seekBar;

    public EqualizerItemBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        seekBar = root.findViewById(R.id.seek_bar);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
