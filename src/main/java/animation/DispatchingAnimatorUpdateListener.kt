/*
 * Forwards each frame of a ValueAnimator to one of several view types, chosen by the integer kind
 * fixed at construction. The target is cast to the type matching kind on every frame, so a
 * mismatched pair fails with ClassCastException at the first update.
 */
package animation

import android.animation.ValueAnimator
import android.util.Log
import androidx.core.view.ViewCompat
import carbon.widget.Button
import carbon.widget.RecyclerView
import counter.CounterView
import panel.ActionPanel
import app.widget.ElevationDelegate

// kind selects the type of target and the update applied to it.
class DispatchingAnimatorUpdateListener(val target: Any, val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                target as ElevationDelegate
                target.setTranslationZ(valueAnimator.animatedValue as Float)
            }

            1 -> {
                target as Button
                // Sets the hint colors to their own current value, so no new color is supplied and
                // only the setter's side effects run each frame.
                target.setHintTextColor(target.hintTextColors)
            }

            2 -> {
                target as ActionPanel
                target.refresh()
                // Schedules the redraw for the next display frame after the refresh.
                ViewCompat.postInvalidateOnAnimation(target)
            }

            3 -> {
                target as RecyclerView
                RecyclerView.e(target)
            }

            4 -> {
                com.applovin.exoplayer2.ui.d_2.b(target as com.applovin.exoplayer2.ui.d_2, valueAnimator)
            }

            else -> {
                target as CounterView
                val count = valueAnimator.animatedValue
                Log.d("!!!!", "onAnimationUpdate: $count")
                // The cast needs an Int-valued animator such as one from ValueAnimator.ofInt.
                target.count = count as Int
                target.invalidate()
            }
        }
    }
}
