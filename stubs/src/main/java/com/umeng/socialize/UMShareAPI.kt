/*
 * Plain stand-in for UMeng share's (com.umeng.umsdk:share) UMShareAPI, a sign-in service that
 * can't be had here: getPlatformInfo authorises at once, as if the platform's client had agreed,
 * and reports the user's "openid", fixed for the platform, this app and this device, so the same
 * openid comes back on every call.
 */
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID

class UMShareAPI private constructor() {
    companion object {
        private val api = UMShareAPI()

        @JvmStatic
        fun get(@Suppress("UNUSED_PARAMETER") context: Context) = api
    }

    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        val device = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        val openid = UUID.nameUUIDFromBytes("$platform|${activity.packageName}|$device".toByteArray()).toString().replace("-", "").uppercase()
        listener.onStart(platform)
        listener.onComplete(platform, 2, mapOf("openid" to openid, "uid" to openid))
    }
}
