/*
 * Draws a pill-shaped orange button behind its own text. Setting state redraws it, and
 * setProgressText stores a clamped progress that onDraw uses only in the DOWNLOADING state; state
 * and text are set by separate calls.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * The download button: in [NORMAL] state a filled button with its text; while [DOWNLOADING] it
 * fills from the left as far as the progress and shows the percent.
 */
class AnimDownloadProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    /**
     * Invalidating here lets the fill switch between full and partial width even when the text
     * does not change.
     */
    var state = NORMAL
        set(value) {
            field = value
            invalidate()
        }

    /** 0 to 100. */
    private var progress = 0f
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F87706") }
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FCD9B8") }
    private val rect = RectF()

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    fun setCurrentText(text: CharSequence) {
        this.text = text
    }

    fun setProgressText(text: String, progress: Float) {
        // Clamped so the fill never runs past either end; a progress of 130 draws as 100, a full
        // bar.
        this.progress = progress.coerceIn(0f, 100f)
        this.text = text
    }

    override fun onDraw(canvas: Canvas) {
        // Half the height as corner radius makes both ends semicircles.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // While downloading, the pale track covers the whole width first; the rect is then cut to
        // the progress share, so width 300 at 40 gives a fill ending at 120.
        if (state == DOWNLOADING) {
            canvas.drawRoundRect(rect, radius, radius, trackPaint)
            rect.right = width * progress / 100f
        }
        // In NORMAL state the rect was never shortened, so the fill covers the whole button.
        canvas.drawRoundRect(rect, radius, radius, fillPaint)
        // The text is drawn after the shapes so it sits on top of them.
        super.onDraw(canvas)
    }

    companion object {
        const val NORMAL = 0
        const val DOWNLOADING = 1
    }
}
