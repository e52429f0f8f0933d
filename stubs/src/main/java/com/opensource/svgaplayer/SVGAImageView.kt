/*
 * Plain stand-in for SVGAPlayer's (com.github.yyued:SVGAPlayer-Android) SVGAImageView, an
 * animation renderer that can't be had here: an ImageView that keeps the animation set on it and
 * whether it plays, drawing no frames. Only the members the app calls.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageView(context, attrs) {

    private var item: SVGAVideoEntity? = null
    var isAnimating = false
        private set
    var currentFrame = 0
        private set

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        item = videoItem
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        currentFrame = frame
        isAnimating = andPlay && item != null
    }

    /** Drops the animation and stops. */
    fun clear() {
        item = null
        isAnimating = false
        currentFrame = 0
    }
}
