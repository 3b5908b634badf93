package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout item_volume (written by hand: no data-binding compiler here). */
public class VolumeItemBinding extends BaseBinding {
    public final TextView textVolume;

    public VolumeItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        textVolume = root.findViewById(R.id.text_volume);
        setRootTag(root);
    }
}
