/*
 * Sends a like for the comment id to the pinglun_zan action under Base.BASEURLV3, and calls
 * listener only when the reply's code is 1. Other codes pass silently with no toast, and a failure
 * thrown by await() reaches the caller.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun gameDiscussZan(id: String, listener: () -> Unit){
    val param = RxHttp.get("${Base.BASEURLV3}/?ct=app&ac=pinglun_zan")
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    param.toClass<Code<Any>>().await().let {
        if(it.code == 1){
            listener()
        }
    }
}
