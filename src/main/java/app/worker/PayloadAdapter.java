/*
 * Adapts one payload to five interfaces, and each method casts it to the type it needs. Depending
 * on the method, it fades an animator out, decides where list dividers go, or schedules stored
 * targets. It also groups cursor rows into a map and forwards to a_2.P.
 */
package app.worker;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import animation.AnimatorSetup;
import animation.ViewValueAnimator;
import context.TransportContext;
import layout.Divider;
import mapping.Mapper;
import persistence.EventStore;
import resources.ListStyle;
import scheduling.StartupScheduler;
import sync.Guard;
import transport.Encoding;

public final class PayloadAdapter implements Mapper, AnimatorSetup, Divider.Rule, com.applovin.exoplayer2.l.p_2.a_2, Guard.Section {

    public final int kind;
    public final Object payload;

    public PayloadAdapter(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // animation.AnimatorSetup
    public final void setupValues() {
        ViewValueAnimator animator = (ViewValueAnimator) this.payload;
        float alpha = animator.view.getAlpha();
        // The fade always ends at zero and takes 150 ms per unit of starting alpha. From alpha 1.0
        // it runs for 150 ms, from 0.4 for 60 ms, and from 0 it takes no time.
        animator.setFloatValues(alpha, 0.0f);
        animator.setDuration((long) (alpha * 150.0f));
    }

    // True where two neighbouring items differ in their b value.
    public final boolean shouldDivide(int i) {
        ArrayList<carbon.widget.c_2.c_3> items = (ArrayList) this.payload;
        int mode = ListStyle.DEFAULT_MODE;
        // The size check comes first so that, for the last index, the expression short-circuits to
        // false before reading index i + 1.
        return i < items.size() - 1 && (items.get(i) instanceof carbon.widget.c_2.c_3) && (items.get((i + 1)) instanceof carbon.widget.c_2.c_3) && items.get(i).b != items.get(i + 1).b;
    }

    public final Object execute() {
        StartupScheduler initializer = (StartupScheduler) this.payload;

        // Each active target is scheduled once with the argument 1. An empty result schedules
        // nothing.
        for (TransportContext target : initializer.store.loadActive()) {
            initializer.scheduler.schedule(target, 1);
        }
        return null;
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        Map map = (Map) this.payload;
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.encoding;
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            // The long key is boxed to a Long both for the lookup and for the put, so the two use
            // equal keys.
            Set entries = (Set)map.get(key);
            if (entries == null) {
                entries = new HashSet();
                map.put(key, entries);
            }
            // Rows with the same column 0 end up in one set, and the map is filled in place. For
            // example, rows (5,a,b), (5,c,d) and (7,e,f) give key 5 two Metadata entries and key 7
            // one entry.
            entries.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.P((com.applovin.exoplayer2.a.b.a_2) this.payload, (com.applovin.exoplayer2.a.b) obj);
    }
}
