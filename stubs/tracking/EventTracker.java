/*
 * Stand-in for the Facebook SDK's tracking of app events: enabled records that the feature manager allowed it, start starts it.
 */
package tracking;

public final class EventTracker {
    public static final EventTracker INSTANCE = new EventTracker();
    public static volatile boolean enabled;
    public volatile boolean started;

    private EventTracker() {
    }

    public void start() {
        started = true;
    }
}
