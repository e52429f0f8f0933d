/*
 * Fetches the live configuration with a signed form post and records in MMKVConsts.imOpen whether
 * live_appid and live_key came back, then passes the bean to the listener. The form carries
 * language, member id, uid and a timestamp, and the sign is built from the uid alone. A code other
 * than 1 clears the flag and shows the server message. A failed request clears the flag and
 * reports null.
 */
package com.elvonex.core.requests

import android.util.Log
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

suspend fun getConfig(
    listener: (config: LiveConfigBean?) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LiveConfig)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<LiveConfigBean>>()
        .awaitResult {
            if (it.code == 1) {
                // With null data, `null != 0` holds but isNullOrBlank(null) is true, so imOpen
                // becomes false. An appid of 0 or a blank key also gives false.
                MMKVConsts.imOpen = it.data?.live_appid != 0 && !it.data?.live_key.isNullOrBlank()
                it.data?.let { data -> listener(data) }
            } else {
                MMKVConsts.imOpen = false
                toast(it.message)
            }
            Log.e("TAG", "getConfig: ${MMKVConsts.imOpen}")
        }
        .onFailure {
            Log.e("TAG", "getConfig11: ${MMKVConsts.imOpen}${it.localizedMessage}")
            MMKVConsts.imOpen = false
            listener(null)
        }
}
