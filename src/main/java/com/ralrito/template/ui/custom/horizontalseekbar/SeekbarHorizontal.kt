/*
 * Maps progress to a thumb position along a track inset by the thumb radius at each end, and maps
 * touch x back through the same inset; the progress setter is the one place values are clamped,
 * redrawn and reported, so drags and code settings share it.
 */
package com.ralrito.template.ui.custom.horizontalseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import listener.OnProgressChangeListener

/**
 * A horizontal slider from 0 to 100. Dragging it or setting progress tells the listener.
 */
class SeekbarHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private val density = resources.displayMetrics.density
    private val thumbRadius = 8 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#5C5C5C")
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val progressPaint = Paint(trackPaint).apply { color = Color.parseColor("#AD81EE") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var listener: OnProgressChangeListener? = null

    var progress = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
            // The third argument is the thumb's x in dp: width 200 px at density 2 with progress
            // 50 gives thumbRadius 16, thumbX 16 + 168 × 0.5 = 100 px, reported as 50.
            listener?.onProgressChanged(this, field, (thumbX() / density).toInt())
        }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener) {
        this.listener = listener
    }

    private fun thumbX() = thumbRadius + (width - 2 * thumbRadius) * progress / 100f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        canvas.drawLine(thumbRadius, y, width - thumbRadius, y, trackPaint)
        canvas.drawLine(thumbRadius, y, thumbX(), y, progressPaint)
        canvas.drawCircle(thumbX(), y, thumbRadius, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from taking over the gesture once the drag starts.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch()
                progress = progressAt(event.x)
            }
            MotionEvent.ACTION_MOVE -> progress = progressAt(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onStopTrackingTouch()
        }
        return true
    }

    private fun progressAt(x: Float): Int {
        val track = width - 2 * thumbRadius
        // Touches left of the track give negative values and those past it give over 100; the
        // setter clamps both. A view with no track width yields 0 instead of dividing by zero.
        return if (track <= 0) 0 else ((x - thumbRadius) * 100 / track).toInt()
    }
}
