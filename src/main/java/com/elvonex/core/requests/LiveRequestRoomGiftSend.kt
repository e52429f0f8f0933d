/*
 * Posts the LiveGiftSend request with the gift id, the uids string, type, room_id and num, signed
 * like the other live requests. The reply data is parsed as a String and never read, so the
 * listener takes no arguments. It runs only on code 1. Other codes show the server message, and
 * failures are only logged, so neither case calls the listener.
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

suspend fun roomGiftSend(
    id: Int,
    uids: String,
    type: Int,
    room_id: String,
    num: Int,
    listener: () -> Unit
) {
    RxHttp.postForm(GlobalConsts.LiveGiftSend)
        .add("id", id)
        .add("uids", uids)
        .add("uid", MMKVConsts.uid)
        .add("type", type)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("room_id", room_id)
        .add("num", num)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<String>>()
        .awaitResult {
            Log.e("roomGiftSend: ", it.toString())
            if (it.code == 1) {
                listener()
            } else {
                toast(it.message)
            }
        }
        .onFailure {
            //   接收错误信息
            Log.e("roomGiftSend: ", it.toString())
        }
}
