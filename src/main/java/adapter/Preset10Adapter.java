package adapter;

import kotlin.jvm.functions.Function1;
import model.PresetItem;

/** The 10-band presets of the preset popup. */
public final class Preset10Adapter extends PresetNameAdapter<PresetItem> {
    public Preset10Adapter(Function1 onClick) {
        super(onClick);
    }

    @Override
    protected String nameOf(PresetItem item) {
        return item.name;
    }
}
