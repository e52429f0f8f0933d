/*
 * Draws a grey rounded track over the full width and an orange rounded fill whose length is
 * progress over max of that width. Setting progress clamps the value and redraws the bar.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A rounded horizontal bar filled to [progress] of [max].
 */
class ZzHorizontalProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var max = 100
    var progress = 0
        set(value) {
            // Clamped against the max in force at that moment: with max 100, setting 150 stores
            // 100.
            field = value.coerceIn(0, max)
            invalidate()
        }

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E5E5E5") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F87706") }
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, bgPaint)
        // The product width * progress is an Int that is then divided as a float: width 200,
        // progress 30, max 100 gives a fill ending at 60.
        rect.right = width * progress / max.toFloat()
        canvas.drawRoundRect(rect, radius, radius, progressPaint)
    }
}
