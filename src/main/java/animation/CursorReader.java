/*
 * Turns database cursor rows into transport contexts, and also supplies stateless implementations
 * of several library callbacks. The seven shared instances have no fields, so they all behave the
 * same. apply is the row mapper that the query in MultiDispatcher.apply hands its cursor to,
 * paired with the sixth instance. It expects the columns in the order id, backend name, priority,
 * extras. parse, evaluate and the extractor methods delegate to static helpers, and d only ever
 * switches the SDK flag on.
 */
package animation;

import android.animation.Animator;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.util.JsonReader;

import context.TransportContext;
import context.TransportContextImpl;
import crashjson.ReportJsonParser;
import mapping.Mapper;
import mapping.PriorityMapping;
import persistence.EventStore;
import com.facebook.FacebookSdk;
import transport.Encoding;
import transport.ErrorCallback;
import transport.Priority;

import java.util.ArrayList;
import java.util.Map;

public final class CursorReader implements Animators.AnimatorFactory, com.applovin.exoplayer2.e.l_2,
        com.applovin.exoplayer2.g.e.g_2.a_2, com.facebook.internal.l_2.a_2, ErrorCallback,
        Mapper, ReportJsonParser.ObjectParser {
    /**
     * The seven instances are interchangeable because the class has no per-instance state.
     */
    public static final CursorReader first = new CursorReader();
    public static final CursorReader second = new CursorReader();
    public static final CursorReader third = new CursorReader();
    public static final CursorReader fourth = new CursorReader();
    public static final CursorReader fifth = new CursorReader();
    public static final CursorReader sixth = new CursorReader();
    public static final CursorReader seventh = new CursorReader();

    @Override // json.ReportJsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) {
        return ReportJsonParser.readItem(jsonReader);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.g.e.g_2.a_2
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return com.applovin.exoplayer2.g.e.g_2.c(majorVersion, id0, id1, id2, id3);
    }

    @Override // transport.ErrorCallback
    public final void onError(Exception exc) {
    }

    @Override // animation.Animators.AnimatorFactory
    public final Animator getAnimator() {
        return Animators.defaultAnimator();
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        // read only to initialize the class
        Encoding encoding = EventStore.encoding;
        // An empty cursor, or one already past its last row, yields an empty list.
        ArrayList contexts = new ArrayList();
        // Rows are read from the cursor's current position to its end, giving one context per row
        // in cursor order. Column 0, the id, is never read.
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            // The stored integer becomes a Priority through PriorityMapping. The builder is then
            // cast to the implementation type so that priority and extras can be set as fields.
            Priority priority = PriorityMapping.valueOf(cursor.getInt(2));
            TransportContextImpl.Builder contextBuilder = (TransportContextImpl.Builder) builder;
            contextBuilder.priority = priority;
            String extras = cursor.getString(3);
            // Extras are stored as Base64 text. A null column gives
            // null extras, not an empty array. Malformed text throws IllegalArgumentException.
            contextBuilder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
            contexts.add(contextBuilder.build());
        }
        return contexts;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    @Override // com.facebook.internal.l_2.a_2
    public final void d(boolean enabled) {
        FacebookSdk sdk = FacebookSdk.INSTANCE;
        if (enabled) {
            // Passing false leaves featureEnabled unchanged, so this method can set the flag but
            // never clear it.
            FacebookSdk.featureEnabled = true;
        }
    }
}
