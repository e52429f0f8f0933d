/*
 * Fetches one page of dynamic items, sending the page number p as the form field "p", and returns
 * the Codes<DynamicBean> envelope through the listener.
 */
package com.elvonex.core.requests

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

internal suspend fun getDynamic(p : Int, listener: (Codes<DynamicBean>?) -> Unit) {
    RxHttp.postForm(GlobalConsts.DYNAMIC).add("language", MMKVConsts.language)
        .add("member_id", MMKVConsts.sub).add("uid", MMKVConsts.uid).add("p",p).add("t",time)
        .add("sign",httpSign(MMKVConsts.uid))
        .toClass<Codes<DynamicBean>>()
        .awaitResult {
            if (it.code == 1) {
                listener.invoke(it)
            }else{
                // A server rejection only toasts; null is delivered only when the request itself
                // fails, so the listener may never fire.
                toast(it.message)
            }
        }.onFailure {
            listener.invoke(null)
        }
}
