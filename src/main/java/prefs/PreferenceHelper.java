/*
 * Supplies fixed equalizer presets as public static arrays: nineteen 10-band level arrays that
 * pair with PRESET_NAMES, and thirteen 5-band level arrays that pair with SYSTEM_PRESET_NAMES. A
 * preset is picked by its index, so each name's position must match the position of its level
 * array in the reading order.
 */
package prefs;

/**
 * The presets MainActivity stores on first run. The 10-band levels are gains in dB from -15 to 15,
 * for the bands at 31, 62, 125, 250, 500 Hz and 1, 2, 4, 8, 16 kHz; the 5-band levels are in
 * millibels from -1500 to 1500. Both are what a band slider shows less getMaxBandLevel, the
 * units the equalizer broadcasts and matches presets in. Each names array lists its presets in the
 * order MainActivity reads the level arrays.
 */
public final class PreferenceHelper {
    /**
     * Default and Flat hold the same all-zero levels, so comparing levels alone cannot tell these
     * two presets apart.
     */
    public static final int[] EQUALIZER_SETTINGS_DEFAULT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] EQUALIZER_SETTINGS_CLASSICAL = {5, 4, 3, 2, -1, -1, 0, 2, 3, 4};
    public static final int[] EQUALIZER_SETTINGS_VOCAL_BOOST = {-2, -3, -3, 1, 4, 4, 3, 1, 0, -2};
    public static final int[] EQUALIZER_SETTINGS_DANCE = {6, 5, 2, 0, 0, -2, -2, 0, 4, 5};
    public static final int[] EQUALIZER_SETTINGS_FLAT = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] EQUALIZER_SETTINGS_FOLK = {3, 2, 0, -1, -1, 0, 2, 3, 3, 2};
    public static final int[] EQUALIZER_SETTINGS_HEAVY_METAL = {4, 5, 5, 3, 0, -1, 3, 5, 6, 7};
    public static final int[] EQUALIZER_SETTINGS_HIP_HOP = {5, 4, 2, 3, -1, -1, 1, -1, 2, 3};
    public static final int[] EQUALIZER_SETTINGS_JAZZ = {4, 3, 1, 2, -2, -2, 0, 1, 3, 4};
    public static final int[] EQUALIZER_SETTINGS_POP = {-1, -1, 0, 2, 4, 4, 2, 0, -1, -1};
    public static final int[] EQUALIZER_SETTINGS_RAP = {6, 5, 3, 1, -1, -1, 1, 0, 2, 3};
    public static final int[] EQUALIZER_SETTINGS_ROCK = {5, 4, 3, 1, -1, -1, 1, 3, 4, 5};
    public static final int[] EQUALIZER_SETTINGS_ULTRA_BASS = {12, 10, 8, 5, 2, 0, 0, 0, 0, 0};
    public static final int[] EQUALIZER_SETTINGS_TREBLE = {0, 0, 0, 0, 0, 2, 5, 8, 10, 12};
    /**
     * Every entry must stay within -15 to 15 dB; the largest values in this table are 12 (Ultra
     * Bass at 31 Hz, Treble at 16 kHz) and the smallest is -14 (Underwater at 16 kHz).
     */
    public static final int[] EQUALIZER_SETTINGS_UNDERWATER = {8, 7, 5, 3, 0, -4, -7, -10, -12, -14};
    public static final int[] EQUALIZER_SETTINGS_GAME = {5, 4, 2, 0, -2, 0, 3, 5, 6, 4};
    public static final int[] EQUALIZER_SETTINGS_MOVIE = {3, 4, 3, 2, 0, 1, 3, 4, 3, 2};
    public static final int[] EQUALIZER_SETTINGS_KPOP = {2, 3, 1, 0, 2, 4, 3, 2, 3, 2};
    public static final int[] EQUALIZER_SETTINGS_PARTY = {7, 6, 3, 0, 1, 2, 3, 4, 5, 5};

    /**
     * Index i names the level array in position i of the list above. For example, index 2, Vocal
     * Boost, goes with {-2, -3, -3, 1, 4, 4, 3, 1, 0, -2}, so adding a preset needs both a new
     * array and a new name at the same position.
     */
    public static final String[] PRESET_NAMES = {"Default", "Classical", "Vocal Boost", "Dance", "Flat",
            "Folk", "Heavy Metal", "Hip Hop", "Jazz", "Pop", "Rap", "Rock", "Ultra Bass", "Treble",
            "Underwater", "Game", "Movie", "K-Pop", "Party"};

    /**
     * Values are millibels, so 600 is +6 dB; the entries here run from -600 to 700, well inside
     * the -1500 to 1500 range.
     */
    public static final int[] SYSTEM_PRESET_LEVELS_1 = {600, 400, 0, 0, 0};
    public static final int[] SYSTEM_PRESET_LEVELS_2 = {-600, -400, 0, 0, 0};
    public static final int[] SYSTEM_PRESET_LEVELS_3 = {0, 0, 0, 400, 600};
    public static final int[] SYSTEM_PRESET_LEVELS_4 = {0, 0, 0, -400, -600};
    public static final int[] SYSTEM_PRESET_LEVELS_5 = {-200, 0, 400, 300, 0};
    public static final int[] SYSTEM_PRESET_LEVELS_6 = {500, 300, 100, 300, 400};
    public static final int[] SYSTEM_PRESET_LEVELS_7 = {400, 100, -100, 200, 500};
    public static final int[] SYSTEM_PRESET_LEVELS_8 = {300, 0, -200, 100, 500};
    public static final int[] SYSTEM_PRESET_LEVELS_9 = {-300, 100, 400, -100, 200};
    public static final int[] SYSTEM_PRESET_LEVELS_10 = {300, 100, 300, 400, 300};
    public static final int[] SYSTEM_PRESET_LEVELS_11 = {700, 300, -200, 300, 400};
    public static final int[] SYSTEM_PRESET_LEVELS_12 = {500, 300, 0, -200, -400};
    public static final int[] SYSTEM_PRESET_LEVELS_13 = {-300, 0, 400, 300, 100};

    /**
     * Vocal Boost also appears in PRESET_NAMES, so the same name can refer to a 10-band preset or
     * to SYSTEM_PRESET_LEVELS_5; the two lists are indexed separately.
     */
    public static final String[] SYSTEM_PRESET_NAMES = {"Bass Boost", "Bass Reducer", "Treble Boost",
            "Treble Reducer", "Vocal Boost", "Acoustic", "Electronic", "Latin", "Lounge", "Piano", "R&B",
            "Small Speakers", "Spoken Word"};
}
