package app.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.hypot

/** The frame of a sound visualizer on the volume tab; its one child draws the spectrum. */
class VisualizerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val viewVisualizer = VisualizerView(context)

    init {
        addView(viewVisualizer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getViewVisualizer(): VisualizerView = viewVisualizer
}

/**
 * Draws the FFT it was last given as bars: one bar for each frequency bin, as tall as the bin's
 * magnitude.
 */
class VisualizerView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#AD81EE") }

    /** Bin magnitudes from 0 to 1, from the last updateFft. */
    var magnitudes = FloatArray(0)
        private set

    /**
     * Takes Visualizer FFT bytes: the real parts of DC and Nyquist first, then a real and an
     * imaginary byte for each bin.
     */
    fun updateFft(fft: ByteArray) {
        val bins = fft.size / 2
        magnitudes = FloatArray(bins) { i ->
            if (i == 0) {
                kotlin.math.abs(fft[0].toFloat()) / 128f
            } else {
                (hypot(fft[2 * i].toFloat(), fft[2 * i + 1].toFloat()) / 181f).coerceAtMost(1f)
            }
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (magnitudes.isEmpty()) return
        val barWidth = width.toFloat() / magnitudes.size
        for (i in magnitudes.indices) {
            val top = height * (1 - magnitudes[i])
            canvas.drawRect(i * barWidth, top, (i + 1) * barWidth - 1, height.toFloat(), paint)
        }
    }
}
