package com.tellerel.core.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import com.zhangws.ExtendTextView

/**
 * Text shown in [SHRINK_LINES] lines; a tap unfolds the rest (animated line by line) and another
 * folds it again.
 */
class TextViewExpandableAnimation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExtendTextView(context, attrs) {

    /**
     * The state asked for last, set before any animation ends.
     */
    private var shrunk = true

    init {
        // Starts folded.
        maxLines = SHRINK_LINES
        // Each tap flips the state, animated.
        setOnClickListener { resetState(!shrunk, true) }
    }

    /**
     * Folds the text when [shrink] is true, unfolds it otherwise.
     */
    fun resetState(shrink: Boolean) = resetState(shrink, false)

    private fun resetState(shrink: Boolean, animate: Boolean) {
        shrunk = shrink
        // Never fewer than SHRINK_LINES: text of 2 lines still gets 3.
        val lines = if (shrink) SHRINK_LINES else maxOf(lineCount, SHRINK_LINES)
        if (animate) {
            // The animator calls setMaxLines every frame for 300 ms, from the current limit to the
            // target.
            ObjectAnimator.ofInt(this, "maxLines", maxLines, lines).setDuration(300).start()
        } else {
            maxLines = lines
        }
    }

    companion object {
        const val SHRINK_LINES = 3
    }
}
