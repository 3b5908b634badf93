/*
 * Stand-in for the Mintegral SDK's settings manager (com.mbridge.msdk.c.b): keeps one settings object
 * per app id. Nothing is fetched from a network, so an app's settings are made on first request.
 */
package com.mbridge.msdk.c;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final Map<String, a_2> settings = new HashMap<>();

    public synchronized a_2 b(String appId) {
        a_2 result = settings.get(appId);
        if (result == null) {
            result = new a_2(appId);
            settings.put(appId, result);
        }
        return result;
    }
}
