package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star bar of a game's recommendation index (推荐指数), as the game cards show it; setGrade takes
 * the index as the server sends it, a number or its text.
 */
class GradeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyleSmall
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    fun setGrade(grade: Number?) {
        rating = grade?.toFloat() ?: 0f
    }

    fun setGrade(grade: String?) {
        rating = grade?.toFloatOrNull() ?: 0f
    }
}
