/*
 * Adapts one stored payload to several callback interfaces, and the constructor's int decides
 * which branch of the mapper applies. As a mapper it either picks an element from a container's
 * item array or drains cursor rows into dropped-event records. As a success continuation it
 * ignores its input and passes on the payload in an already finished task. As a task continuation
 * it turns a registration response bundle into a token string or an IOException.
 */
package app.worker;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Objects;

import config.ConfigResult;
import layout.ItemContainer;
import mapping.Mapper;
import messaging.RegistrationRpc;
import metrics.DropEvent;
import persistence.EventStore;
import transport.Encoding;

public final class TaskAdapter implements Mapper, Continuation, SuccessContinuation {
    /**
     * Read only by apply: 1 selects the array lookup, and every other value selects the cursor
     * drain.
     */
    public final int kind;
    public final Object payload;

    public TaskAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                ItemContainer container = (ItemContainer) this.payload;
                Integer index = (Integer) obj;
                // Here obj must be a non-null Integer. An index outside the item array throws
                // ArrayIndexOutOfBoundsException.
                return container.items[index.intValue()];
            default:
                EventStore store = (EventStore) this.payload;
                Cursor cursor = (Cursor) obj;
                // Static read kept from the original; the value is not used.
                Encoding encoding = EventStore.encoding;
                Objects.requireNonNull(store);
                // Consumes every remaining row, so the cursor is left exhausted. Each row gives
                // column 0 as the count and column 1 as the string.
                while (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    String logSource = cursor.getString(1);
                    store.recordDrop(count, DropEvent.Reason.MESSAGE_TOO_OLD, logSource);
                }
                return null;
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.payload;
        ConfigResult result = (ConfigResult) obj;
        int[] codes = com.google.firebase.remoteconfig.internal.a_2.k;
        // Whatever result arrives, the returned task is already complete and holds the payload.
        return Tasks.forResult(response);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        RegistrationRpc rpc = (RegistrationRpc) this.payload;
        Objects.requireNonNull(rpc);
        // If the task failed with an IOException, that exception is rethrown here instead of being
        // wrapped.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // A null bundle means there was no response at all and is reported as
        // SERVICE_NOT_AVAILABLE. A registration_id, when present, wins over every other key.
        if (bundle != null) {
            String registrationId = bundle.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
        } else {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered == null) {
            String error = bundle.getString("error");
            // The error value RST is reported as INSTANCE_ID_RESET. Any other error text becomes
            // the exception message as it is.
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            // Reached only when the bundle has no registration_id, no unregistered and no error.
            // The whole bundle is logged before failing.
            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return unregistered;
    }
}
