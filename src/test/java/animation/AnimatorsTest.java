/*
 * Checks, under Robolectric, the view animators handed out by Animators and by several holder
 * objects. It covers fades that start from the view's current alpha or from zero, fixed
 * half-second fades, slides whose distance and duration depend on height, margin and current
 * offset, and a fly-in that fades and rises together. A helper starts each animator on a fresh
 * view and reads its first and last animated values.
 */
package animation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.worker.AnimationParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimatorsTest {
    /**
     * Builds a detached view with the given alpha and visibility; the fades choose their start
     * value from these two.
     */
    private static View view(float alpha, int visibility) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setAlpha(alpha);
        view.setVisibility(visibility);
        return view;
    }

    /** Starts the animator on the view and returns its values; the view then shows the first frame. */
    private static float[] start(Animator animator, View view) {
        animator.setTarget(view);
        animator.start();
        ValueAnimator valueAnimator = (ValueAnimator) animator;
        // The first value is read right after start, before any frame advances, and the second
        // after end jumps to the final value; the cast requires each animator under test to be a
        // ValueAnimator.
        float[] values = {(float) valueAnimator.getAnimatedValue(), 0};
        valueAnimator.end();
        values[1] = (float) valueAnimator.getAnimatedValue();
        return values;
    }

    @Test
    public void fadesStartFromTheCurrentAlpha() {
        View partly = view(0.4f, View.VISIBLE);
        Animator fadeIn = Animators.defaultAnimator();
        // A visible view at alpha 0.4 fades in from 0.4 rather than from 0, in 90 ms, and ends
        // fully opaque.
        assertArrayEquals(new float[]{0.4f, 1f}, start(fadeIn, partly), 1e-6f);
        assertEquals(90, fadeIn.getDuration());
        assertEquals(1f, partly.getAlpha(), 1e-6f);

        // The invisible view's alpha of 0.7 is ignored: this fade-in starts from 0 and takes 150
        // ms.
        View hidden = view(0.7f, View.INVISIBLE);
        Animator smoothFadeIn = SdkInitializer.first.getAnimator();
        assertArrayEquals(new float[]{0f, 1f}, start(smoothFadeIn, hidden), 1e-6f);
        assertEquals(150, smoothFadeIn.getDuration());

        // Both fade-outs run from the current alpha, 0.6, down to 0 in 90 ms.
        for (Animator fadeOut : new Animator[]{Animators.newAnimator(), AnimationParser.DEFAULT.getAnimator()}) {
            View shown = view(0.6f, View.VISIBLE);
            assertArrayEquals(new float[]{0.6f, 0f}, start(fadeOut, shown), 1e-6f);
            assertEquals(90, fadeOut.getDuration());
            assertEquals(0f, shown.getAlpha(), 1e-6f);
        }
        // A view already at alpha 0 has nothing to fade out, and the animator gets a duration of
        // 0.
        Animator gone = Animators.newAnimator();
        start(gone, view(0f, View.VISIBLE));
        assertEquals(0, gone.getDuration());
    }

    @Test
    public void fixedFadesTakeHalfASecondWhateverTheAlpha() {
        View out = view(0.3f, View.VISIBLE);
        Animator fadeOut = ErrorReportAdapter.SOURCE_4.getAnimator();
        fadeOut.setTarget(out);
        fadeOut.start();
        // Starting sets the alpha to 1 whatever it was before, here 0.3, so this fade-out always
        // covers the full range.
        assertEquals(1f, out.getAlpha(), 1e-6f);
        assertEquals(500, fadeOut.getDuration());
        ((ValueAnimator) fadeOut).setCurrentFraction(0.25f);
        // The linear value passes through the interpolator twice: once in the animator, once in the listener.
        float once = fadeOut.getInterpolator().getInterpolation(0.25f);
        // The fraction is reversed before the second pass because the alpha falls from 1 towards
        // 0.
        assertEquals(fadeOut.getInterpolator().getInterpolation(1f - once), out.getAlpha(), 1e-5f);
        fadeOut.end();
        assertEquals(0f, out.getAlpha(), 1e-6f);

        View in = view(0.8f, View.VISIBLE);
        Animator fadeIn = CrashShieldInitializer.SOURCE_2.getAnimator();
        // A visible view at 0.8 still starts from 0: unlike the 90 ms fade, this one ignores the
        // current alpha.
        assertArrayEquals(new float[]{0f, 1f}, start(fadeIn, in), 1e-6f);
        assertEquals(500, fadeIn.getDuration());
        assertEquals(1f, in.getAlpha(), 1e-6f);
    }

    @Test
    public void slidesCoverHeightAndExitMargin() {
        View view = view(1f, View.VISIBLE);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(100, 200);
        params.bottomMargin = 20;
        // The exit distance is the height of 200 plus the bottom margin of 20, which gives 220;
        // the top margin of 99 plays no part.
        params.topMargin = 99;
        view.setLayoutParams(params);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.setTranslationY(55);

        Animator slideOut = BundleDecoder.primary.getAnimator();
        // The slide-out runs from the current offset of 55 to 220, so its duration shrinks by the
        // part already covered.
        assertArrayEquals(new float[]{55f, 220f}, start(slideOut, view), 1e-6f);
        // 150 x (1 - 55 / 220)
        assertEquals(112, slideOut.getDuration());
        assertEquals(220f, view.getTranslationY(), 1e-6f);

        view.setTranslationY(100);
        Animator slideIn = MetricsScheduler.SAMPLER.getAnimator();
        // The slide-in runs from the current offset of 100 back to 0 in 75 ms.
        assertArrayEquals(new float[]{100f, 0f}, start(slideIn, view), 1e-6f);
        assertEquals(75, slideIn.getDuration());
        assertEquals(0f, view.getTranslationY(), 1e-6f);
    }

    @Test
    public void flyInFadesAndRisesIntoPlace() {
        View view = view(0f, View.VISIBLE);
        view.layout(0, 0, 100, 80);
        Animator flyIn = ConfigSelector.primary.getAnimator();
        flyIn.setTarget(view);
        flyIn.start();
        // The offset is half the height (40 px), below 50 x carbon_1dip (50 px at this density).
        assertEquals(40f, view.getTranslationY(), 1e-6f);
        assertEquals(0f, view.getAlpha(), 1e-6f);
        flyIn.end();
        assertEquals(0f, view.getTranslationY(), 1e-6f);
        assertEquals(1f, view.getAlpha(), 1e-6f);
        assertEquals(150, flyIn.getDuration());

        ValueAnimator driver = ValueAnimator.ofFloat(0f, 1f);
        driver.setInterpolator(new LinearInterpolator());
        driver.setCurrentFraction(0.25f);
        // A linear driver at fraction 0.25 is fed straight to the update listener; the expected
        // offset is 40 x (1 - 0.25) = 30 px, and the alpha is 0.25.
        new ViewAnimatorUpdateListener(flyIn, 1).onAnimationUpdate(driver);
        assertEquals(30f, view.getTranslationY(), 1e-6f);
        assertEquals(0.25f, view.getAlpha(), 1e-6f);
    }
}
