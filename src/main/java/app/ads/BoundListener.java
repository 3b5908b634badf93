/*
 * Holder of two objects with three entry points, each of which casts target and payload to
 * different types. As a Mapper, it loads a batch of stored events with their metadata from SQLite.
 * As a paid-event listener, it logs banner revenue. As an invoke handler, it forwards to a static
 * c method. Each entry point needs its matching pair of objects, or the casts throw
 * ClassCastException.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import analytics.AdAnalytics;

import app.worker.PayloadAdapter;

import mapping.Mapper;

import persistence.EventStore;
import persistence.StoredEvent;
import persistence.StoredEventImpl;

import context.TransportContext;
import transport.Priority;
import transport.EventData;

public final class BoundListener implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a_2, Mapper {
    public final Object target;
    public final Object payload;

	@Override
    public final Object apply(final Object o) {
        // For apply, target must be an EventStore, payload a TransportContext, and the argument an
        // open SQLiteDatabase.
        final EventStore store = (EventStore) this.target;
        final TransportContext eventContext = (TransportContext) this.payload;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;
        // The context's own priority is loaded first, up to the configured batch size.
        final List<StoredEvent> events = store.loadEvents(sqLiteDatabase, eventContext, store.config.loadBatchSize());
        final Priority[] values = Priority.values();
        // Fill the batch up with events of the other priorities
        for (int length = values.length, i = 0; i < length; ++i) {
            final Priority priority = values[i];
            if (priority != eventContext.priority()) {
                // n is the room left in the batch. For example, with a batch size of 100 and 70
                // events loaded, the next priority may add at most 30. Once the batch is full the
                // loop stops, so no further priorities are queried.
                final int n = store.config.loadBatchSize() - events.size();
                if (n <= 0) {
                    break;
                }
                events.addAll(store.loadEvents(sqLiteDatabase, eventContext.withPriority(priority), n));
            }
        }
        final HashMap hashMap = new HashMap();
        // Joins the event ids into one IN clause. For example, ids 3, 7 and 9 give "event_id IN
        // (3,7,9)".
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int j = 0; j < events.size(); ++j) {
            sb.append(events.get(j).id());
            if (j < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // PayloadAdapter fills hashMap from the metadata rows. The loop below reads the map as
        // event id to a Set of EventStore.Metadata.
        EventStore.withCursor(sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null), new PayloadAdapter(hashMap, 5));
        // Attach the loaded metadata to each event
        final ListIterator<StoredEvent> listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            final StoredEvent event = listIterator.next();
            if (hashMap.containsKey(event.id())) {
                final EventData.Builder builder = event.event().toBuilder();
                final Iterator iterator = ((Set)hashMap.get(event.id())).iterator();
                while (iterator.hasNext()) {
                    final EventStore.Metadata metadata = (EventStore.Metadata)iterator.next();
                    builder.addMetadata(metadata.name, metadata.value);
                }
                // The event is rebuilt with its metadata and replaced in place, so the list keeps
                // its order. Events with no metadata are left unchanged.
                listIterator.set(new StoredEventImpl(event.id(), event.context(), builder.build()));
            }
        }
        return events;
    }

	@Override
	public void onPaidEvent(AdValue adValue) {
		// For onPaidEvent, target must be an r3.e_2 and payload the AdView that earned the
		// revenue.
		r3.e_2 banner = (r3.e_2) this.target;
		AdView adView = (AdView) this.payload;
		Objects.requireNonNull(banner);
		Log.d("SampleAds", "OnPaidEvent banner:" + adValue.getValueMicros());
		AdAnalytics.logPaidAdImpression(banner.j, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName());
		// Every paid event is logged, but revenue tracking runs only when banner.l is set.
		if (banner.l != null) {
			AdAnalytics.trackAdRevenue(adValue, adView.getAdUnitId(), banner.l);
		}
	}

    public BoundListener(final Object target, final Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void invoke(final Object o) {
        // Passes target, payload cast to String, and the argument straight to the static c method.
        com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b.a_2)this.target, (String)this.payload, (com.applovin.exoplayer2.a.b)o);
    }
}
