/*
 * Stand-in for the Facebook SDK's monitoring job: startTask starts monitoring; started tells whether
 * it ran.
 */
package monitor;

public final class MonitorJob {
    public static volatile boolean started;
    public static final Runnable startTask = () -> started = true;

    private MonitorJob() {
    }
}
