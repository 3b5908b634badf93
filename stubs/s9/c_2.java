/*
 * Stand-in for the crash-reporting SDK's proxy of the native component (s9.c), which may load after
 * start-up: until b is set, no session has native crash data.
 */
package s9;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 implements a_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();

    @Override
    public boolean hasCrashDataForSession(String sessionId) {
        a_2 component = b.get();
        return component != null && component.hasCrashDataForSession(sessionId);
    }
}
