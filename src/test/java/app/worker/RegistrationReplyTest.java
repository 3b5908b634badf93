/*
 * Tests how a task continuation turns a registration reply into a token or an IOException, and
 * checks that several continuations finish at once. The reply checks run a Bundle or a failed task
 * through TaskAdapter.then and compare the returned value or the thrown message. The service test
 * drives an IntentTaskHandler subclass whose tasks stay open until the test completes them, then
 * checks when and how the service stops itself.
 */
package app.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import animation.ErrorReportAdapter;
import config.ConfigResult;
import intents.IntentTaskHandler;
import messaging.RegistrationRpc;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegistrationReplyTest {
    /**
     * Every reply check goes through here: a TaskAdapter built on a fresh RegistrationRpc with 0
     * runs then on the task, so its return value or thrown IOException is what each assertion
     * compares.
     */
    private static Object reply(Task<?> task) throws IOException {
        return new TaskAdapter(new RegistrationRpc(), 0).then(task);
    }

    /**
     * Arguments are read as key, value pairs, so callers pass an even count; bundle("error",
     * "RST") stores one string.
     */
    private static Bundle bundle(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /**
     * Returns the message of the IOException that reply must throw; the test fails if nothing is
     * thrown.
     */
    private static String failure(Task<?> task) {
        return assertThrows(IOException.class, () -> reply(task)).getMessage();
    }

    @Test
    public void replyBundleGivesTokenOrFailure() throws Exception {
        // With registration_id, unregistered and error all present, the token wins; with no token,
        // unregistered wins over error.
        assertEquals("tok", reply(Tasks.forResult(bundle("error", "RST", "unregistered", "u", "registration_id", "tok"))));
        assertEquals("u", reply(Tasks.forResult(bundle("unregistered", "u", "error", "RST"))));
        // The error value RST comes back as INSTANCE_ID_RESET, while TOO_MANY_REGISTRATIONS passes
        // through unchanged; a bundle with none of the known keys, or no bundle at all, gives
        // SERVICE_NOT_AVAILABLE.
        assertEquals("INSTANCE_ID_RESET", failure(Tasks.forResult(bundle("error", "RST"))));
        assertEquals("TOO_MANY_REGISTRATIONS", failure(Tasks.forResult(bundle("error", "TOO_MANY_REGISTRATIONS"))));
        assertEquals("SERVICE_NOT_AVAILABLE", failure(Tasks.forResult(bundle("other", "x"))));
        assertEquals("SERVICE_NOT_AVAILABLE", failure(Tasks.forResult((Bundle) null)));
        IOException sent = new IOException("offline");
        // A failed task is not wrapped: the very exception it failed with is rethrown.
        assertSame(sent, assertThrows(IOException.class, () -> reply(Tasks.forException(sent))));
    }

    @Test
    public void continuationsFinishAtOnce() throws Exception {
        // The returned task is already complete, successful and empty, so callers never wait on
        // it.
        Task<?> configTask = ComponentFactory.FIRST.then(new ConfigResult());
        assertTrue(configTask.isSuccessful());
        assertNull(configTask.getResult());
        // A failed task given to REPORT_SENDER maps to 403 instead of throwing.
        assertEquals(403, ErrorReportAdapter.REPORT_SENDER.then(Tasks.forException(new IllegalStateException())));
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = new com.google.firebase.remoteconfig.internal.a_2.a_3();
        // The object handed to the adapter comes back unchanged as the result of the task it
        // returns.
        assertSame(response, new TaskAdapter(response, 0).then(new ConfigResult()).getResult());
    }

    /**
     * Each handled intent gets its own TaskCompletionSource kept in pending, in arrival order, so
     * the test decides when and how each intent's work ends.
     */
    public static class Handler extends IntentTaskHandler {
        final List<TaskCompletionSource<Void>> pending = new ArrayList<>();

        @Override
        public Task<?> handleIntent(Intent intent) {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            pending.add(source);
            return source.getTask();
        }
    }

    @Test
    public void serviceStopsWhenItsLastIntentIsFinished() {
        Handler handler = Robolectric.buildService(Handler.class).create().get();
        // Two starts, with ids 1 and 2, leave two open tasks.
        assertEquals(Service.START_REDELIVER_INTENT, handler.onStartCommand(new Intent("a"), 0, 1));
        handler.onStartCommand(new Intent("b"), 0, 2);

        // A failed task still counts as finished, but the service keeps running while the second
        // task is open; once that one ends it stops itself with the latest start id, 2.
        handler.pending.get(0).setException(new IOException("failed"));
        assertFalse(shadowOf(handler).isStoppedBySelf());
        handler.pending.get(1).setResult(null);
        assertTrue(shadowOf(handler).isStoppedBySelf());
        assertEquals(2, shadowOf(handler).getStopSelfResultId());
    }
}
