/*
 * Fetches the PaiHang configuration entries and passes the data list of the Codes reply to the
 * listener. The listener takes a non-null ArrayList, so it runs only on code 1 with data present.
 * Other codes show the server message, and failures are only logged.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LivePaiHangConfig
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getLivePaiHangConfig(
    listener: (livePaiHangConfig: ArrayList<LivePaiHangConfig>) -> Unit
) {
    RxHttp.postForm(GlobalConsts.PAIHANGCONFIG)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Codes<LivePaiHangConfig>>()
        .awaitResult {
            Log.e("applyWorkerInfo: ", it.toString())
            if (it.code == 1) {
                // A code 1 reply whose data is null produces no callback at all.
                it.data?.let { data -> listener(data) }
            } else {
                toast(it.message)
            }
        }
        .onFailure {
            //   接收错误信息
            Log.e("applyWorkerInfo: ", it.localizedMessage)
        }
}
