/* Stand-in for Firebase's ConfigContainer: a set of config values with its fetch time (f: the time given to defaults). */
package xa;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class d_2 {
    public static final Date f = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    public d_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
