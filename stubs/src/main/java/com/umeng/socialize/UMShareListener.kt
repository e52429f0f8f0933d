/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) listener, a share service that can't be
 * had here: what a share reports.
 */
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMShareListener {
    fun onStart(share_media: SHARE_MEDIA)
    fun onResult(share_media: SHARE_MEDIA)
    fun onError(share_media: SHARE_MEDIA, throwable: Throwable)
    fun onCancel(share_media: SHARE_MEDIA)
}
