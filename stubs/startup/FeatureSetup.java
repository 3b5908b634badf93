/*
 * Stand-in for a Facebook SDK feature set up at start-up: enabled records that the feature manager allowed it, start starts it.
 */
package startup;

public final class FeatureSetup {
    public static final FeatureSetup INSTANCE = new FeatureSetup();
    public static volatile boolean enabled;
    public volatile boolean started;

    private FeatureSetup() {
    }

    public void start() {
        started = true;
    }
}
