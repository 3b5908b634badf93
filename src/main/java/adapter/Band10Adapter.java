/*
 * Supplies the 10-band rows. BandAdapter keeps the levels and wires the callbacks, so this
 * subclass only names the row layout and the slider inside it.
 */
package adapter;

import android.widget.SeekBar;

import com.tools.sound.booster.equalizer2.R;

import databinding.EqualizerItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The 10 band sliders. */
public final class Band10Adapter extends BandAdapter<EqualizerItemBinding> {
    public Band10Adapter(Function4 onLevelChanged, Function0 onTouchStarted, Function1 onLevelsReleased) {
        super(onLevelChanged, onTouchStarted, onLevelsReleased);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_equalizer;
    }

    /**
     * BandAdapter.bind resets this slider's range, progress and listener on every bind.
     */
    @Override
    protected SeekBar seekBarOf(EqualizerItemBinding binding) {
        return binding.seekBar;
    }
}
