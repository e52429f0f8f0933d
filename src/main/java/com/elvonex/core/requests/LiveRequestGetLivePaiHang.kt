/*
 * Fetches the PaiHang list for rooms_id and type and passes the whole Codes wrapper to the
 * listener on code 1. The listener parameter is non-null and the failure handler is empty, so a
 * non-1 code (which shows a toast) or a network or parse error produces no callback.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getLivePaiHang(
    rooms_id: String,
    type: Int,
    listener: (paiHang: Codes<LivePaiHangBean>) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LIVEPAIHANG)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("rooms_id", rooms_id)
        .add("type", type)
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Codes<LivePaiHangBean>>()
        .awaitResult {
            // Logs the full parsed reply before the code is checked, so it appears for both
            // success and error codes.
            Log.e("applyWorkerInfo: ", it.toString())
            if (it.code == 1) {
                listener(it)
            } else {
                toast(it.message)
            }
        }
        .onFailure {
        }
}
