/*
 * Loads one page of live rooms matching keyword, with p sent as the page parameter. On code 1 it
 * passes the whole Codes wrapper to the listener, not just its data.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getLiveList(
    keyword: String,
    p: Int,
    listener: (rooms: Codes<LiveRoomBean>?) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LiveList)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("keyword", keyword)
        .add("p", p)
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Codes<LiveRoomBean>>()
        .awaitResult {
            if (it.code == 1) {
                // The wrapper is passed even when its data is null, so an empty page must be
                // handled by the caller. A non-1 code gives no callback, while a failed request
                // gives null.
                listener(it)
            } else {
                toast(it.message)
            }
        }
        .onFailure {
            listener(null)
        }
}
