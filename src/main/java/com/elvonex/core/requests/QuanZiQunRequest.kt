/*
 * Fetches a list of QunBean entries using only the shared signed fields (language, member_id, uid,
 * t, sign) and passes that list to the listener.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.QunBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun QuanZiQun( listener: (ArrayList<QunBean>?) -> Unit) {
    RxHttp.postForm(GlobalConsts.QUANZI_QUN).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Codes<QunBean>>()
        .awaitResult {
            if (it.code == 1) {
                // A null data list on success, or any non-1 code, leaves the listener uncalled;
                // only a failed request yields null.
                it.data?.let { data -> listener.invoke(data) }
            }else{
                toast(it.message)
            }
        }.onFailure {
            listener.invoke(null)
        }
}
