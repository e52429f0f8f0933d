/*
 * Has the same request shape as getDynamicPingLun but targets the Dynamic_ZiPingLun endpoint: it
 * posts the id and a fixed type of 0, then passes the Codes<DynamicBean> envelope or null to the
 * listener.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun getDynamicZiPingLun(id : String, listener: (Codes<DynamicBean>?) -> Unit) {
    RxHttp.postForm(GlobalConsts.Dynamic_ZiPingLun).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("t", time)
        .add("id", id).add("type", 0)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Codes<DynamicBean>>()
        .awaitResult {
            if (it.code == 1) {
                listener.invoke(it)
            } else {
                // Because both this branch and onFailure pass null, callers can tell a server
                // rejection from a request failure only by the toast text shown.
                listener.invoke(null)
                toast(it.message)
            }
        }.onFailure {
            listener.invoke(null)
            Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
            toast("发表失败")
        }
}
