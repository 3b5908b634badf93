package persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import animation.DispatchAdapter;
import animation.MultiDispatcher;
import app.worker.TaskAdapter;
import context.TransportContext;
import mapping.Mapper;
import mapping.PriorityMapping;
import metrics.DropEvent;
import store.EventRepository;
import transport.Encoding;
import transport.EventData;

/**
 * Keeps events on disk until they are uploaded: the contexts they go to, the events with their
 * metadata, and how many events of each log source were dropped and why. Every change runs in one
 * transaction.
 */
public final class EventStore implements EventRepository {
    /** The encoding of the stored payloads. */
    public static final Encoding encoding = Encoding.of("proto");

    public final SQLiteOpenHelper helper;
    public final Config config;

    public EventStore(SQLiteOpenHelper helper, Config config) {
        this.helper = helper;
        this.config = config;
    }

    /** Runs the function on the database inside one transaction and returns its result. */
    public Object inTransaction(Mapper function) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the function on the cursor and closes the cursor, whatever happens. */
    public static Object withCursor(Cursor cursor, Mapper function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Stores the event for the context, adding the context first if it is new; returns the event id. */
    public long persist(TransportContext context, EventData event) {
        return (Long) inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            Long contextId = contextId(db, context);
            if (contextId == null) {
                ContentValues values = new ContentValues();
                values.put("backend_name", context.getBackendName());
                values.put("priority", PriorityMapping.toInt(context.priority()));
                byte[] extras = context.getExtras();
                values.put("extras", extras == null ? null : Base64.encodeToString(extras, Base64.DEFAULT));
                contextId = db.insertOrThrow("transport_contexts", null, values);
            }
            ContentValues values = new ContentValues();
            values.put("context_id", contextId);
            values.put("log_source", event.logSource);
            values.put("timestamp_ms", event.timestampMs);
            values.put("payload", event.payload);
            long eventId = db.insertOrThrow("events", null, values);
            for (Map.Entry<String, String> entry : event.metadata.entrySet()) {
                ContentValues metadata = new ContentValues();
                metadata.put("event_id", eventId);
                metadata.put("name", entry.getKey());
                metadata.put("value", entry.getValue());
                db.insertOrThrow("event_metadata", null, metadata);
            }
            return eventId;
        });
    }

    /** The row id of the context, or null when it is not stored. */
    static Long contextId(SQLiteDatabase db, TransportContext context) {
        byte[] extras = context.getExtras();
        String selection = "backend_name = ? AND priority = ? AND " + (extras == null ? "extras IS NULL" : "extras = ?");
        String priority = String.valueOf(PriorityMapping.toInt(context.priority()));
        String[] args = extras == null
                ? new String[]{context.getBackendName(), priority}
                : new String[]{context.getBackendName(), priority, Base64.encodeToString(extras, Base64.DEFAULT)};
        return (Long) withCursor(db.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null),
                DispatchAdapter.CRASH_LOG_SOURCE);
    }

    /**
     * Up to limit events of exactly this context (backend, priority and extras), oldest first,
     * without their metadata.
     */
    public List<StoredEvent> loadEvents(SQLiteDatabase db, TransportContext context, int limit) {
        ArrayList<StoredEvent> events = new ArrayList<>();
        Long contextId = contextId(db, context);
        if (contextId == null) {
            return events;
        }
        withCursor(db.query("events", new String[]{"_id", "log_source", "timestamp_ms", "payload"}, "context_id = ?",
                new String[]{contextId.toString()}, null, null, "_id", String.valueOf(limit)), obj -> {
            Cursor cursor = (Cursor) obj;
            while (cursor.moveToNext()) {
                EventData.Builder builder = new EventData.Builder();
                builder.logSource = cursor.getString(1);
                builder.timestampMs = cursor.getLong(2);
                builder.payload = cursor.getBlob(3);
                events.add(new StoredEventImpl(cursor.getLong(0), context, builder.build()));
            }
            return null;
        });
        return events;
    }

    /** The contexts that have at least one stored event. */
    @SuppressWarnings("unchecked")
    public List<TransportContext> loadActive() {
        return (List<TransportContext>) inTransaction(MultiDispatcher.primary);
    }

    /** Adds count to the number of events of the log source dropped for this reason. */
    public void recordDrop(int count, DropEvent.Reason reason, String logSource) {
        inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            SQLiteStatement update = db.compileStatement(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
            try {
                update.bindLong(1, count);
                update.bindString(2, logSource);
                update.bindLong(3, reason.number);
                if (update.executeUpdateDelete() == 0) {
                    ContentValues values = new ContentValues();
                    values.put("log_source", logSource);
                    values.put("reason", reason.number);
                    values.put("events_dropped_count", count);
                    db.insertOrThrow("log_event_dropped", null, values);
                }
            } finally {
                update.close();
            }
            return null;
        });
    }

    /**
     * Deletes the events older than the configured time to live, recording them as dropped
     * MESSAGE_TOO_OLD per log source, and returns how many were deleted.
     */
    @Override
    public Object purge() {
        String[] args = {String.valueOf(System.currentTimeMillis() - config.eventTtlMs)};
        return inTransaction(obj -> {
            SQLiteDatabase db = (SQLiteDatabase) obj;
            withCursor(db.rawQuery("SELECT COUNT(*), log_source FROM events WHERE timestamp_ms < ? GROUP BY log_source", args),
                    new TaskAdapter(this, 0));
            db.delete("event_metadata", "event_id IN (SELECT _id FROM events WHERE timestamp_ms < ?)", args);
            return db.delete("events", "timestamp_ms < ?", args);
        });
    }

    /** An event's metadata entry. */
    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** How many events a batch holds and how long an event is kept. */
    public static final class Config {
        public final int batchSize;
        public final long eventTtlMs;

        public Config(int batchSize, long eventTtlMs) {
            this.batchSize = batchSize;
            this.eventTtlMs = eventTtlMs;
        }

        public int loadBatchSize() {
            return batchSize;
        }
    }

    /** The tables and columns the store reads and writes. */
    public static final class Schema extends SQLiteOpenHelper {
        public Schema(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                    + " priority INTEGER NOT NULL, extras TEXT)");
            db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                    + " log_source TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, payload BLOB NOT NULL)");
            db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                    + " name TEXT NOT NULL, value TEXT NOT NULL)");
            db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                    + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only version 1 exists.
        }
    }
}
