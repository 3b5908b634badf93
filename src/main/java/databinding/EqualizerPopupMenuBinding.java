package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout popup_menu_equalizer (written by hand: no data-binding compiler here). */
public class EqualizerPopupMenuBinding extends ViewDataBinding {
    public final RecyclerView presetList;

    public EqualizerPopupMenuBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        presetList = root.findViewById(R.id.preset_list);
        setRootTag(root);
    }

    @Override protected void executeBindings() { }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
