/*
 * Sends each ValueAnimator frame to one target chosen by a mode fixed at construction. Mode 0
 * redraws an AnimatedView. Mode 1 stores the animated Float in a SliderView. Mode 2 refreshes a
 * StateDrawable. Any other mode applies the Float as alpha to an AlphaHolder's content. The target
 * must have the type its mode expects, or the cast throws ClassCastException.
 */
package app.widget;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import app.graphics.StateDrawable;

import app.ui.SliderView;

import effect.AlphaHolder;
import effect.AlphaTarget;

import state.ColorStateHolder;

import java.util.Objects;

/**
 * Dispatches animation updates.
 */
public  final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    // Selects which kind of target is updated
    public final int mode;
    public final Object target;

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        switch (mode) {
            case 0: {
                final AnimatedView view = (AnimatedView) target;
                view.updateAnimation();
                ViewCompat.postInvalidateOnAnimation(view);
                break;
            }

            case 1: {
                final SliderView view = (SliderView) target;
                int count = SliderView.INSTANCE_COUNT;
                Objects.requireNonNull(view);
                // The animator must produce Float values. The slider keeps the value and redraws
                // from it on its next draw.
                view.animatedValue = (Float) animator.getAnimatedValue();
                view.postInvalidate();
                break;
            }


            case 2: {
                final StateDrawable view = (StateDrawable) target;
                boolean debug = StateDrawable.DEBUG;
                // A drawable that asks to be invalidated is only redrawn in that frame. Otherwise
                // its state holder, if present, takes the current value from valueSource.
                if (view.shouldInvalidate()) {
                    view.invalidateSelf();
                    return;
                }
                ColorStateHolder colorStateHolder = view.stateHolder;
                if (colorStateHolder != null) {
                    colorStateHolder.update(view.valueSource.getValue());
                    return;
                }
                break;
            }

            default: {
                final AlphaTarget view = (AlphaHolder) target;
                Objects.requireNonNull(view);
                view.content.setAlpha(((Float) animator.getAnimatedValue()).floatValue());
                break;
            }

        }
    }

    public AnimatorUpdateDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
