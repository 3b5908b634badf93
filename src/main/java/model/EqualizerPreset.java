package model;

/**
 * A 5-band equalizer preset: a name and one level per band.
 */
public final class EqualizerPreset {
    public final String name;
    public final int[] values;

    public EqualizerPreset(String name, int[] values) {
        this.name = name;
        this.values = values;
    }
}
