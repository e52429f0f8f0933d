package com.tellerel.core.utils

import android.content.Context
import android.content.res.Resources

/**
 * getDp uses the system's density, getPx the context's; both truncate, so 1.5 × 3 = 4.5 gives 4.
 */
object ViewUtils {
    /** [dp] in pixels of this screen. */
    fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    /** [dp] in pixels, by the density of [context]. */
    fun getPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).toInt()
}
