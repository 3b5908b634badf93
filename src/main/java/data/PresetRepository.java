package data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.util.PreferencesUtils;
import model.EqualizerPreset;
import model.EqualizerSettings;
import model.PresetItem;

/**
 * The app's settings store over the shared preferences. Plain values are read and written by key;
 * the preset lists, the edge colours and the edge shape settings are kept as JSON.
 */
public class PresetRepository {
    /** The shared instance, created on first use by AppUtils or GradientBorderView. */
    public static PresetRepository instance;

    public final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public PresetRepository(Context context) {
        this.prefs = PreferencesUtils.getPreferences(context);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Object value) {
        PreferencesUtils.put(prefs, key, value);
    }

    /** The 10-band presets; empty until MainActivity seeds them on first run. */
    public ArrayList<PresetItem> getPresets10() {
        return readList("PRESET_LIST", new TypeToken<ArrayList<PresetItem>>() { }.getType());
    }

    public void savePresets10(ArrayList<PresetItem> presets) {
        prefs.edit().putString("PRESET_LIST", gson.toJson(presets)).apply();
    }

    /** The 5-band presets: the device's own presets followed by the fixed ones. */
    public ArrayList<EqualizerPreset> getPresets5() {
        return readList("SYSTEM_PRESETS", new TypeToken<ArrayList<EqualizerPreset>>() { }.getType());
    }

    public void savePresets5(ArrayList<EqualizerPreset> presets) {
        prefs.edit().putString("SYSTEM_PRESETS", gson.toJson(presets)).apply();
    }

    /** The edge-lighting colours as colour strings such as "#04FB49". */
    public ArrayList<String> getColors() {
        return readList("LIST_COLOR", new TypeToken<ArrayList<String>>() { }.getType());
    }

    public void saveColors(ArrayList<String> colors) {
        prefs.edit().putString("LIST_COLOR", gson.toJson(colors)).apply();
    }

    /** The edge shape settings EdgeLightingFragment stores under MY_ITEMS, or the defaults. */
    public EqualizerSettings getSettings() {
        String json = prefs.getString("MY_ITEMS", null);
        EqualizerSettings settings = json == null ? null : gson.fromJson(json, EqualizerSettings.class);
        return settings != null ? settings : new EqualizerSettings();
    }

    private <T> ArrayList<T> readList(String key, Type type) {
        String json = prefs.getString(key, null);
        ArrayList<T> list = json == null ? null : gson.fromJson(json, type);
        return list != null ? list : new ArrayList<>();
    }
}
