/*
 * Stand-in for Firebase's FirebaseRemoteConfig. No server is reached: values come from the defaults
 * the app sets (kept in f), a fetch completes at once with nothing new, and activating changes
 * nothing. getLong gives 0 for a missing or non-numeric value.
 */
package wa;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import xa.d_2;

public final class b {
    private static final Pattern TRUE_VALUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    /** Runs the config tasks on the calling thread. */
    public final Executor c = Runnable::run;
    /** The defaults the app sets. */
    public final ConfigCacheClient f = new ConfigCacheClient();
    public final com.google.firebase.remoteconfig.internal.a_2 g;

    public b(Context context) {
        ConfigMetadataClient metadata = new ConfigMetadataClient(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE));
        g = new com.google.firebase.remoteconfig.internal.a_2(metadata, new ConfigCacheClient(), c);
    }

    public boolean a(String key) {
        return getBoolean(key);
    }

    public boolean getBoolean(String key) {
        return TRUE_VALUE.matcher(getString(key)).matches();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String getString(String key) {
        d_2 defaults = f.b().getResult();
        return defaults == null ? "" : defaults.configs.optString(key, "");
    }
}
