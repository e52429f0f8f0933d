/*
 * Binds picture URLs into cells that each hold a player and an image, using a file-level
 * OrientationUtils shared by every adapter instance. For each cell, convert decides whether it is
 * the video cell and configures the player through setConfig. It then rebuilds the shared
 * OrientationUtils around that player before wiring the full-screen button.
 */
package com.tellerel.core.adapters

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tellerel.core.R
import com.tellerel.core.utils.SampleCoverVideo
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.setConfig

/**
 * The pictures of a game or a comment, one cell each. With a [video], the first cell plays it with
 * its picture as cover, starting at once when [autoPlay]; its full-screen button turns the screen.
 */
open class GameDetailBannerAdapter(
    layout: Int,
    imgs: ArrayList<String>,
    private val video: String?,
    private val autoPlay: Boolean = true
) : BaseQuickAdapter<String, BaseViewHolder>(layout, imgs) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Only the cell currently at layoutPosition 0 can play, and only when video is neither
        // null nor empty.
        val isVideo = holder.layoutPosition == 0 && !video.isNullOrEmpty()
        val player = holder.getView<SampleCoverVideo>(R.id.videoPlayer)
        player.isVisible = isVideo
        holder.getView<ImageView>(R.id.image).run {
            isVisible = !isVideo
            loadImage(item)
        }
        if (isVideo) {
            player.setConfig(video, item)
            initOrientationUtils(context, player, false)
            player.fullscreenButton.setOnClickListener {
                orientationUtils?.resolveByClick()
                player.startWindowFullscreen(context, true, true)
            }
            if (autoPlay) player.startPlayLogic()
        }
    }
}

/**
 * Each bind of a video cell replaces this value, so after that bind it wraps that cell's player.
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
    // context must be an Activity, or the cast throws ClassCastException. Rotation from the sensor
    // and from the system setting is switched off, so the screen turns through resolveByClick.
    orientationUtils = OrientationUtils(context as Activity, standardGSYVideoPlayer)
    orientationUtils?.let {
        it.isRotateWithSystem = false
        it.isEnable = false
        it.isLand = 1
    }
}
