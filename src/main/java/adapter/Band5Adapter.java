/*
 * Supplies the 5-band rows on the vertical item layout. BandAdapter stores the levels and wires
 * the callbacks, so this subclass only picks the layout and the slider it holds.
 */
package adapter;

import android.widget.SeekBar;

import com.tools.sound.booster.equalizer2.R;

import databinding.EqualizerVerticalItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The 5 band sliders, used below Android 9 or with 10 bands off. */
public final class Band5Adapter extends BandAdapter<EqualizerVerticalItemBinding> {
    public Band5Adapter(Function4 onLevelChanged, Function0 onTouchStarted, Function1 onLevelsReleased) {
        super(onLevelChanged, onTouchStarted, onLevelsReleased);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_equalizer_vertical;
    }

    /**
     * BandAdapter.bind clears this slider's listener before setting its range and progress, so
     * those changes are not reported as drags.
     */
    @Override
    protected SeekBar seekBarOf(EqualizerVerticalItemBinding binding) {
        return binding.seekBar;
    }
}
