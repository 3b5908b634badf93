package com.ralrito.template.ui.component.edge

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.tools.sound.booster.equalizer2.R

/**
 * One choice of the edge screen (a screen shape or a hole type); the chosen one is drawn in the
 * accent colour.
 */
class ViewScreenShape @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun select(selected: Boolean) {
        isSelected = selected
        setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.color_AD81EE else R.color.color_5C5C5C))
    }
}
