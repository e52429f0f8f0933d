package com.tellerel.core.adapters

import android.app.Activity
import android.content.Context
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * One file-level instance shared by every player, so each new player replaces the previous one's
 * orientation helper.
 */
var orientationUtils: OrientationUtils? = null

/**
 * 设置旋转按键
 */
private fun initOrientationUtils(
    context: Context?,
    standardGSYVideoPlayer: StandardGSYVideoPlayer,
    full: Boolean
) {
    // The cast fails unless the context is an Activity, and a null context fails too.
    orientationUtils = OrientationUtils(context as Activity, standardGSYVideoPlayer)
    orientationUtils?.let {
        it.isRotateWithSystem = false
        // Disabled, so the screen never rotates on its own; rotation only follows a click.
        it.isEnable = false
        it.isLand = 1
    }
}
