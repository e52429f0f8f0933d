/*
 * Asks the server to make the given small account the main one. The reply is decoded as Codes
 * rather than Code, and the listener is called only on code 1.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun setMainSmallAccountSuspend(id:String,listener:()->Unit){
    RxHttp.get(GlobalConsts.SMALL_ACCOUNT_SELECT_MAIN)
        .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id",id)
            .add("member_id", MMKVConsts.sub)
            .add("Version","3.0")
        .add("language", MMKVConsts.language)
        .toClass<Codes<Any>>()
        .await().also {
            // On any other code, the server message is shown and the listener is skipped.
            if (it.code ==1){
                listener()
            }else{
                toast(it.message)
            }
        }

}
