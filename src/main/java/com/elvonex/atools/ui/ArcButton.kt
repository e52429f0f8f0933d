/*
 * Centres its text and clips the view to a rounded rectangle whose corner radius is half the
 * current height, so both ends become semicircles.
 */
package com.elvonex.atools.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatTextView

/**
 * 两端为半圆的文字按钮：背景裁成圆角为半高的形状
 */
class ArcButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        outlineProvider = object : ViewOutlineProvider() {
            // A 200×60 view gets radius 30, so each end is a half circle.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, view.height / 2f)
        }
        clipToOutline = true
    }
}
