/* Stand-in for the ad library's ad settings (also called v3.AdsSettings and adunit.AdUnitProvider): one shared instance. */
package adsettings;

public final class AdSettings {
    private static final AdSettings instance = new AdSettings();

    public static AdSettings getInstance() {
        return instance;
    }
}
