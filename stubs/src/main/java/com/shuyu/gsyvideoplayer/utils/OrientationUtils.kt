/*
 * Plain stand-in for GSYVideoPlayer's (com.shuyu:gsyVideoPlayer) OrientationUtils, a video renderer
 * that can't run on a JVM: turns the player's activity between portrait and landscape on a click.
 * The stand-in follows no sensor, so isEnable and isRotateWithSystem are only kept.
 */
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

class OrientationUtils(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") player: GSYVideoPlayer
) {
    var isRotateWithSystem = true
    var isEnable = true

    /** 1 while landscape, 0 while portrait. */
    var isLand = 0

    fun resolveByClick() {
        isLand = if (isLand == 0) 1 else 0
        activity.requestedOrientation = if (isLand == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
