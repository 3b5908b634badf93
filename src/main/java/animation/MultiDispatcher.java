/*
 * Gathers callback implementations in one class, and kind matters only in accept. Five shared
 * instances hold kinds 0, 2, 3, 4 and 5. apply runs the query that lists each transport context
 * with at least one stored event, then hands the cursor to CursorReader.sixth, which maps rows to
 * contexts. The column order of that query must match the indexes CursorReader.apply reads. The
 * remaining methods delegate to static library helpers or check their arguments directly.
 */
package animation;

import android.animation.Animator;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.az;

import events.EventDispatcher;
import mapping.Mapper;
import persistence.EventStore;
import player.PlayerListener;
import transport.Encoding;

import java.util.Map;
import java.util.Objects;

public final class MultiDispatcher implements Animators.AnimatorFactory, EventDispatcher.Action,
        com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.e.l_2,
        Mapper {
    public static final MultiDispatcher primary = new MultiDispatcher(0);
    public static final MultiDispatcher secondary = new MultiDispatcher(2);
    public static final MultiDispatcher tertiary = new MultiDispatcher(3);
    public static final MultiDispatcher quaternary = new MultiDispatcher(4);
    public static final MultiDispatcher quinary = new MultiDispatcher(5);
    public final int kind;

    public MultiDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.e.d_2.i();
    }

    @Override // com.applovin.exoplayer2.l.h_2
    public final boolean a(int i) {
        // read only to initialize the class
        int value = carbon.widget.c_2.i0;
        return i == 0;
    }

    @Override // events.EventDispatcher.Action
    public final void accept(Object obj) {
        // Kind 1 only null-checks the listener. Every other kind casts to the library listener
        // type and calls c(), so an object of a different type throws ClassCastException.
        switch (this.kind) {
            case 1:
                Objects.requireNonNull((PlayerListener) obj);
                return;
            default:
                ((com.applovin.exoplayer2.d.g_2.a_2) obj).c();
                return;
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // Decodes through az.c for every kind.
        return az.c(bundle);
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        // read only to initialize the class
        Encoding encoding = EventStore.encoding;
        // DISTINCT lists a context once even when many events reference it, and the join leaves
        // out contexts that have no events. The empty argument array matches the query's lack of
        // placeholders.
        return EventStore.withCursor(((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), CursorReader.sixth);
    }

    @Override // animation.Animators.AnimatorFactory
    public final Animator getAnimator() {
        // read only to initialize the enum
        Animators.Style[] styles = Animators.Style.values();
        return null;
    }
}
