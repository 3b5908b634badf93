/*
 * Static ad feature flags: configReady gates every read of remoteConfig, and each is...Enabled
 * method returns the boolean that remoteConfig.a gives for its key once configReady is true.
 * Before that point each method returns a fixed not-ready value. An exception thrown during the
 * read, for example a NullPointerException while remoteConfig is still null, makes the method
 * return false. defaults pairs each key with a fallback value.
 */
package ad;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AdConfig {
    public static final AdConfig INSTANCE = null;

    public static ConfigCallback callback = null;

    /**
     * While false, each lookup below returns its not-ready value without touching remoteConfig.
     */
    public static boolean configReady = false;
    public static wa.b remoteConfig = null;

    // Default values for the remote config keys
    public static final HashMap<String, Object> defaults;

    /**
     * Single no-argument completion notification, the type of the static callback field.
     */
    public interface ConfigCallback {
        void onDone();
    }

    static {
        // Most keys default to true, on_native_onboarding_page and native_exit default to false,
        // and time_show_inter defaults to Long 0, so the map holds both Boolean and Long values.
        Boolean enabled = Boolean.TRUE;
        Long zeroTime = 0L;
        Boolean disabled = Boolean.FALSE;
        defaults = MapsKt.hashMapOf(new Pair<String, Object>("inter_splash_image", enabled), new Pair<String, Object>("native_language", enabled), new Pair<String, Object>("native_onboarding", enabled), new Pair<String, Object>("banner_home", enabled), new Pair<String, Object>("banner_permission", enabled), new Pair<String, Object>("native_extra_boost", enabled), new Pair<String, Object>("inter_extra_boost", enabled), new Pair<String, Object>("inter_edge_lighting", enabled), new Pair<String, Object>("inter_edge_Equalizer", enabled), new Pair<String, Object>("native_setting", enabled), new Pair<String, Object>("inter_save", enabled), new Pair<String, Object>("inter_booster", enabled), new Pair<String, Object>("time_show_inter", zeroTime), new Pair<String, Object>("on_use_language_native_new", enabled), new Pair<String, Object>("on_use_boarding_native_new", enabled), new Pair<String, Object>("on_show_dialog_consent", enabled), new Pair<String, Object>("on_native_onboarding_page", disabled), new Pair<String, Object>("native_exit", disabled), new Pair<String, Object>("on_native_loading", enabled), new Pair<String, Object>("on_language_click", enabled), new Pair<String, Object>("on_native_onboarding_page_4", enabled), new Pair<String, Object>("on_native_back", enabled));
    }

    public static final boolean isBoardingNativeEnabled() {
        // enabled stays false, so the method returns true only when the lookup returns true.
        boolean enabled = false;
        try {
            if (!configReady) {
                return false;
            }
            if (remoteConfig.a("on_use_boarding_native_new")) {
                return true;
            }
            return enabled;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean isConsentDialogEnabled() {
        boolean enabled = false;
        try {
            if (!configReady) {
                // Unlike the other two flags, consent counts as on before config is ready, yet an
                // exception still gives false.
                return true;
            }
            if (remoteConfig.a("on_show_dialog_consent")) {
                return true;
            }
            return enabled;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static final boolean isLanguageNativeEnabled() {
        boolean enabled = false;
        try {
            if (!configReady) {
                return false;
            }
            if (remoteConfig.a("on_use_language_native_new")) {
                return true;
            }
            return enabled;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
