package model;

/**
 * A 10-band equalizer preset: a name and one level per band.
 */
public final class PresetItem {
    public final String name;
    public final int[] values;

    public PresetItem(String name, int[] values) {
        this.name = name;
        this.values = values;
    }
}
