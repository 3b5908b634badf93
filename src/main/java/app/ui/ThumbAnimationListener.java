/*
 * Moves a slider's thumb to follow a running ValueAnimator. Each frame stores the animated float
 * as the slider's value, turns it into a fraction of the min-max range, maps that to an x
 * position, centres the thumb's bounds vertically and asks for a redraw. When fromStart is false
 * the track is mirrored, so a higher value sits further left.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class ThumbAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThumbSlider slider;
    public final boolean fromStart;

    public ThumbAnimationListener(ThumbSlider slider, boolean fromStart) {
        this.slider = slider;
        this.fromStart = fromStart;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ThumbSlider slider = this.slider;
        boolean fromStart = this.fromStart;
        // The animator must produce Float values or this cast fails.
        slider.value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // With min 0, max 100 and value 25 the fraction is 0.25; on a width of 300 with padding 10
        // each side, x is 0.25 * 280 + 10 = 80, or 0.75 * 280 + 10 = 220 when mirrored.
        float fraction = (slider.value - slider.minValue) / (slider.maxValue - slider.minValue);
        // Maps the animated value to the thumb's x position inside the padded width
        int thumbX = fromStart ? (int) (((fraction * ((float) ((slider.getWidth() - slider.getPaddingLeft()) - slider.getPaddingRight()))) + ((float) slider.getPaddingLeft())) + 0.0f) : (int) (((1.0f - fraction) * ((float) ((slider.getWidth() - slider.getPaddingLeft()) - slider.getPaddingRight())) + ((float) slider.getPaddingLeft()) + 0.0f));
        int centerY = slider.getHeight() / 2;
        int radius = slider.thumb.getRadius();
        // With x 80, height 80 and radius 20 the bounds are 60, 20 to 100, 60.
        slider.thumb.setBounds(thumbX - radius, centerY - radius, thumbX + radius, centerY + radius);
        // postInvalidate queues the redraw so it may be called off the UI thread.
        slider.postInvalidate();
    }
}
