/*
 * Measures an image view so that its height follows the drawable's aspect ratio at the width it is
 * given.
 */
package com.elvonex.atools.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/**
 * 宽度由布局决定，高度按图片宽高比算出
 */
class AutoHeightImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        // Without a drawable or an intrinsic size there is no ratio, so normal measuring is kept.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // A 1000×500 drawable at width 360 gives 360*500/1000 = 180; integer division rounds down.
        setMeasuredDimension(width, width * d.intrinsicHeight / d.intrinsicWidth)
    }
}
