/*
 * True when width/height is at least 9/16; 1080x2340 gives about 0.46, so false.
 */
package com.tellerel.core.utils

import android.app.Activity

fun Activity.isNotLongScreenDevice() =
    resources.displayMetrics.widthPixels.toFloat() / resources.displayMetrics.heightPixels >= 9f / 16f
