/*
 * Deletes the small account given as small_uid, sending the signed uid, t and member_id
 * parameters. It calls the listener on code 1 and shows the server message otherwise.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun smallDelSuspend(smallId:String,listener: () -> Unit){
    // The payload type is Any and is never read; only code and message are used.
    RxHttp.get(GlobalConsts.SMALL_DEL)
        .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("small_uid",smallId)
        .add("language", MMKVConsts.language)
            .toClass<Code<Any>>()
            .await()
            .also {
                if (it.code ==1){
                    listener()
                }else{
                    toast(it.message)
                }
            }

}
