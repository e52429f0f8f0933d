/*
 * Working replacement for codeest ENViews' ENDownloadView, which no registry here serves: a small
 * loading ring drawn in code that turns while started and stops when reset. Only the members the
 * player calls.
 */
package moe.codeest.enviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class ENDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        const val STATE_PRE = 0
        const val STATE_DOWNLOADING = 1
    }

    var currentState = STATE_PRE
        private set

    private var angle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
    }

    fun start() {
        currentState = STATE_DOWNLOADING
        invalidate()
    }

    fun reset() {
        currentState = STATE_PRE
        angle = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        paint.strokeWidth = size / 12
        val inset = size / 6
        val left = (width - size) / 2 + inset
        val top = (height - size) / 2 + inset
        val right = left + size - 2 * inset
        val bottom = top + size - 2 * inset
        if (currentState == STATE_DOWNLOADING) {
            canvas.drawArc(left, top, right, bottom, angle, 270f, false, paint)
            angle = (angle + 12f) % 360f
            postInvalidateOnAnimation()
        } else {
            canvas.drawOval(left, top, right, bottom, paint)
        }
    }
}
