/*
 * Likes the video comment id at GlobalConsts.VIDEO_DISCUSS_ZAN and calls listener only on code 1.
 * Any other reply is ignored without a toast, and an exception from await() reaches the caller.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun videoDiscussZan(id: String, listener: () -> Unit){
    val param = RxHttp.get(GlobalConsts.VIDEO_DISCUSS_ZAN)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id",id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    param.toClass<Code<Any>>().await().let {
        if(it.code == 1){
            listener()
        }
    }
}
