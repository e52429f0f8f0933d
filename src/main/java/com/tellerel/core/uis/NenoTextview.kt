package com.tellerel.core.uis

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A name in colours: with colours set, its text runs through them from left to right.
 */
class NenoTextview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var colors: IntArray? = null

    /**
     * [hasColors] with two or more [colors] paints the text in their gradient; otherwise the text
     * keeps its plain colour.
     */
    fun setHasColors(hasColors: Boolean, colors: IntArray?) {
        // LinearGradient needs at least two colours, so fewer falls back to the plain colour.
        this.colors = if (hasColors && colors != null && colors.size > 1) colors else null
        applyShader()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the view's width, so it is rebuilt whenever the size changes.
        applyShader()
    }

    private fun applyShader() {
        val c = colors
        // maxOf(width, 1) keeps the gradient valid before layout, when width is 0; null positions
        // spread the colours evenly.
        paint.shader = if (c == null) null else LinearGradient(
            0f, 0f, maxOf(width, 1).toFloat(), 0f, c, null, Shader.TileMode.CLAMP
        )
        invalidate()
    }
}
