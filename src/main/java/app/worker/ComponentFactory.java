/*
 * Stateless callbacks, shared as constants that differ only in kind, which fromBundle alone reads:
 * 3 goes to an.e_2.b and every other kind to ba_2.c_2.b. The other methods behave the same for
 * every constant and delegate directly. The success continuation always finishes with null. d
 * starts the event tracker when passed true, guarded by CrashShield.
 */
package app.worker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.ba_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import java.util.Map;

import carbon.widget.DropDown;
import config.ConfigResult;
import crashshield.CrashShield;
import deferred.DeferredValue;
import deferred.ValueSource;
import mapping.Mapper;
import sql.Database;
import tracking.EventTracker;
import versioning.VersionComponents;

public final class ComponentFactory implements Mapper, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.facebook.internal.l_2.a_2, DropDown.f_2, VersionComponents.VersionExtractor, DeferredValue.Handler, SuccessContinuation {

    public final int kind;

    /**
     * No constant is created with kind 2. THIRD is the only one whose fromBundle takes the kind 3
     * branch.
     */
    public static final ComponentFactory ORIGIN = new ComponentFactory(0);
    public static final ComponentFactory FIRST = new ComponentFactory(1);
    public static final ComponentFactory THIRD = new ComponentFactory(3);
    public static final ComponentFactory FOURTH = new ComponentFactory(4);
    public static final ComponentFactory FIFTH = new ComponentFactory(5);
    public static final ComponentFactory SIXTH = new ComponentFactory(6);
    public static final ComponentFactory SEVENTH = new ComponentFactory(7);
    public static final ComponentFactory EIGHTH = new ComponentFactory(8);
    public static final ComponentFactory NINTH = new ComponentFactory(9);
    public static final ComponentFactory TENTH = new ComponentFactory(10);

    public final Object a(int i) {
        int ignored = carbon.widget.c_2.i0;
        // Returns an empty array of length i whose elements are all null. A negative i throws
        // NegativeArraySizeException.
        return new carbon.widget.c_2.c_3[i];
    }

    /**
     * Does nothing with the source.
     */
    public final void handle(ValueSource source) {
    }

    public final String extract(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    public final void d(boolean enabled) {
        // Passing false does nothing, so it never clears the enabled flag or stops the tracker.
        if (enabled) {
            EventTracker tracker = EventTracker.INSTANCE;
            // The tracker is skipped while CrashShield reports EventTracker as disabled.
            if (!CrashShield.isDisabled(EventTracker.class)) {
                try {
                    // The flag is set before start, so it remains true even if start throws.
                    EventTracker.enabled = true;
                    tracker.start();
                } catch (Throwable t) {
                    // Any Throwable from start goes to CrashShield instead of reaching the caller.
                    CrashShield.handleThrowable(t, EventTracker.class);
                }
            }
        }
    }

    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a_2.e();
    }

    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance to b0_2.a together with the uri and map.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // mapping.Mapper
    public final Object apply(Object obj) {
        return ((Database) obj).getState();
    }

    public final Task then(Object obj) {
        ConfigResult result = (ConfigResult) obj;
        // Whatever the result, the returned task is already complete with a null value.
        return Tasks.forResult(null);
    }

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 3:
                return an.e_2.b(bundle);
            default:
                return ba_2.c_2.b(bundle);
        }
    }
}
