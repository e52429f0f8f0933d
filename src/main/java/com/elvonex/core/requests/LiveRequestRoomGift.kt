/*
 * Loads the gift list for roomId and passes the RoomGiftList entries from the Codes reply to the
 * listener. The listener takes a non-null list, so it runs only for code 1 with data. Other codes
 * show the server message, and a failed request is only logged, leaving the caller without a list.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.RoomGiftList
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun roomGift(
    roomId: String,
    listener: (giftLists: ArrayList<RoomGiftList>) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LiveGift)
        .add("room_id", roomId)
        .add("uid", MMKVConsts.uid)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Codes<RoomGiftList>>()
        .awaitResult {
            if (it.code == 1) {
                it.data?.let { data -> listener(data) }
            } else {
                toast(it.message)
            }
        }
        .onFailure {
            //   接收错误信息
            Log.e("roomGift1: ", it.toString())
        }
}
