/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) authorisation listener, a sign-in
 * service that can't be had here: what a platform's authorisation reports.
 */
package com.umeng.socialize

import com.umeng.socialize.bean.SHARE_MEDIA

interface UMAuthListener {
    fun onStart(platform: SHARE_MEDIA)
    fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>)
    fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable)
    fun onCancel(platform: SHARE_MEDIA, action: Int)
}
