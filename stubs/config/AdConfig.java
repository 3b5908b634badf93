/* Stand-in for the ad library's configuration object that the Application fills and hands to the ad facade. */
package config;

import android.app.Application;

import adjust.AdjustAppToken;

public final class AdConfig {
    public final Application application;
    public final String environment;
    public AdjustAppToken adjustAppToken;
    public String facebookClientToken;
    public String tiktokClientToken;
    public int adInterval;
    public String appOpenAdId;
    public boolean appOpenEnabled;
    public Boolean sandboxMode = Boolean.FALSE;
    public String mediationProvider = "admob";

    public AdConfig(Application application, String environment) {
        this.application = application;
        this.environment = environment;
    }
}
