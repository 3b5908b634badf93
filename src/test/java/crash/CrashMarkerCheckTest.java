/*
 * Tests CrashMarkerCheck. It returns true once while a crash marker file exists and deletes the
 * file on that call. Otherwise it returns true when the native component handed in through
 * PaidEventForwarder answers true for the controller's current session. The test wires marker
 * file, CrashController, CrashSession and check by hand. It sets currentSessionId directly and
 * calls the check again after each change.
 */
package crash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import animation.PaidEventForwarder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashMarkerCheckTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void markerCountsOnceThenNativeDataOfTheCurrentSessionDecides() throws Exception {
        File marker = folder.newFile("crash_marker");
        s9.c_2 nativeProxy = new s9.c_2();
        CrashController controller = new CrashController(new CrashMarker(marker), nativeProxy);
        CrashMarkerCheck check = new CrashMarkerCheck(new CrashSession(controller));

        // The first call sees the marker, returns true and deletes it, so the marker counts only
        // once.
        assertTrue(check.call());
        assertFalse(marker.exists());
        // No marker and no current session.
        assertFalse(check.call());

        controller.currentSessionId = "s1";
        // The native component has not loaded yet.
        assertFalse(check.call());
        // The lambda answers true only for s1. Passing it through PaidEventForwarder to the same
        // proxy the controller holds makes the check consult it.
        s9.a_2 component = sessionId -> sessionId.equals("s1");
        new PaidEventForwarder(nativeProxy).handle(() -> component);
        assertTrue(check.call());
        // After the switch to s2, the same component answers false.
        controller.currentSessionId = "s2";
        assertFalse(check.call());
    }
}
