package com.tellerel.core.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The list's video player with a cover picture; its controls are the player's own.
 */
class SampleCoverVideo : StandardGSYVideoPlayer {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}

/**
 * Sets the video [url] with [cover] as its picture until it plays; [position] is the list row that
 * owns it.
 */
fun SampleCoverVideo.setConfig(url: String?, cover: String?, position: Int = 0) {
    // Without a cover the player keeps its own thumb.
    if (!cover.isNullOrEmpty()) {
        val thumb = ImageView(context)
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        thumb.loadImage(cover)
        thumbImageView = thumb
    }
    playPosition = position
    // Lets a tap on the cover start playback.
    isThumbPlay = true
    // true caches the video while it plays; the title is left empty.
    setUp(url, true, "")
}
