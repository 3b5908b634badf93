/*
 * Exercises small widget helpers under Robolectric: animator update listeners that route a
 * ValueAnimator's current value to a target chosen by an integer selector, ThumbSlider's thumb
 * placement, an all-caps transformation that keeps spans, a no-op text watcher, a timed tooltip,
 * divider rules over item lists and a runnable that lowers its thread's priority. Animators are
 * never run; at() fixes each one at a fraction, so every listener reads a known value.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import animation.DispatchingAnimatorUpdateListener;
import animation.ViewAnimatorUpdateListener;
import app.graphics.StateDrawable;
import app.threads.PriorityRunnable;
import app.ui.SliderView;
import app.ui.ThumbAnimationListener;
import app.ui.ThumbSlider;
import badge.BadgeView;
import counter.CounterView;
import effect.AlphaHolder;
import panel.ActionPanel;
import state.ColorStateHolder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ValueAnimator at(float fraction, ValueAnimator animator) {
        // With a linear interpolator the animated value is the plain fraction of the range: 0.5 of
        // 0 to 0.8 is 0.4, and 0.5 of 0 to 10 is 5.
        animator.setInterpolator(new LinearInterpolator());
        animator.setCurrentFraction(fraction);
        return animator;
    }

    /** Records the tint the background is given. */
    static final class TintedBackground extends ColorDrawable {
        /**
         * Holds the last ColorStateList passed in, so a test can check which tint a listener
         * applied.
         */
        ColorStateList tint;

        @Override
        public void setTintList(ColorStateList tint) {
            this.tint = tint;
            super.setTintList(tint);
        }
    }

    @Test
    public void updateListenersApplyTheValueToTheirTarget() {
        ValueAnimator floats = at(0.5f, ValueAnimator.ofFloat(0f, 0.8f));
        ValueAnimator ints = at(0.5f, ValueAnimator.ofInt(0, 10));

        SliderView slider = new SliderView(context);
        // Selector 1 on a SliderView stores the value in animatedValue; selector 3 on an
        // AlphaHolder sets its content's alpha.
        new AnimatorUpdateDispatcher(slider, 1).onAnimationUpdate(floats);
        assertEquals(0.4f, slider.animatedValue, 1e-6f);
        AlphaHolder holder = new AlphaHolder(new TextView(context));
        new AnimatorUpdateDispatcher(holder, 3).onAnimationUpdate(floats);
        assertEquals(0.4f, holder.content.getAlpha(), 1e-6f);

        AnimatedView view = new AnimatedView(context);
        TintedBackground background = new TintedBackground();
        view.setBackground(background);
        view.tint = ColorStateList.valueOf(0xFF112233);
        // Selector 0 re-applies the view's own tint field to its background rather than using the
        // animated value; the panel's selector 2 does the same.
        new AnimatorUpdateDispatcher(view, 0).onAnimationUpdate(floats);
        assertEquals(0xFF112233, background.tint.getDefaultColor());
        ActionPanel panel = new ActionPanel(context);
        TintedBackground panelBackground = new TintedBackground();
        panel.setBackground(panelBackground);
        panel.tint = ColorStateList.valueOf(0xFF445566);
        new DispatchingAnimatorUpdateListener(panel, 2).onAnimationUpdate(floats);
        assertEquals(0xFF445566, panelBackground.tint.getDefaultColor());

        StateDrawable drawable = new StateDrawable();
        drawable.stateHolder = new ColorStateHolder(drawable, 0xFF000000);
        drawable.valueSource = () -> 0xFFFF0000;
        drawable.setBounds(new Rect(0, 0, 4, 4));
        AnimatorUpdateDispatcher drawableListener = new AnimatorUpdateDispatcher(drawable, 2);
        // The frame after a bounds change only redraws.
        drawableListener.onAnimationUpdate(floats);
        assertEquals(0xFF000000, drawable.stateHolder.color);
        drawable.draw(new Canvas(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // After a draw, the next frame reads valueSource and stores its color in the state holder.
        drawableListener.onAnimationUpdate(floats);
        assertEquals(0xFFFF0000, drawable.stateHolder.color);

        CounterView counter = new CounterView(context);
        // With the integer animator, selector 5 writes 5 to the counter and the badge listener's
        // selector 4 writes it to the badge value.
        new DispatchingAnimatorUpdateListener(counter, 5).onAnimationUpdate(ints);
        assertEquals(5, counter.count);
        BadgeView badge = new BadgeView(context);
        new ViewAnimatorUpdateListener(badge, 4).onAnimationUpdate(ints);
        assertEquals(5, badge.value);
        // Selector 5 with a BadgeView fails with ClassCastException, so each selector works only
        // with its own target type.
        assertThrows(ClassCastException.class, () -> new DispatchingAnimatorUpdateListener(badge, 5).onAnimationUpdate(ints));
    }

    @Test
    public void thumbFollowsTheValueInsideThePadding() {
        ThumbSlider slider = new ThumbSlider(context);
        slider.setPadding(10, 0, 10, 0);
        // Padding of 10 on a 200-pixel width leaves a track from x 10 to 190, 180 wide, and the
        // height of 40 centres the thumb at y 20.
        slider.layout(0, 0, 200, 40);
        slider.maxValue = 10f;
        ValueAnimator animator = at(0.25f, ValueAnimator.ofFloat(0f, 10f));
        int r = slider.thumb.getRadius();

        new ThumbAnimationListener(slider, true).onAnimationUpdate(animator);
        // Value 2.5 of max 10 is a quarter of the track: 10 + 0.25 × 180 = 55 from the left; with
        // false the same quarter is measured from the right, 190 − 45 = 145.
        assertEquals(2.5f, slider.value, 1e-6f);
        assertEquals(new Rect(55 - r, 20 - r, 55 + r, 20 + r), slider.thumb.getBounds());
        new ThumbAnimationListener(slider, false).onAnimationUpdate(animator);
        assertEquals(new Rect(145 - r, 20 - r, 145 + r, 20 + r), slider.thumb.getBounds());
    }

    @Test
    public void textHelpersKeepSpansAndRejectNullText() {
        AllCapsTransformation caps = new AllCapsTransformation(context);
        SpannableString source = new SpannableString("Hello world");
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        source.setSpan(bold, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The upper-cased copy keeps the bold span at the same offsets, 0 to 5.
        Spanned upper = (Spanned) caps.getTransformation(source, null);
        assertEquals("HELLO WORLD", upper.toString());
        StyleSpan copied = upper.getSpans(0, upper.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, copied.getStyle());
        assertEquals(0, upper.getSpanStart(copied));
        assertEquals(5, upper.getSpanEnd(copied));
        assertEquals("ABC", caps.getTransformation("abc", null));
        assertNull(caps.getTransformation(null, null));

        EmptyTextWatcher watcher = new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(android.text.Editable s) {
            }
        };
        watcher.onTextChanged("a", 0, 0, 1);
        // onTextChanged accepts text, but beforeTextChanged throws NullPointerException for null
        // text.
        assertThrows(NullPointerException.class, () -> watcher.beforeTextChanged(null, 0, 0, 0));
    }

    @Test
    public void tooltipShowsTheTextForThreeSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatedView anchor = new AnimatedView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(anchor, 100, 40);
        activity.setContentView(root);

        assertTrue(new TooltipLongClickListener(anchor, "Boost").onLongClick(root));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertSame(carbon.widget.Label.class, popup.getContentView().getClass());
        assertEquals("Boost", ((TextView) popup.getContentView()).getText().toString());
        // The popup stays for 2999 ms and closes at exactly 3000 ms after the long click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertTrue(popup.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(popup.isShowing());
    }

    @Test
    public void dividersGoBetweenItemsOfDifferentGroups() {
        java.util.List<Object> items = java.util.List.of(new carbon.widget.c_2.c_3(1), new carbon.widget.c_2.c_3(1),
                new carbon.widget.c_2.c_3(2), "footer");
        // Both rules must agree on the same four items; PayloadAdapter gets a mutable copy of the
        // list.
        for (layout.Divider.Rule rule : new layout.Divider.Rule[]{new animation.ItemAdapter(items),
                new app.worker.PayloadAdapter(new java.util.ArrayList<>(items), 0)}) {
            // Only position 1 divides: it is the second item built with 1 and is followed by the
            // one built with 2; position 2 precedes the trailing string and position 3 is last.
            assertFalse(rule.shouldDivide(0));
            assertTrue(rule.shouldDivide(1));
            assertFalse(rule.shouldDivide(2));
            assertFalse(rule.shouldDivide(3));
        }
    }

    @Test
    public void priorityRunnableLowersItsThread() throws Exception {
        int[] seen = new int[1];
        // The array carries the priority out of the lambda, and join() makes the write visible
        // before the assertion reads it.
        Thread thread = new Thread(new PriorityRunnable(() -> seen[0] = Process.getThreadPriority(Process.myTid())));
        thread.start();
        thread.join();
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[0]);
    }
}
