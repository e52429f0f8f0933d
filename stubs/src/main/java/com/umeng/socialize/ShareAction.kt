/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) ShareAction, a share service that can't
 * be had here: open() shows a board of the listed platforms; choosing one reports the share to the
 * listener as one that went through (onStart, then onResult for that platform). Cancelling the
 * board reports nothing, as no share began.
 */
package com.umeng.socialize

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.BaseMediaObject
import com.umeng.socialize.shareboard.ShareBoardConfig

class ShareAction(private val activity: Activity) {
    private var media: BaseMediaObject? = null
    private var platforms: List<SHARE_MEDIA> = SHARE_MEDIA.values().toList()
    private var listener: UMShareListener? = null

    fun withMedia(media: BaseMediaObject) = apply { this.media = media }

    fun setDisplayList(vararg platforms: SHARE_MEDIA) = apply { this.platforms = platforms.toList() }

    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    fun open(config: ShareBoardConfig) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(config.titleText ?: media?.title)
            .setItems(platforms.map { it.label }.toTypedArray()) { _, which ->
                val platform = platforms[which]
                listener?.onStart(platform)
                listener?.onResult(platform)
            }
            .setNegativeButton("取消", null)
            .create()
        if (config.shareboardBackgroundColor != 0) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(config.shareboardBackgroundColor))
        }
        dialog.show()
    }
}
