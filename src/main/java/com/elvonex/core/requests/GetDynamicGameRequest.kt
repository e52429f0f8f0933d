/*
 * Fetches the list of DynamicGameBean entries using the same signed form fields as the other
 * request helpers, and hands that list to the listener.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

internal suspend fun getDynamicGame( listener: (ArrayList<DynamicGameBean>?) -> Unit) {
    RxHttp.postForm(GlobalConsts.DYNAMIC_Game).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .toClass<Codes<DynamicGameBean>>()
        .awaitResult {
            if (it.code == 1) {
                // If the code is 1 but data is null, the listener is not called at all, so callers
                // must not rely on always getting a callback.
                it.data?.let { data -> listener.invoke(data) }
            }else{
                toast(it.message)
            }
        }.onFailure {
            listener.invoke(null)
        }
}
