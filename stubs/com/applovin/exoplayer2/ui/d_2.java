/*
 * Stand-in for the time bar of AppLovin's bundled ExoPlayer UI (com.applovin.exoplayer2.ui.d): a view
 * whose scrubber is scaled by an animator; b() is that animator's update step.
 */
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class d_2 extends View {
    public float a = 1f;

    public d_2(Context context) {
        super(context);
    }

    /** Takes the animated scrubber scale and redraws the bar. */
    public static void b(d_2 bar, ValueAnimator animator) {
        bar.a = (float) animator.getAnimatedValue();
        bar.invalidate();
    }
}
