package com.tellerel.core.uis

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Star bar of a game's recommendation index (推荐指数, out of five) on the game cards.
 */
class GradeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.ratingBarStyleSmall
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    fun setGrade(grade: Float) {
        // The grade is used as the rating as it stands, with no scaling.
        rating = grade
    }
}
