/*
 * Gathers stateless callback implementations in one class, with six interchangeable shared
 * instances. getAnimator builds a new fade-in animator on each call. parse and the extractor and
 * bundle methods delegate to static helpers. DropDown's a(int) allocates an empty array of the
 * requested length. d, when enabled and when the SDK reports itself enabled, registers three
 * report senders against their feature keys.
 */
package animation;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import carbon.widget.DropDown;

import callbacks.Callback;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import crashjson.ReportJsonParser;
import com.facebook.FacebookSdk;

import java.io.IOException;
import java.util.Map;

public final class SdkInitializer implements Animators.AnimatorFactory, DropDown.f_2, Callback,
        com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.g_2.a_2, com.facebook.internal.l_2.a_2,
        ReportJsonParser.ObjectParser {
    /**
     * The six instances have no fields, so any of them behaves like the others.
     */
    public static final SdkInitializer first = new SdkInitializer();
    public static final SdkInitializer second = new SdkInitializer();
    public static final SdkInitializer third = new SdkInitializer();
    public static final SdkInitializer fourth = new SdkInitializer();
    public static final SdkInitializer fifth = new SdkInitializer();
    public static final SdkInitializer sixth = new SdkInitializer();

    @Override // animation.Animators.AnimatorFactory
    public final Animator getAnimator() {
        ViewValueAnimator animator = new ViewValueAnimator();
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.setup = new FadeInAnimatorSetup(animator);
        // The adapter gets this animator and the argument 0; a new animator and listener pair is
        // made on each call.
        animator.addUpdateListener(new AnimatorUpdateAdapter(animator, 0));
        return animator;
    }

    @Override // json.ReportJsonParser.ObjectParser
    public final Object parse(JsonReader jsonReader) throws IOException {
        // An IOException from reading the entry is passed on to the caller, as the throws clause
        // declares.
        return ReportJsonParser.readEntry(jsonReader);
    }

    @Override // carbon.widget.DropDown.f_2
    public final Object a(int i) {
        // read only to initialize the class
        int value = carbon.widget.b.g;
        // The array has exactly i elements, all null. i = 0 gives an empty array, and a negative i
        // throws NegativeArraySizeException.
        return new carbon.widget.b.b_2[i];
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Returns whatever the e_2 helper builds, and a(Uri, Map) above passes this instance on to
        // the shared helper.
        return com.applovin.exoplayer2.e.g.e_2.e();
    }

    @Override // com.applovin.exoplayer2.g_2.a_2
    public final com.applovin.exoplayer2.g_2 fromBundle(Bundle bundle) {
        return com.applovin.exoplayer2.o_2.b(bundle);
    }

    @Override // com.facebook.internal.l_2.a_2
    public final void d(boolean enabled) {
        FacebookSdk sdk = FacebookSdk.INSTANCE;
        // Does nothing when enabled is false or when FacebookSdk reports it is not enabled.
        if (enabled) {
            // Both the argument and the SDK's own enabled state must be true before any sender is
            // registered.
            if (FacebookSdk.isEnabled()) {
                com.facebook.internal.l_2 features = com.facebook.internal.l_2.a;
                // Registers the crash sender, then the error sender, then the ANR sampler, each
                // under its own feature key.
                com.facebook.internal.l_2.a(com.facebook.internal.l_2.b.CrashReport, CrashShieldInitializer.CRASH_REPORT_SENDER);
                com.facebook.internal.l_2.a(com.facebook.internal.l_2.b.ErrorReport, ErrorReportAdapter.REPORT_SENDER);
                com.facebook.internal.l_2.a(com.facebook.internal.l_2.b.AnrReport, MetricsScheduler.SAMPLER);
            }
        }
    }
}
