/*
 * Names each 5-band preset row by the preset's name. PresetNameAdapter builds the rows and reports
 * taps.
 */
package adapter;

import kotlin.jvm.functions.Function1;
import model.EqualizerPreset;

/** The 5-band presets of the preset popup. */
public final class Preset5Adapter extends PresetNameAdapter<EqualizerPreset> {
    public Preset5Adapter(Function1 onClick) {
        super(onClick);
    }

    @Override
    protected String nameOf(EqualizerPreset item) {
        return item.name;
    }
}
