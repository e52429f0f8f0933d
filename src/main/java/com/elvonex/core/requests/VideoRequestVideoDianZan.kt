/*
 * Likes the video id at GlobalConsts.VIDEO_ZAN with the same uid, time, sign, member and language
 * fields as the other requests here. It calls listener only for code 1, and other codes show no
 * toast.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun videoDianZan(id: String, listener: () -> Unit){
    val param = RxHttp.get(GlobalConsts.VIDEO_ZAN)
            .add("uid",MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id" ,id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    param.toClass<Code<Any>>().await().let {
        if(it.code == 1){
            listener()
        }
    }
}
