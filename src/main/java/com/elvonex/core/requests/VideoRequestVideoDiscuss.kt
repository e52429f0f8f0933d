/*
 * Loads the comment list for the video id from GlobalConsts.VIDEO_DISCUSS. It passes codes.data to
 * listener on code 1, and otherwise toasts the server message.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun videoDiscuss(id: String, listener:(List<Video>) -> Unit){
    val param = RxHttp.get(GlobalConsts.VIDEO_DISCUSS)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    // await() throws on a network or parse failure, so the branches below run only for a parsed
    // reply and the caller must handle the exception.
    val codes = param.toClass<Codes<Video>>().await()
    if (codes.code == 1) {
        listener(codes.data)
    } else {
        toast(codes.message)
    }
}
