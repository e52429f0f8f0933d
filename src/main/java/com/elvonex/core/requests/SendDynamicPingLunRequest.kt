/*
 * Posts comment content for the item dongtai_id, along with the nullable pid and ppid values, and
 * calls the listener with true only when the response code is 1.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun sendDynamicPingLun(
    dongtai_id: String, pid: String?, ppid: String?, content: String,
    listener: (Boolean) -> Unit
) {
    RxHttp.postForm(GlobalConsts.Dynamic_PingLunAdd).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("t", time)
        .add("dongtai_id", dongtai_id).add("pid", pid).add("ppid", ppid).add("content", content)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Code<String>>()
        .awaitResult {
            if (it.code == 1) {
                listener.invoke(true)
            }else{
                // Unlike sendDongTai, neither a non-1 code nor a request failure calls the
                // listener, so a caller waiting for false will never receive it.
                toast(it.message)
            }
        }.onFailure {
            Log.e("TAG", "sendDongTai: ${it.localizedMessage}")
            toast("发表失败")
        }
}
