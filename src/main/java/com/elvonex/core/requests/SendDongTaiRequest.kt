/*
 * Publishes a new dynamic post with video, imgs and content fields and reports the result as a
 * Boolean; the listener is called once on every path, with true only when the response code is 1.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/*
发布动态
 */
internal suspend fun sendDongTai(
    video: String, imgs: String, content: String,
    listener: (Boolean) -> Unit
) {
    RxHttp.postForm(GlobalConsts.SenddongTai).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("video", video).add("imgs", imgs).add("content", content)
        .toClass<Code<String>>()
        .awaitResult {
            if (it.code == 1) {
                listener.invoke(true)
            }else{
                listener.invoke(false)
                toast(it.message)
            }
        }.onFailure {
            listener.invoke(false)
            Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
            toast("发表失败")
        }
}
