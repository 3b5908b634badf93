/*
 * Stand-in for the crash-reporting SDK's native component (s9.a): knows whether native crash data
 * exists for a session.
 */
package s9;

public interface a_2 {
    boolean hasCrashDataForSession(String sessionId);
}
