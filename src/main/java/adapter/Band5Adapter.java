package adapter;

import android.view.View;

import com.tools.sound.booster.equalizer2.R;

import java.util.List;

import base.BaseRecyclerAdapter;
import databinding.EqualizerVerticalItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The 5 band sliders, used below Android 9 or with 10 bands off; they work as Band10Adapter's.
 */
public final class Band5Adapter extends BaseRecyclerAdapter<Integer, EqualizerVerticalItemBinding> {
    public boolean enabled = true;
    private final Function4<View, Integer, Integer, Integer, ?> onLevelChanged;
    private final Function0<?> onTouchStarted;
    private final Function1<List<Integer>, ?> onLevelsReleased;

    public Band5Adapter(Function4 onLevelChanged, Function0 onTouchStarted, Function1 onLevelsReleased) {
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
        return R.layout.item_equalizer_vertical;
    }

    @Override
    public void bind(EqualizerVerticalItemBinding binding, Integer level, int position) {
        Band10Adapter.bindSlider(binding.seekBar, level, position, items, enabled, onLevelChanged, onTouchStarted, onLevelsReleased);
    }
}
