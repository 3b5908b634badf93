/*
 * Stateless helper with no kind field, so its three constants behave the same. getAnimator builds
 * a slide-in animator with a linear-out, slow-in easing whose update listener is a SettingBinding
 * of kind 0. apply reads one long from a cursor, defaulting to 0. d(true) runs a one-time start-up
 * under a class lock, then schedules a repeating task every 500 ms, sending any failure to
 * CrashShield.
 */
package animation;

import android.animation.Animator;
import android.database.Cursor;
import android.os.Bundle;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import java.util.concurrent.TimeUnit;

public final class MetricsScheduler implements Animators.AnimatorFactory,
        com.applovin.exoplayer2.g_2.a_2,
        com.facebook.internal.l_2.a_2,
        mapping.Mapper
{
    /**
     * Interchangeable: the class holds no state, so each constant acts identically.
     */
    public static final MetricsScheduler SAMPLER = new MetricsScheduler();
    public static final MetricsScheduler TRACKER = new MetricsScheduler();
    public static final MetricsScheduler CURSOR_LONG_SOURCE = new MetricsScheduler();

    @Override
    public final Animator getAnimator() {
        var anim = new ViewValueAnimator();
        anim.setInterpolator(new LinearOutSlowInInterpolator());
        anim.setup = new SlideInAnimatorSetup(anim);
        anim.addUpdateListener(new SettingBinding(anim, 0));
        return anim;
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle data) {
        return com.applovin.exoplayer2.m.o_2.b(data);
    }

    @Override
    public final Object apply(Object t) {
        Cursor cursor = ((Cursor) t);
        // Returns 0L rather than null when no row is left, so an empty result looks the same as a
        // stored 0.
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
    }

    @Override
    public final void d(final boolean enabled) {
        if (!enabled) {
            return;
        }
        // The class lock and the getAndSet flag let the body run at most once; after the flag is
        // set, later calls return early.
        synchronized (m6.c_2.class) {
            if (!crashshield.CrashShield.isDisabled(m6.c_2.class)) {
                try {
                    if (m6.c_2.b_3.getAndSet(true)) {
                        return;
                    }
                    if (v5.s.c()) {
                        m6.c_2.a();
                    }
                    // The flag is already set at this point, so if this class is disabled the
                    // scheduling is never tried again.
                    if (crashshield.CrashShield.isDisabled(m6.a_2.class)) {
                        return;
                    }
                    try {
                        // Starts at once and repeats every 500 ms; a scheduling failure is
                        // reported against m6.a_2, while anything else in the block goes to the
                        // outer handler for m6.c_2.
                        m6.a_2.c.scheduleAtFixedRate(m6.a_2.e, 0, 500, TimeUnit.MILLISECONDS);
                    } catch (Throwable th) {
                        crashshield.CrashShield.handleThrowable(th, m6.a_2.class);
                    }
                } catch (Throwable th2) {
                    crashshield.CrashShield.handleThrowable(th2, m6.c_2.class);
                }
            }
        }
    }
}
