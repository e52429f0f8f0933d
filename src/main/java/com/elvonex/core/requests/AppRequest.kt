/*
 * Wraps the app's HTTP calls for update checks, app configuration, the launch screen, the about
 * page, customer-service details, phone area codes, media uploads, the API base address and the
 * member id. Most calls send the stored member id and language as query fields, parse the reply as
 * a Code wrapper and pass its data to a listener only when the code is 1 and the data is not null.
 * On other codes, some calls show a toast and some call an error callback. getBaseUrl and
 * getMemberId write shared settings that the other requests read afterwards.
 */
package com.elvonex.core.requests

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.elvonex.core.base.Base
import com.elvonex.core.beans.AboutInfo
import com.elvonex.core.beans.AppConfig
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Launch
import com.elvonex.core.beans.UpdateAppBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import kotlinx.coroutines.CoroutineScope
import rxhttp.awaitString
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.upload

/**
 * Holds no state of its own; each call reads the MMKVConsts values as they stand at that moment.
 */
object AppRequest {

    /**
     * 检查更新
     */
    suspend fun updateApp(
        versionCode: Long,
        listener: (UpdateAppBean) -> Unit,
        error: (String?) -> Unit
    ) {
        val code = RxHttp.get(GlobalConsts.UPDATE_APP)
            .add("versionCode", versionCode)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<UpdateAppBean>>()
            .await()
        // Only code 1 counts as success; a success with null data calls neither callback.
        if (code.code == 1) {
            code.data?.apply {
                listener(this)
            }
        } else {
            // The server message goes to the caller unshown, so the caller decides how to present
            // it.
            error(code.message)
        }
    }


    /**
     * App配置
     */
    suspend fun appConfig(
        listener: (AppConfig) -> Unit,
        error: () -> Unit
    ) {
        val code = RxHttp.get(GlobalConsts.APP_CONFIG)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<AppConfig>>()
            .await()
        if (code.code == 1) {
            code.data?.apply {
                listener(this)
            }
        } else {
            // Shows the server message first, then signals failure, which carries no details.
            toast(code.message)
            error()
        }
    }

    /**
     * App配置
     */
    suspend fun appConfig1(
        listener: (AppConfig) -> Unit,
        error: () -> Unit
    ) {
        // Same flow as appConfig; only the endpoint differs.
        val code = RxHttp.get(GlobalConsts.APP_CONFIG_New)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<AppConfig>>()
            .await()
        if (code.code == 1) {
            code.data?.apply {
                listener(this)
            }
        } else {
            toast(code.message)
            error()
        }
    }

    /**
     * 开屏
     */
    suspend fun launch(
        listener: (Launch) -> Unit
    ) {
        val code = RxHttp.get(GlobalConsts.LAUNCH)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<Launch>>()
            .await()
        // Any other code is ignored, so the listener simply never runs.
        if (code.code == 1) {
            code.data?.apply {
                listener(this)
            }
        }
    }

    /**
     * 上传图片
     */
    fun uploadImage(context: Activity, uri: Uri, listener: String.() -> Unit) = RxLifeScope().launch {
        // This runs in a new RxLifeScope, so uploadImage returns the launched job at once. The
        // sign field is computed from the uid, which is also sent as a field.
        val string = RxHttp.postForm(GlobalConsts.IMAGE_UPLOAD)
            .add("language", MMKVConsts.language)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("member_id", MMKVConsts.sub)
            .add("sign", httpSign(MMKVConsts.uid))
            .addPart(context, "image", uri)
            .upload(this) {
                //A：得到当前进度
            }
            .awaitString()
        // The raw response body is given to the listener as its receiver, without parsing.
        listener.invoke(string)
    }


    /**
     * 上传图片或视频
     */
    suspend fun CoroutineScope.uploadImageOrVideo(
        context: Activity,
        uri: Uri,
        listener: (String) -> Unit
    ) {
        // As an extension on CoroutineScope, the progress callback runs in the caller's scope.
        // Unlike uploadImage, no language field is sent.
        val string = RxHttp.postForm(GlobalConsts.IMAGE_UPLOAD_2021)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .addPart(context, "image", uri)
            .upload(this) {
                //A：得到当前进度
                Log.e("TAG1", "$it" + "uploadImageOrVideo: +" + uri)
            }
            .awaitString()
        // The listener gets the unparsed response body.
        listener.invoke(string)
    }


    /**
     * 关于
     */
    suspend fun about(
        listener: (AboutInfo) -> Unit
    ) {
        val code = RxHttp.get(GlobalConsts.ABOUT_INFO)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<AboutInfo>>()
            .await()
        if (code.code == 1) {
            code.data?.apply {
                listener(this)
            }
        } else {
            toast(code.message)
        }
    }

    /**
     * 客服信息（qq、tel、wx、time）
     */
    suspend fun kefu(listener: (Map<String, String>) -> Unit) {
        // The stored base address is prepended here, so this call depends on what getBaseUrl saved
        // earlier.
        val code = RxHttp.get(Base.BASEURL + GlobalConsts.SERVER)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<Map<String, String>>>()
            .await()
        if (code.code == 1) {
            code.data?.let(listener)
        } else {
            toast(code.message)
        }
    }

    /**
     * 获取区号
     */
    suspend fun getPhoneCode(
        listener: (ArrayList<String>) -> Unit
    ) {
        // Only the member id is sent here; no language field.
        val code = RxHttp.get(GlobalConsts.LANGUAGE)
            .add("member_id", MMKVConsts.sub)
            .toClass<Code<ArrayList<String>>>()
            .await()
        if (code.code == 1) {
            code.data?.apply {
                this.let(listener)
            }
        } else {
            toast(code.message)
        }
    }


    /**
     * 获取api地址
     */
    suspend fun getBaseUrl(
        key: String,
        listener: () -> Unit
    ) {
        // The whole response body is read as one plain string and used directly as the new base
        // address.
        val baseUrl = RxHttp.get("https://api.example/api/token.php")
            .add("author", key)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<String>()
            .await()
        Base.BASEURL = baseUrl
        // For a body of X, the v3 base becomes X/api/app/v3/; the body is not checked or trimmed.
        Base.BASEURLV3 = "$baseUrl/api/app/v3/"
        // The flag is set after both addresses are stored and before the listener runs.
        MMKVConsts.hasUrl = true
        listener.invoke()
    }


    /**
     * 获取member_id
     */
    suspend fun getMemberId() {
        val code = RxHttp.get(GlobalConsts.GETMEMBERID)
            .add("language", MMKVConsts.language)
            .add("member_id", MMKVConsts.sub)
            .toClass<Code<String>>()
            .await()
        if (code.code == 1) {
            // A null payload stores "0"; every later request in this object sends the stored value
            // as member_id.
            MMKVConsts.sub = code.data ?: "0"
        } else {
            toast(code.message)
        }
    }
}
