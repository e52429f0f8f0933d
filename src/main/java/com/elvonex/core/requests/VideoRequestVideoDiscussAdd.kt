/*
 * Posts a rated comment on the video id to GlobalConsts.VIDEO_DISCUSS_ADD and calls listener on
 * code 1. Unlike gameDiscussAdd, the server message is toasted only when the post fails.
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

internal suspend fun videoDiscussAdd(id: String, content: String, point: Float, listener: () -> Unit){
    // point is sent through Float.toString(), so 4f goes out as "4.0" and 4.5f as "4.5".
    val param = RxHttp.get(GlobalConsts.VIDEO_DISCUSS_ADD)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("content" ,content)
            .add("point",point.toString())
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    param.toClass<Code<Any>>().await().let {
        if(it.code == 1){
            listener()
        } else {
            toast(it.message)
        }
    }
}
