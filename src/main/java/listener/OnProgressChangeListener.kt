package listener

import android.view.View

/**
 * Told when a SeekbarHorizontal is touched, released and moved; dp is the thumb's place in dp.
 */
interface OnProgressChangeListener {
    fun onStartTrackingTouch()

    fun onStopTrackingTouch()

    fun onProgressChanged(seekHorizontal: View, progress: Int, dp: Int)
}
