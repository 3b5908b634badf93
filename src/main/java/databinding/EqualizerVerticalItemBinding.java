package databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.tools.sound.booster.equalizer2.R;

/** Binding of layout item_equalizer_vertical (written by hand: no data-binding compiler here). */
public class EqualizerVerticalItemBinding extends BaseBinding {
    public final SeekBar seekBar;

    public EqualizerVerticalItemBinding(DataBindingComponent component, View root) {
        super(component, root);
        seekBar = root.findViewById(R.id.seek_bar);
        setRootTag(root);
    }
}
