/*
 * Gathers several unrelated callback implementations in one class, and kind affects only
 * fromBundle. Six shared instances hold kinds 0, 3, 4, 5, 6 and 7. Of these, only kind 3 builds an
 * ak directly from the bundle; every other kind, kind 4 included, decodes through ac_2.b.
 * getAnimator returns a new fade-in animator with a fast-out-linear-in curve. d hands the monitor
 * start task to a library call, with CrashShield catching any Throwable. release and the two
 * extractor methods delegate straight to static library helpers.
 */
package animation;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.h.ac_2;

import crashshield.CrashShield;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import monitor.MonitorFeature;
import monitor.MonitorJob;

import java.util.Map;

public final class ConfigSelector implements Animators.AnimatorFactory, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.e.l_2, com.facebook.internal.l_2.a_2 {
    /**
     * Only secondary (kind 3) differs in fromBundle, so tertiary through senary decode the same
     * way as primary.
     */
    public static final ConfigSelector primary = new ConfigSelector(0);
    public static final ConfigSelector secondary = new ConfigSelector(3);
    public static final ConfigSelector tertiary = new ConfigSelector(4);
    public static final ConfigSelector quaternary = new ConfigSelector(5);
    public static final ConfigSelector quinary = new ConfigSelector(6);
    public static final ConfigSelector senary = new ConfigSelector(7);
    public final int kind;

    public ConfigSelector(int kind) {
        this.kind = kind;
    }

    @Override // com.applovin.exoplayer2.d.h_2.a_2
    public final void release() {
        // Keeps no state of its own, so calling it once or many times through any instance reaches
        // the same static g0.a().
        com.applovin.exoplayer2.d.g0.a();
    }

    @Override // animation.Animators.AnimatorFactory
    public final Animator getAnimator() {
        ViewValueAnimator animator = new ViewValueAnimator();
        animator.setInterpolator(new FastOutLinearInInterpolator());
        animator.setup = new FadeInAnimatorSetup(animator);
        // The listener gets the same animator and the argument 1, tying updates to this animator.
        animator.addUpdateListener(new ViewAnimatorUpdateListener(animator, 1));
        return animator;
    }

    @Override // com.facebook.internal.l_2.a_2
    public final void d(boolean enabled) {
        // Does nothing when enabled is false or when CrashShield has disabled MonitorFeature.
        if (enabled) {
            MonitorFeature feature = MonitorFeature.INSTANCE;
            if (!CrashShield.isDisabled(MonitorFeature.class)) {
                try {
                    // Only passes MonitorJob.startTask to f0_2.O; this method does not run the
                    // task itself.
                    com.facebook.internal.f0_2.O(MonitorJob.startTask);
                } catch (Throwable th) {
                    CrashShield.handleThrowable(th, MonitorFeature.class);
                }
            }
        }
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 3:
                // Kind 3 builds the object with its constructor, while every other kind uses the
                // static ac_2.b decoder.
                return new ak(bundle);
            default:
                return ac_2.b(bundle);
        }
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.w_2.b();
    }
}
