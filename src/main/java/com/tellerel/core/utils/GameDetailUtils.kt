package com.tellerel.core.utils

import android.content.Context
import com.tellerel.core.activities.GameDetailActivity1

/**
 * Opens the detail page of the game [gid] (the fuller detail screen).
 */
fun startGameDetailActivity(context: Context?, gid: String?) {
    // Does nothing when either is null.
    if (context != null && gid != null) GameDetailActivity1.start(context, gid)
}

/**
 * Renamed on the JVM, where as a static it would clash with the function above.
 */
@JvmName("startGameDetail")
fun Context.startGameDetailActivity(gid: String?) = startGameDetailActivity(this, gid)
