/*
 * Wraps one target whose type depends on the interface method called, with each method casting it
 * as needed. As an animator setup it runs a fixed fade from 1 to 0. It also builds a progressive
 * media extractor from the target. It stores a newly available native component into the target
 * registrar. And it forwards paid ad events to analytics.
 */
package animation;

import android.animation.ValueAnimator;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Objects;

import analytics.AdAnalytics;
import deferred.DeferredValue;
import deferred.ValueSource;

public final class PaidEventForwarder implements AnimatorSetup,
        OnPaidEventListener,
        com.applovin.exoplayer2.h.s.a_2,
        DeferredValue.Handler
{
    public final Object target;
    public PaidEventForwarder(Object target) {
        this.target = target;
    }

    @Override
    public final void setupValues() {
        ValueAnimator animator = (ViewValueAnimator) target;
        // Always starts at 1 and ends at 0 over 500 ms, whatever the view's current alpha.
        animator.setFloatValues(1, 0);
        animator.setDuration(500);
    }

    @Override
    public final com.applovin.exoplayer2.h.s createProgressiveMediaExtractor() {
        return com.applovin.exoplayer2.h.u.a_2.b((com.applovin.exoplayer2.e.l_2) target);
    }

    @Override
    public final void handle(ValueSource component) {
        s9.c_2 registrar = (s9.c_2) target;
        Objects.requireNonNull(registrar);
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            // The debug line is written only when that tag is loggable at DEBUG.
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        registrar.b.set((s9.a_2) component.get());
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        r3.e_2 source = (r3.e_2) target;
        AdAnalytics.logPaidAdImpression(source.j, adValue, source.k.getAdUnitId(), source.k.getResponseInfo().getMediationAdapterClassName());
        // Revenue is tracked only when source.l is set; the impression is logged either way.
        if (source.l != null) {
            AdAnalytics.trackAdRevenue(adValue, source.k.getAdUnitId(), source.l);
        }
    }
}
