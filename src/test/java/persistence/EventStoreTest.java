/*
 * Robolectric tests for EventStore, an SQLite store of events grouped by transport context
 * (backend, priority, extras), here with batches of three and a one-day age limit. Events are
 * written with persist. Reads and maintenance run through small function objects (BoundListener,
 * DelegateCallback, ItemAdapter and cursor readers) passed to inTransaction or withCursor. The
 * tests check what these return and, with raw SQL, the rows left in events, event_metadata and
 * log_event_dropped. setUp builds a fresh store for each test and tearDown closes its helper.
 */
package persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import animation.CrashShieldInitializer;
import animation.DispatchAdapter;
import animation.ErrorReportAdapter;
import animation.ItemAdapter;
import animation.MetricsScheduler;
import app.ads.BoundListener;
import app.worker.AnimationParser;
import app.worker.ArgsCallback;
import app.worker.ComponentFactory;
import app.worker.DelegateCallback;
import app.worker.PayloadAdapter;
import app.worker.TaskAdapter;
import context.TransportContext;
import context.TransportContextImpl;
import layout.ItemContainer;
import scheduling.StartupScheduler;
import sql.Database;
import transport.EventData;
import transport.Priority;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventStoreTest {
    /**
     * One day in milliseconds (86,400,000), used as the store's maximum event age.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private EventStore store;

    @Before
    public void setUp() {
        // Config(3, DAY): batches hold at most three events, and events older than one day are
        // purged.
        store = new EventStore(new EventStore.Schema(RuntimeEnvironment.getApplication(), null), new EventStore.Config(3, DAY));
    }

    @After
    public void tearDown() {
        store.helper.close();
    }

    private static TransportContext context(String backend, Priority priority, byte[] extras) {
        // The cast gives access to the implementation builder, whose priority and extras fields
        // are set directly.
        TransportContextImpl.Builder builder = (TransportContextImpl.Builder) TransportContext.builder().setBackendName(backend);
        builder.priority = priority;
        builder.extras = extras;
        return builder.build();
    }

    /**
     * Metadata is read as key, value pairs, so ("b", "2", "c", "3") gives {b=2, c=3}. An odd count
     * fails on the last key.
     */
    private static EventData event(String logSource, long timestampMs, String payload, String... metadata) {
        EventData.Builder builder = new EventData.Builder();
        builder.logSource = logSource;
        builder.timestampMs = timestampMs;
        builder.payload = payload.getBytes();
        for (int i = 0; i < metadata.length; i += 2) {
            builder.addMetadata(metadata[i], metadata[i + 1]);
        }
        return builder.build();
    }

    private SQLiteDatabase db() {
        return store.helper.getWritableDatabase();
    }

    @Test
    public void batchTakesOwnPriorityFirstThenFillsUpWithMetadataAttached() {
        long now = System.currentTimeMillis();
        TransportContext normal = context("cct", Priority.DEFAULT, null);
        // Insertion order matters here: ids grow with each insert, so high1 is older than h2. The
        // event for the other backend must stay out of normal's batch.
        long high1 = store.persist(normal.withPriority(Priority.HIGHEST), event("src", now, "h1", "a", "1"));
        long own1 = store.persist(normal, event("src", now, "d1", "b", "2", "c", "3"));
        long own2 = store.persist(normal, event("src", now, "d2"));
        store.persist(normal.withPriority(Priority.HIGHEST), event("src", now, "h2"));
        store.persist(context("other", Priority.DEFAULT, null), event("src", now, "o1"));

        @SuppressWarnings("unchecked")
        List<StoredEvent> batch = (List<StoredEvent>) store.inTransaction(new BoundListener(store, normal));

        // Batch size 3: both events of the context's own priority, then the oldest HIGHEST one.
        assertEquals(3, batch.size());
        assertEquals(own1, batch.get(0).id());
        assertEquals(own2, batch.get(1).id());
        assertEquals(high1, batch.get(2).id());
        // The filler event keeps its own HIGHEST priority in its returned context instead of
        // taking the requested DEFAULT.
        assertEquals(Priority.HIGHEST, batch.get(2).context().priority());
        assertEquals("d1", new String(batch.get(0).event().payload));
        assertEquals(Map.of("b", "2", "c", "3"), batch.get(0).event().metadata);
        assertTrue(batch.get(1).event().metadata.isEmpty());
        assertEquals(Map.of("a", "1"), batch.get(2).event().metadata);
    }

    @Test
    public void activeContextsAreListedOnceAndEachIsScheduledOnce() {
        long now = System.currentTimeMillis();
        byte[] extras = {1, 2, 3};
        store.persist(context("cct", Priority.HIGHEST, extras), event("src", now, "a"));
        store.persist(context("cct", Priority.HIGHEST, extras), event("src", now, "b"));
        store.persist(context("log", Priority.VERY_LOW, null), event("src", now, "c"));
        // This context keeps its row but loses its only event.
        store.persist(context("old", Priority.DEFAULT, null), event("src", now - 2 * DAY, "d"));
        store.purge();

        List<TransportContext> active = store.loadActive();
        assertEquals(2, active.size());
        // The order of loadActive is not asserted, so the cct context is picked out by name.
        TransportContext first = active.get(0).getBackendName().equals("cct") ? active.get(0) : active.get(1);
        TransportContext second = first == active.get(0) ? active.get(1) : active.get(0);
        assertEquals(Priority.HIGHEST, first.priority());
        assertArrayEquals(extras, first.getExtras());
        assertEquals("log", second.getBackendName());
        assertEquals(Priority.VERY_LOW, second.priority());
        // Null extras are stored and read back as null, not as an empty array.
        assertNull(second.getExtras());

        List<String> scheduled = new ArrayList<>();
        // The lambda records backend#attempt. Running PayloadAdapter schedules each active context
        // once with attempt 1, and the context left without events is not scheduled.
        StartupScheduler startup = new StartupScheduler(store, (context, attempt) -> scheduled.add(context.getBackendName() + "#" + attempt));
        new PayloadAdapter(startup, 0).execute();
        // Sorted because scheduling follows the unspecified order of loadActive.
        Collections.sort(scheduled);
        assertEquals(List.of("cct#1", "log#1"), scheduled);
    }

    private Cursor drops() {
        return db().rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped ORDER BY log_source, reason", null);
    }

    @Test
    public void purgeAndRetryLimitRecordDropsPerLogSource() {
        long now = System.currentTimeMillis();
        TransportContext cct = context("cct", Priority.DEFAULT, null);
        // Three events are past one day (two for source one and one for source two), and one event
        // is fresh.
        store.persist(cct, event("one", now - 2 * DAY, "x", "k", "v"));
        store.persist(cct, event("one", now - 3 * DAY, "y"));
        store.persist(cct, event("two", now - 2 * DAY, "z"));
        store.persist(cct, event("one", now, "fresh"));

        // Returns 3, one for each stale event removed.
        assertEquals(3, new DelegateCallback(store).execute());
        store.persist(cct, event("one", now - 2 * DAY, "again"));
        // The re-added stale event is the only one removed now, so source one has 2 + 1 = 3 drops
        // with reason 1.
        assertEquals(1, store.purge());
        // Each still stored event counts as one that reached the retry limit.
        EventStore.withCursor(db().rawQuery("SELECT COUNT(*), log_source FROM events GROUP BY log_source", null), new ItemAdapter(store));

        Cursor cursor = drops();
        String rows = "";
        while (cursor.moveToNext()) {
            rows += cursor.getString(0) + "/" + cursor.getInt(1) + "/" + cursor.getInt(2) + " ";
        }
        cursor.close();
        // Drops are summed per log source and reason: one/1/3 from both purges, one/4/1 from the
        // retry limit, and two/1/1 from the first purge.
        assertEquals("one/1/3 one/4/1 two/1/1 ", rows);
        // The only metadata row, k=v, belonged to a purged event and was removed with it.
        assertEquals(0L, EventStore.withCursor(db().rawQuery("SELECT COUNT(*) FROM event_metadata", null), MetricsScheduler.SAMPLER));
    }

    @Test
    public void cursorFunctionsReadRowsAndTimeoutsThrow() {
        long id = store.persist(context("cct", Priority.DEFAULT, null), event("src", 1, "abc"));
        store.persist(context("cct", Priority.DEFAULT, null), event("src", 2, "de"));
        SQLiteDatabase db = db();

        // BLOB_CONCAT_SOURCE joins the payload of every row in order, abc + de. With no rows it
        // gives an empty array, not null.
        assertArrayEquals("abcde".getBytes(), (byte[]) EventStore.withCursor(
                db.rawQuery("SELECT payload FROM events ORDER BY _id", null), ErrorReportAdapter.BLOB_CONCAT_SOURCE));
        assertEquals(0, ((byte[]) EventStore.withCursor(
                db.rawQuery("SELECT payload FROM events WHERE _id < 0", null), ErrorReportAdapter.BLOB_CONCAT_SOURCE)).length);
        // CRASH_LOG_SOURCE gives the first row's _id, or null when there are no rows.
        assertEquals(id, EventStore.withCursor(db.rawQuery("SELECT _id FROM events ORDER BY _id", null), DispatchAdapter.CRASH_LOG_SOURCE));
        assertNull(EventStore.withCursor(db.rawQuery("SELECT _id FROM events WHERE _id < 0", null), DispatchAdapter.CRASH_LOG_SOURCE));
        // TRACKER reads the first column as a long and gives 0 when there are no rows. ENABLE_HOOK
        // reports whether the cursor has any row.
        assertEquals(2L, EventStore.withCursor(db.rawQuery("SELECT COUNT(*) FROM events", null), MetricsScheduler.TRACKER));
        assertEquals(0L, EventStore.withCursor(db.rawQuery("SELECT _id FROM events WHERE _id < 0", null), MetricsScheduler.TRACKER));
        assertEquals(true, EventStore.withCursor(db.rawQuery("SELECT _id FROM events", null), CrashShieldInitializer.ENABLE_HOOK));
        assertEquals(false, EventStore.withCursor(db.rawQuery("SELECT _id FROM events WHERE _id < 0", null), CrashShieldInitializer.ENABLE_HOOK));
        assertEquals("b", new TaskAdapter(new ItemContainer(new Object[]{"a", "b"}), 1).apply(1));

        // Both timeout functions throw SynchronizationException with a fixed message and keep the
        // given throwable as the cause.
        Throwable cause = new IllegalStateException("locked");
        try {
            new DispatchAdapter(5).apply(cause);
            fail();
        } catch (SynchronizationException e) {
            assertEquals("Timed out while trying to acquire the lock.", e.getMessage());
            assertSame(cause, e.getCause());
        }
        try {
            ErrorReportAdapter.SOURCE_7.apply(cause);
            fail();
        } catch (SynchronizationException e) {
            assertEquals("Timed out while trying to open db.", e.getMessage());
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void databaseFunctionsRunStatementsAndReadState() {
        // SQLiteDatabase.create(null) opens an empty in-memory database, so the Database functions
        // run apart from the store's schema.
        SQLiteDatabase sqlite = SQLiteDatabase.create(null);
        Database database = new Database(sqlite);
        // With a String, DelegateCallback runs it as a statement. ArgsCallback binds its array to
        // the ? placeholders, so 42 is inserted.
        new DelegateCallback("CREATE TABLE t (x INTEGER)").apply(database);
        new ArgsCallback("INSERT INTO t VALUES (?)", new Object[]{42}).apply(database);
        assertEquals(42L, EventStore.withCursor(sqlite.rawQuery("SELECT x FROM t", null), MetricsScheduler.TRACKER));
        @SuppressWarnings("unchecked")
        List<android.util.Pair<String, String>> attached = (List<android.util.Pair<String, String>>) AnimationParser.DEFAULT.apply(database);
        assertEquals("main", attached.get(0).first);
        // ORIGIN reports whether the database is open: true before close and false after.
        assertEquals(true, ComponentFactory.ORIGIN.apply(database));
        sqlite.close();
        assertEquals(false, ComponentFactory.ORIGIN.apply(database));
    }
}
