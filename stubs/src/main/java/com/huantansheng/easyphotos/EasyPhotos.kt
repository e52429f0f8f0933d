/*
 * Plain stand-in for EasyPhotos (com.github.HuanTanSheng:EasyPhotos), the device gallery that can't
 * be had here: the album is the folder `photos` in the app's files. start() picks the newest files
 * there, up to the count, leaving out GIFs and videos unless asked for, and reports them to the
 * callback on the main thread; an empty pick reports onCancel. Only the members the app calls.
 */
package com.huantansheng.easyphotos

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.models.album.entity.Photo
import java.io.File
import java.net.URLConnection

object EasyPhotos {

    /** The stand-in album has no camera entry and shows no pictures, so the last three are unused. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createAlbum(
        activity: Activity,
        isShowCamera: Boolean,
        useWidth: Boolean,
        imageEngine: ImageEngine
    ): AlbumBuilder = AlbumBuilder(activity)

    class AlbumBuilder internal constructor(private val activity: Activity) {
        private var count = 1
        private var gif = true
        private var video = false

        fun setCount(count: Int) = apply { this.count = count }
        fun setGif(gif: Boolean) = apply { this.gif = gif }
        fun setVideo(video: Boolean) = apply { this.video = video }

        // Picks the files straight away with no screen, unlike EasyPhotos, whose start opens an
        // album for the user to choose from.
        fun start(callback: SelectCallback) {
            val files = File(activity.filesDir, "photos").listFiles().orEmpty()
            val photos = files.sortedByDescending { it.lastModified() }.mapNotNull { file ->
                val type = URLConnection.guessContentTypeFromName(file.name) ?: return@mapNotNull null
                val wanted = when {
                    type == "image/gif" -> gif
                    type.startsWith("image/") -> true
                    type.startsWith("video/") -> video
                    else -> false
                }
                if (wanted) Photo(file.name, Uri.fromFile(file), file.path, type) else null
            }.take(count)
            Handler(Looper.getMainLooper()).post {
                if (photos.isEmpty()) callback.onCancel() else callback.onResult(ArrayList(photos), false)
            }
        }
    }
}
