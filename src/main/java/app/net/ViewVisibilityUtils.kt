@file:JvmName("ViewVisibilityUtils")

package app.net

import android.os.SystemClock
import android.view.View

private const val CLICK_DEBOUNCE_MS = 600L

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Runs action on click, ignoring a second click on the same view within CLICK_DEBOUNCE_MS.
 */
fun View.clickWithDebounce(action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick == 0L || now - lastClick >= CLICK_DEBOUNCE_MS) {
            lastClick = now
            action(it)
        }
    }
}
