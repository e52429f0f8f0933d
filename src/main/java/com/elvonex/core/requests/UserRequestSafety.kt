/*
 * Fetches the stored user's security settings from the v3 base URL, decodes them as SafetyV3 and
 * hands them to the listener.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun safetySuspend(listener:(SafetyV3)->Unit){
    RxHttp.get(Base.BASEURLV3+"/?ct=app&ac=anquan")
        .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("member_id", MMKVConsts.sub)
            .add("sign",httpSign(MMKVConsts.uid))
        .add("language", MMKVConsts.language)
            .toClass<Code<SafetyV3>>()
            .await().also {
                if (it.code ==1){
                    // Code 1 with null data calls neither the listener nor toast, so the caller
                    // gets no signal.
                    it.data?.let { data -> listener(data) }
                }else{
                    toast(it.message)
                }
            }

}
