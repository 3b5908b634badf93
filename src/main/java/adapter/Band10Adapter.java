package adapter;

import android.view.View;
import android.widget.SeekBar;

import com.tools.sound.booster.equalizer2.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import base.BaseRecyclerAdapter;
import databinding.EqualizerItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The 10 band sliders. Levels are kept in the presets' units; a slider shows a level plus
 * getRefreshInterval, so it runs from 0 to twice that. A drag reports (row, slider value, slider
 * max, band) on each change, the start of the touch, and the whole level list on release.
 */
public final class Band10Adapter extends BaseRecyclerAdapter<Integer, EqualizerItemBinding> {
    public boolean enabled = true;
    private final Function4<View, Integer, Integer, Integer, ?> onLevelChanged;
    private final Function0<?> onTouchStarted;
    private final Function1<List<Integer>, ?> onLevelsReleased;

    public Band10Adapter(Function4 onLevelChanged, Function0 onTouchStarted, Function1 onLevelsReleased) {
        this.onLevelChanged = onLevelChanged;
        this.onTouchStarted = onTouchStarted;
        this.onLevelsReleased = onLevelsReleased;
    }

    public void setLevels(List<Integer> levels) {
        items.clear();
        items.addAll(levels);
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_equalizer;
    }

    @Override
    public void bind(EqualizerItemBinding binding, Integer level, int position) {
        bindSlider(binding.seekBar, level, position, items, enabled, onLevelChanged, onTouchStarted, onLevelsReleased);
    }

    /** Shared with Band5Adapter: shows the level on the slider and reports the slider's drags. */
    static void bindSlider(SeekBar seekBar, int level, int band, ArrayList<Integer> levels, boolean enabled,
                           Function4<View, Integer, Integer, Integer, ?> onLevelChanged,
                           Function0<?> onTouchStarted, Function1<List<Integer>, ?> onLevelsReleased) {
        int offset = AppUtils.INSTANCE.getRefreshInterval();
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
