/*
 * Applies each ValueAnimator frame to a target whose type is fixed by kind: a translationZ value,
 * a fade-and-slide entrance, a button or list update, or a badge number. The casts run on every
 * frame, so kind and target must agree, and the animated value must be a Float for kinds 0 and 1
 * and an Int for the badge branch.
 */
package animation

import android.animation.ValueAnimator
import androidx.core.view.ViewCompat
import badge.BadgeView
import carbon.widget.Button
import carbon.widget.RecyclerView
import com.tools.sound.booster.equalizer2.R
import app.widget.ElevationDelegate

// kind selects the type of target and the update applied to it.
class ViewAnimatorUpdateListener(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                target as ElevationDelegate
                target.setTranslationZ(valueAnimator.animatedValue as Float)
            }

            1 -> {
                target as ViewValueAnimator
                val view = target.view
                view.alpha = valueAnimator.animatedValue as Float
                // The slide distance is half the view's height, capped at 50 carbon_1dip units; a
                // 300px view with a 2px unit gives min(150, 100) = 100px.
                val height = Math.min(
                    (view.height / 2).toFloat(),
                    view.resources.getDimension(R.dimen.carbon_1dip) * 50
                )
                // At value 0 the view sits that distance below its layout position and rises to it
                // at 1; with 100px and a value of 0.25 the offset is 75px, while alpha fades in
                // from 0 to 1 alongside.
                view.setTranslationY(height * (1 - (valueAnimator.animatedValue as Float)))
            }

            2 -> {
                target as Button
                target.i()
                ViewCompat.postInvalidateOnAnimation(target)
            }

            3 -> {
                target as RecyclerView
                RecyclerView.f(target)
            }

            else -> {
                target as BadgeView
                target.value = valueAnimator.animatedValue as Int
                // Redraws so the new number shows.
                target.invalidate()
            }
        }


    }
}
