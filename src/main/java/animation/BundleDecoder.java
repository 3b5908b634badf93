/*
 * Gathers several unrelated callback implementations in one class, and the kind field selects
 * behaviour only in fromBundle. The six shared instances carry kinds 0, 3, 4, 5, 6 and 7.
 * fromBundle maps kind 3 and kind 4 to their own static decoders, and every other kind goes to the
 * default decoder. getAnimator builds a new slide-out animator on each call. d starts FeatureSetup
 * under CrashShield protection. The extractor methods delegate to library helpers and keep no
 * state.
 */
package animation;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.h.ad_2;

import crashshield.CrashShield;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import startup.FeatureSetup;

import java.util.Map;

public final class BundleDecoder implements Animators.AnimatorFactory, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.e.l_2, com.facebook.internal.l_2.a_2 {
    /**
     * Of these shared instances, only secondary (kind 3) and tertiary (kind 4) reach a non-default
     * fromBundle branch.
     */
    public static final BundleDecoder primary = new BundleDecoder(0);
    public static final BundleDecoder secondary = new BundleDecoder(3);
    public static final BundleDecoder tertiary = new BundleDecoder(4);
    public static final BundleDecoder quaternary = new BundleDecoder(5);
    public static final BundleDecoder quinary = new BundleDecoder(6);
    public static final BundleDecoder senary = new BundleDecoder(7);
    public final int kind;

    public BundleDecoder(int kind) {
        this.kind = kind;
    }

    @Override // animation.Animators.AnimatorFactory
    public final Animator getAnimator() {
        // Each call builds a new animator, so no interpolator, setup or update listener is shared
        // between callers.
        ViewValueAnimator animator = new ViewValueAnimator();
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setup = new SlideOutAnimatorSetup(animator);
        animator.addUpdateListener(new SettingBinding(animator, 0));
        return animator;
    }

    @Override // com.facebook.internal.l_2.a_2
    public final void d(boolean enabled) {
        // Does nothing when enabled is false or when CrashShield has disabled FeatureSetup.
        if (enabled) {
            FeatureSetup setup = FeatureSetup.INSTANCE;
            if (!CrashShield.isDisabled(FeatureSetup.class)) {
                try {
                    // The flag is set before start() runs, and a Throwable from start() goes to
                    // CrashShield rather than to the caller.
                    FeatureSetup.enabled = true;
                    setup.start();
                } catch (Throwable th) {
                    CrashShield.handleThrowable(th, FeatureSetup.class);
                }
            }
        }
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        // Passes this instance, together with the URI and map, to the library helper that builds
        // the extractor array.
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a_2.d();
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        // For example, secondary (kind 3) decodes with am.b, tertiary (kind 4) with ba_2.b, and
        // primary (kind 0) and kinds 5 to 7 fall through to ad_2.b.
        switch (this.kind) {
            case 3:
                return am.b(bundle);
            case 4:
                return ba_2.b(bundle);
            default:
                return ad_2.b(bundle);
        }
    }
}
