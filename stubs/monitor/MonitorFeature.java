/*
 * Stand-in for the Facebook SDK's monitoring feature: the object the crash shield guards.
 */
package monitor;

public final class MonitorFeature {
    public static final MonitorFeature INSTANCE = new MonitorFeature();

    private MonitorFeature() {
    }
}
