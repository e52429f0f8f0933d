/*
 * Sends the attention request for id to GlobalConsts.VIDEO_GUANZHU. It toasts the server message
 * for every parsed reply, then calls listener only on code 1.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun videoGuanzhu(id: String, videoAttention: VideoRequest.VideoAttention, listener:()->Unit){
    // type is 0 when videoAttention equals VideoAttention.GUANZHU and 1 for every other value.
    val param = RxHttp.get(GlobalConsts.VIDEO_GUANZHU)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("type", if (videoAttention != VideoRequest.VideoAttention.GUANZHU) 1 else 0)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    val code = param.toClass<Code<Any>>().await()
    toast(code.message)
    if(code.code == 1)
        listener()
}
