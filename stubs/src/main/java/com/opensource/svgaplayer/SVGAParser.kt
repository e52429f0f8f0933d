/*
 * Plain stand-in for SVGAPlayer's (com.github.yyued:SVGAPlayer-Android) SVGAParser, an animation
 * renderer that can't be had here: fetches the file at the URL off the main thread and reports
 * onComplete with it (not decoded), or onError when it can't be fetched, on the main thread.
 */
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.URL

class SVGAParser(@Suppress("UNUSED_PARAMETER") context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val data = runCatching { url.openStream().use { it.readBytes() } }.getOrNull()
            main.post {
                if (data != null) callback?.onComplete(SVGAVideoEntity(data)) else callback?.onError()
            }
        }.start()
    }
}
