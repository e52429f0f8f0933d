/*
 * Fetches the CodeWallet for the current uid and passes the reply's data to the listener. Code 1
 * calls the listener even if data is null. Any other code shows the server message without a
 * callback. A failed request is logged and shown as a toast, again without calling the listener.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.CodeWallet
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun getWallet(
    listener: (wallet: CodeWallet?) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LIVEwallet)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Code<CodeWallet>>()
        .awaitResult {
            if (it.code == 1) {
                listener(it.data)
            } else {
                toast(it.message)
            }
        }
        .onFailure {
            //   接收错误信息
            Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
            toast("获取钻石余额和收益失败，请重试")
        }
}
