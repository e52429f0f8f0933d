/*
 * Posts the LIVEGUANZHU request for rooms_id and reports the outcome as an integer. The listener
 * is called in every branch: with the server code on any parsed reply, plus a toast when that code
 * is not 1, and with 0 when the request fails.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//关注 (取消)关注直播间
suspend fun liveGuanzhu(
    rooms_id: String,
    listener: (code: Int) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LIVEGUANZHU)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("language", MMKVConsts.language)
        .add("rooms_id", rooms_id)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<String>>()
        .awaitResult {
            Log.e("applyWorkerInfo: ", it.toString())
            if (it.code == 1) {
                listener(it.code)
            } else {
                toast(it.message)
                listener(it.code)
            }
        }
        .onFailure {
            //   接收错误信息
            Log.e("applyWorkerInfo: ", it.localizedMessage)
            // Passing 0 means a caller that tests for code 1 treats a network or parse error the
            // same as a rejected request.
            listener(0)
        }
}
