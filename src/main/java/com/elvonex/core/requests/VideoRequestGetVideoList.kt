/*
 * Fetches one page of videos of the given type from GlobalConsts.VIDEO_RECOMMEND. On code 1,
 * listener gets the list, the page p and the page count max_p; otherwise the server message is
 * toasted.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Video
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun getVideoList(
        type: Int,
        p:Int,
        listener: (List<Video>,Int,Int)-> Unit
){
    val param = RxHttp.get(GlobalConsts.VIDEO_RECOMMEND)
            .add("uid",MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("type",type)
            .add("p" ,p)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
    // awaitResult runs this block only when the request and parsing succeed; a failure is kept in
    // the returned Result instead of being thrown.
    param.toClass<Codes<Video>>().awaitResult {
        if (it.code == 1) {
            listener(it.data ,it.p ,it.max_p)
        } else {
            toast(it.message)
        }
    }
}
