/*
 * Posts the signed LiveLogin request and stores live_uid from a code 1 reply in
 * MMKVConsts.liveUid, then passes the returned LiveConfigBean to the listener. A non-1 code only
 * shows the server message, while a failed request reports null.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getLiveUserUid(
    listener: (LiveConfigBean?) -> Unit,
) {
    RxHttp.postForm(GlobalConsts.LiveLogin)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<LiveConfigBean>>()
        .awaitResult {
            if (it.code == 1) {
                // The uid is stored before the listener runs, so code inside the callback can
                // already read MMKVConsts.liveUid.
                MMKVConsts.liveUid = it.data?.live_uid!!
                it.data?.let { data -> listener(data) }
            } else {
                toast(it.message)
            }
        }
        .onFailure {
            listener(null)
        }
}
