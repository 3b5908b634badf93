/*
 * Stand-in for the Facebook SDK's crash shield (com.facebook.internal.instrument.crashshield): once an
 * SDK feature has thrown while the shield is enabled, the feature counts as disabled for the rest of
 * the run.
 */
package crashshield;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashShield {
    public static volatile boolean enabled;
    private static final Set<Class<?>> crashed = Collections.synchronizedSet(new HashSet<>());

    private CrashShield() {
    }

    public static boolean isDisabled(Class<?> feature) {
        return crashed.contains(feature);
    }

    /** The throwable is not rethrown; while the shield is off it is dropped. */
    public static void handleThrowable(Throwable throwable, Class<?> feature) {
        if (enabled) {
            crashed.add(feature);
        }
    }
}
