/*
 * Sends a signed form POST for one item id with the given type and reports the outcome through a
 * Boolean callback; true is passed only when the response code is 1.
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

internal suspend fun DynamicZan(id: String,type :String, listener: (Boolean) -> Unit) {
    RxHttp.postForm(GlobalConsts.Dynamic_zan).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("t", time)
        .add("id", id)
        .add("type",type)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Code<String>>()
        .awaitResult {
            if (it.code == 1) {
                listener.invoke(true)
            } else {
                listener.invoke(false)
                toast(it.message)
            }
        }.onFailure {
            // Exceptions thrown by the request arrive here, not in the awaitResult block, so the
            // listener still receives false and a fixed failure toast is shown.
            listener.invoke(false)
            Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
            toast("发表失败")
        }
}
