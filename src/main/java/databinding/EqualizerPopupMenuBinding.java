package databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout popup_menu_equalizer (written by hand: no data-binding compiler here). */
public class EqualizerPopupMenuBinding extends BaseBinding {
    public final RecyclerView presetList;

    public EqualizerPopupMenuBinding(DataBindingComponent component, View root) {
        super(component, root);
        presetList = root.findViewById(R.id.preset_list);
        setRootTag(root);
    }
}
