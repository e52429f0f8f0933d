package com.elvonex.core.requests

import android.content.Context
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import org.jetbrains.anko.runOnUiThread
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object UserRequest {

    /**
     * The listener runs on the UI thread only when code is 1 and data is non-null.
     */
    suspend fun task(context: Context, listener: (TaskTop.() -> Unit)) {
        RxHttp.get("${Base.BASEURL}?ct=newapp&ac=goldtask")
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<Code<TaskTop>>()
            .await()
            .also { code ->
                context.runOnUiThread {
                    // Only task() switches to the UI thread before the callback and toast; the
                    // other calls in this object run both on whatever thread resumes the
                    // coroutine.
                    if (code.code == 1) {
                        code.data?.run {
                            listener()
                        }
                    } else
                        toast(code.message)
                }
            }
    }

    suspend fun userCenter(listener: (UserCenter?.() -> Unit)) {
        RxHttp.get (GlobalConsts.USER_CENTER_INFO)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<Code<UserCenter>>()
            .await()
            .also { code ->
                if (code.code == 1) {
                    // On code 1 with null data the listener is never called, so the caller gets no
                    // signal at all.
                    code.data?.run {
                        listener()
                    }
                } else if (code.code == 100)
                    // Code 100 is the only path that calls the listener with a null receiver;
                    // callers must handle null separately from a failed request.
                    listener(null)
                else
                    toast(code.message)
            }
    }

    suspend fun wealFunction(listener: (WealCodes.() -> Unit)) {
        RxHttp.get (GlobalConsts.WEAL_FUNCTION)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<WealCodes>()
            .await()
            .also { code ->
                if (code.code == 1) {
                        // The whole response object is the receiver here, not a data field, since
                        // the response type is WealCodes itself.
                        listener(code)
                } else
                    toast(code.message)
            }
    }

    suspend fun wealHuodong(listener : (Any?).() -> Unit){
        // This request sends no uid, t or sign, only member_id and language, unlike the other
        // calls.
        RxHttp.get (GlobalConsts.WEAL_HUODONG)
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<Codes>()
            .await()
            .also { code ->
                if (code.code == 1) {
                    listener(code.data)
                } else
                    toast(code.message)
            }
    }

}
