/*
 * Sends a signed GET that deletes one notice for the stored user. It runs the listener only when
 * the response code is 1 and shows the server message otherwise. Exceptions thrown by await are
 * not caught here.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun noticeDeleteSuspend(id :Int, listener: () -> Unit) {
    RxHttp.get(GlobalConsts.NOTICEDELETE)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("id",id)
            .add("sign",httpSign(MMKVConsts.uid))
        .add("Version", "3.0")
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
            .toClass<Code<Any>>()
            .await()
            .also {
                // Logs each response at error level before the code check, so both outcomes are
                // logged.
                Log.e("noticeDelete: ", it.toString())
                if (it.code == 1) {
                    listener()
                }else{
                    toast(it.message)
                }
            }
}
