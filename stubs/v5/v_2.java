/*
 * Stand-in for the Facebook SDK's Graph API request (com.facebook.GraphRequest). There is no network
 * here: a batch that is executed (j.d) stays in unsent, and its callbacks are never told of a reply.
 */
package v5;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class v_2 {
    public static final a_2 j = new a_2();
    public static final List<v_2> unsent = new CopyOnWriteArrayList<>();

    public final String graphPath;
    public final JSONObject json;
    public final b callback;

    v_2(String graphPath, JSONObject json, b callback) {
        this.graphPath = graphPath;
        this.json = json;
        this.callback = callback;
    }

    /** Told of the reply to a request. */
    public interface b {
        void a(JSONObject response);
    }

    public static final class a_2 {
        /** A POST request of the JSON object to the path; the access token is not used. */
        public v_2 i(Object accessToken, String graphPath, JSONObject json, b callback) {
            return new v_2(graphPath, json, callback);
        }

        /** Sends the batch in the background; here it is kept in unsent. */
        public void d(z_2 batch) {
            unsent.addAll(batch.requests);
        }
    }
}
