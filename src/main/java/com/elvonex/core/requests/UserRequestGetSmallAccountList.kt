/*
 * Loads the sub-account list for the stored user with a signed GET that also sends Version 3.0. On
 * code 1 the parsed Codes list goes straight to the listener; otherwise the server message is
 * toasted.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 获取小号列表
 */
internal suspend fun getSmallAccountListSuspend(listener: (data: ArrayList<SmallAccountGame>) -> Unit){
    RxHttp
        .get(GlobalConsts.SMALL_ACCOUNT_MANAGER)
        .add("uid", MMKVConsts.uid)
        .add("t",time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("Version","3.0")
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toClass<Codes<SmallAccountGame>>()
        .await()
        .let {
            if (it.code == 1){
                // Unlike the code requests, data is passed through even when empty, so the
                // listener must handle an empty list.
                listener(it.data)
            }else{
                // On failure the listener is never called, so any state it would update stays
                // unchanged.
                toast(it.message)
            }
        }
}
