package app.ads;

import android.content.Context;

/**
 * Holds a banner ad and the settings it was made with.
 */
public final class PermissionBinding {
    public final Config config;

    public PermissionBinding(Config config) {
        this.config = config;
    }

    /** The context the banner runs in, and the revenue tracker token, or null for none. */
    public static final class Config {
        public final Context context;
        public final String revenueTracker;

        public Config(Context context, String revenueTracker) {
            this.context = context;
            this.revenueTracker = revenueTracker;
        }
    }
}
