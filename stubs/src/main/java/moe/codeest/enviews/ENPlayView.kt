/*
 * Working replacement for codeest ENViews' ENPlayView, which no registry here serves: a small
 * play/pause button drawn in code; it shows a play triangle while paused and two bars while
 * playing. Only the members the player calls.
 */
package moe.codeest.enviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class ENPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        const val STATE_PLAY = 0
        const val STATE_PAUSE = 1
    }

    var currentState = STATE_PAUSE
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()

    fun play() {
        currentState = STATE_PLAY
        invalidate()
    }

    fun pause() {
        currentState = STATE_PAUSE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        val left = (width - size) / 2 + size / 4
        val top = (height - size) / 2 + size / 4
        val side = size / 2
        if (currentState == STATE_PLAY) {
            canvas.drawRect(left, top, left + side / 3, top + side, paint)
            canvas.drawRect(left + side * 2 / 3, top, left + side, top + side, paint)
        } else {
            path.reset()
            path.moveTo(left, top)
            path.lineTo(left + side, top + side / 2)
            path.lineTo(left, top + side)
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
