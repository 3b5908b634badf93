/*
 * Checks the feature hooks taken from holder objects by switching each one through d and asserting
 * which static flags, default uncaught-exception handler and queued requests result. setUp clears
 * the shared static state the assertions read, and tearDown restores the JVM-wide default handler,
 * because a hook replaces it and the change would otherwise leak into later tests.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import app.worker.AnimationParser;
import app.worker.ComponentFactory;
import crashshield.CrashShield;
import com.facebook.FacebookSdk;
import startup.FeatureSetup;
import tracking.EventTracker;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureHooksTest {
    /**
     * Saved before each test so tearDown can put back the handler that a hook replaces.
     */
    private Thread.UncaughtExceptionHandler savedHandler;

    @Before
    public void setUp() {
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        // These statics are cleared so that results left by an earlier test cannot satisfy the
        // assertions; the application id 123 becomes the first part of the graph path checked
        // below.
        n6.c_2.d = null;
        v5.v_2.unsent.clear();
        v5.s.applicationId = "123";
        FacebookSdk.context = null;
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    private static void write(File dir, String name, String json) throws Exception {
        Files.write(new File(dir, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void reportingHooksRunOnlyOnceTheSdkIsEnabled() throws Exception {
        // The queue size and the flag are read first so that the final assertion can tell whether
        // enabling added exactly one scheduled task.
        ScheduledThreadPoolExecutor anrExecutor = (ScheduledThreadPoolExecutor) m6.a_2.c;
        int scheduled = anrExecutor.getQueue().size();
        boolean anrEnabled = m6.c_2.b_3.get();
        // Before the SDK is initialized, enabling and then disabling must leave the handler field
        // null and the flag unchanged.
        SdkInitializer.first.d(true);
        SdkInitializer.first.d(false);
        assertNull(n6.c_2.d);
        assertEquals(anrEnabled, m6.c_2.b_3.get());

        FacebookSdk.initialize(RuntimeEnvironment.getApplication());
        File reports = tf.i_2.i();
        write(reports, "shield_log_1.json", "{\"callstack\":\"at a.b\",\"timestamp\":1}");
        // shield_log_2 and error_log_3 have no timestamp, and the counts below expect both to be
        // left out of the requests.
        write(reports, "shield_log_2.json", "{\"callstack\":\"at c.d\"}");
        write(reports, "error_log_1.json", "{\"error_message\":\"old\",\"timestamp\":1}");
        write(reports, "error_log_2.json", "{\"error_message\":\"new\",\"timestamp\":2}");
        write(reports, "error_log_3.json", "{\"error_message\":\"no time\"}");
        SdkInitializer.first.d(true);

        n6.c_2 installed = n6.c_2.d;
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        // The installed handler's previous field holds the handler that was the default before,
        // the one saved in setUp.
        assertSame(savedHandler, installed.previous);
        assertTrue(CrashShield.enabled);
        assertTrue(r6.c_2.a);
        // One request with the valid crash-shield report, one with the valid error reports, newest first.
        assertEquals(2, v5.v_2.unsent.size());
        v5.v_2 shield = v5.v_2.unsent.get(0);
        assertEquals("123/instruments", shield.graphPath);
        assertEquals("at a.b", new JSONObject(shield.json.getString("crash_shield")).getString("callstack"));
        JSONArray errors = new JSONArray(v5.v_2.unsent.get(1).json.getString("error_reports"));
        assertEquals(2, errors.length());
        // Newest first: the report with timestamp 2 comes before the one with timestamp 1.
        assertEquals("new", new JSONObject(errors.getString(0)).getString("error_message"));
        assertEquals("old", new JSONObject(errors.getString(1)).getString("error_message"));

        // Enabling again keeps the installed crash handler, and ANR sampling is scheduled once.
        CrashShieldInitializer.ENABLE_HOOK.d(true);
        assertSame(installed, Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(m6.c_2.b_3.get());
        MetricsScheduler.TRACKER.d(true);
        // If the flag was already set before this test, no new task is expected; otherwise exactly
        // one is.
        assertEquals(anrEnabled ? scheduled : scheduled + 1, anrExecutor.getQueue().size());
    }

    @Test
    public void featureHooksSwitchOnlyWhenEnabled() throws Exception {
        // All three flags are cleared first, so each true value below can only come from the hook
        // under test.
        FacebookSdk.featureEnabled = false;
        v5.s.m = false;
        com.facebook.appevents.q_2.a = false;
        CursorReader.first.d(false);
        AnimationParser.DEFAULT.d(false);
        ConfigLoaderAdapter.SOURCE_0.d(false);
        DispatchAdapter.SOURCE_1.d(false);
        assertFalse(FacebookSdk.featureEnabled);
        assertFalse(v5.s.m);
        assertFalse(com.facebook.appevents.q_2.a);

        CursorReader.first.d(true);
        assertTrue(FacebookSdk.featureEnabled);
        // Cleared again because both hooks set the same flag, so the second hook's effect is seen
        // on its own.
        FacebookSdk.featureEnabled = false;
        AnimationParser.DEFAULT.d(true);
        assertTrue(FacebookSdk.featureEnabled);
        ConfigLoaderAdapter.SOURCE_0.d(true);
        assertTrue(v5.s.m);
        DispatchAdapter.SOURCE_1.d(true);
        assertTrue(com.facebook.appevents.q_2.a);

        ComponentFactory.ORIGIN.d(true);
        assertTrue(EventTracker.enabled);
        assertTrue(EventTracker.INSTANCE.started);
        BundleDecoder.primary.d(true);
        assertTrue(FeatureSetup.enabled);
        assertTrue(FeatureSetup.INSTANCE.started);
        ConfigSelector.primary.d(true);
        // The monitor job starts on another thread, so the test polls up to 100 times, 10 ms
        // apart, about one second in all.
        for (int i = 0; i < 100 && !monitor.MonitorJob.started; i++) {
            Thread.sleep(10);
        }
        assertTrue(monitor.MonitorJob.started);

        // A feature that has crashed while the shield is on is not started again.
        CrashShield.enabled = true;
        FeatureSetup.enabled = false;
        CrashShield.handleThrowable(new IllegalStateException(), FeatureSetup.class);
        // BundleDecoder.primary enabled FeatureSetup above, but after the crash recorded against
        // FeatureSetup.class, secondary must leave it off.
        BundleDecoder.secondary.d(true);
        assertFalse(FeatureSetup.enabled);
    }
}
