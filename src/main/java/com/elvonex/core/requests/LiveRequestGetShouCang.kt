/*
 * Fetches the ShouCang room list for the current uid and passes the data list of the Codes reply
 * to the listener. On code 1 the listener is called even when data is null. A non-1 code shows the
 * server message. A failed request is logged and shown as a toast without calling the listener.
 */
package com.elvonex.core.requests

import android.util.Log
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

//获取直播收藏列表
suspend fun getShouCang(
    listener: (rooms: ArrayList<LiveRoomBean>?) -> Unit
) {
    RxHttp.postForm(GlobalConsts.LIVESHOUCANGLIST)
        .add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub)
        .add("uid", MMKVConsts.uid)
        .add("t", getTime())
        .add("sign", httpSign(MMKVConsts.uid))
        .toParser<Codes<LiveRoomBean>>()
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
            toast("获取收藏列表失败，请重试")
        }
}
