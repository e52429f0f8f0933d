/*
 * Requests the details of one room by room_id through the same signed form post and hands the
 * parsed LiveRoomInfo to the listener. The listener gets the data only on code 1 when data is
 * present. A non-1 code only shows the server message, and a failed request reports null.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getLiveInfo(
    room_id: String,
    listener: (liveRoomInfo: LiveRoomInfo?) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LiveInfo)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("room_id", room_id)
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<LiveRoomInfo>>()
        .awaitResult {
            if (it.code == 1) {
                it.data?.let { data -> listener(data) }
            } else {
                toast(it.message)
            }
        }
        .onFailure {
            listener(null)
        }
}
