package adapter;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import base.BaseRecyclerAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Band sliders, one row per band. Levels are kept in the presets' units; a slider shows a level
 * plus getMaxBandLevel, so it runs from 0 to twice that. A drag reports (row, slider value,
 * slider max, band) on each change, the start of the touch, and the whole level list on release.
 */
public abstract class BandAdapter<B extends ViewDataBinding> extends BaseRecyclerAdapter<Integer, B> {
    public boolean enabled = true;
    private final Function4<View, Integer, Integer, Integer, ?> onLevelChanged;
    private final Function0<?> onTouchStarted;
    private final Function1<List<Integer>, ?> onLevelsReleased;

    protected BandAdapter(Function4 onLevelChanged, Function0 onTouchStarted, Function1 onLevelsReleased) {
        this.onLevelChanged = onLevelChanged;
        this.onTouchStarted = onTouchStarted;
        this.onLevelsReleased = onLevelsReleased;
    }

    /** The slider of one row. */
    protected abstract SeekBar seekBarOf(B binding);

    public void setLevels(List<Integer> levels) {
        items.clear();
        items.addAll(levels);
        notifyDataSetChanged();
    }

    /** Shows the level on the row's slider and reports the slider's drags. */
    @Override
    public void bind(B binding, Integer level, int band) {
        SeekBar seekBar = seekBarOf(binding);
        ArrayList<Integer> levels = items;
        int offset = AppUtils.INSTANCE.getMaxBandLevel();
        seekBar.setOnSeekBarChangeListener(null);
        seekBar.setMax(offset * 2);
        seekBar.setProgress(level + offset);
        seekBar.setEnabled(enabled);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    levels.set(band, progress - offset);
                    onLevelChanged.invoke(bar, progress, bar.getMax(), band);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                onTouchStarted.invoke();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                onLevelsReleased.invoke(new ArrayList<>(levels));
            }
        });
    }
}
