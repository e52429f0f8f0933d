package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.YuE
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Fetches the YuE bean for the current uid and passes it to the listener only when the reply code
 * is 1 and data is present.
 */
suspend fun yuE(
    listener: (yuE: YuE) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LiveYuE)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<YuE>>()
        .awaitResult {
            // The raw reply is logged before the code is checked. A non-1 code only shows its
            // message, and the empty failure handler leaves the caller without a callback.
            Log.e("applyWorkerInfo: ", it.toString())
            if (it.code == 1) {
                it.data?.let { data -> listener(data) }
            } else {
                toast(it.message)
            }
        }
        .onFailure {
        }
}
