/*
 * Builds four text arrows in code, each pinned to one edge of the frame by its gravity, and wires
 * each tap to the matching OnControlListener method; taps before setOnControl, or on a disabled
 * pad, reach no listener.
 */
package com.ralrito.template.ui.component.edge

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * An arrow pad: up, down, left and right arrows (children 0 to 3) that report each tap to the
 * listener given by setOnControl.
 */
class ViewControlHolder @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var listener: OnControlListener? = null

    /**
     * addView runs inside apply while this initializer runs, so the arrows become children in list
     * order and init can index them.
     */
    private val arrows = listOf(
        "▲" to (Gravity.TOP or Gravity.CENTER_HORIZONTAL),
        "▼" to (Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL),
        "◀" to (Gravity.START or Gravity.CENTER_VERTICAL),
        "▶" to (Gravity.END or Gravity.CENTER_VERTICAL)
    ).map { (arrow, gravity) ->
        TextView(context).apply {
            text = arrow
            textSize = 24f
            setTextColor(Color.WHITE)
            setPadding(16, 8, 16, 8)
            addView(this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity))
        }
    }

    init {
        arrows[0].setOnClickListener { listener?.onMoveUp() }
        arrows[1].setOnClickListener { listener?.onMoveDown() }
        arrows[2].setOnClickListener { listener?.onMoveLeft() }
        arrows[3].setOnClickListener { listener?.onMoveRight() }
    }

    /**
     * Besides disabling each arrow, dims the whole pad to 40% opacity so the off state is visible.
     */
    fun setEnable(enable: Boolean) {
        arrows.forEach { it.isEnabled = enable }
        alpha = if (enable) 1f else 0.4f
    }

    fun setOnControl(listener: OnControlListener) {
        this.listener = listener
    }

    interface OnControlListener {
        fun onMoveUp()
        fun onMoveDown()
        fun onMoveLeft()
        fun onMoveRight()
    }
}
