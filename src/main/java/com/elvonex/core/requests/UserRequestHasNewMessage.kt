/*
 * Asks whether the stored user has new messages with a signed GET and reduces the reply to a
 * Boolean.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 有新消息
 */
internal suspend fun hasNewMessageSuspend(listener: (Boolean) -> Unit){
    RxHttp
        .get(GlobalConsts.ISHASNEWMESSAGE)
        .add("uid", MMKVConsts.uid)
        .add("t",time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("Version","3.0")
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toClass<Code<Any>>()
        .await()
        .let {
            // The whole response is logged at error level on every call.
            Log.e("hasNewMessage: ",it.toString() )
            // Any non-1 code reports false with no toast, so a server error looks like no new
            // messages.
            listener.invoke(it.code==1)
        }
}
