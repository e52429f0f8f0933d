/*
 * Sends the sign-in and make-up sign-in requests with RxHttp, each in a new RxLifeScope coroutine.
 * Each request is signed with the uid and carries member_id and language from MMKVConsts. The two
 * methods differ in which success overload they call.
 */
package com.elvonex.core.impls

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.listeners.ResultListener
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 签到：code 1 时回调 success，否则以服务器提示回调 error(message)
 */
object WealImpl {

    /**
     * 签到，success 收到服务器的提示语（String）
     */
    fun sign(listener: ResultListener) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURL + GlobalConsts.SIGN)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
            if (code.code == 1) {
                // When data is null, the server message is passed to success instead, so the
                // String may come from either field.
                listener.success(code.data ?: code.message)
            } else {
                listener.error(code.message)
            }
        }
    }

    /**
     * 补签 time 这一天（签到日历中该日的 time）
     */
    fun reSign(time: String, listener: ResultListener) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURL + GlobalConsts.RE_SIGN)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("time", time)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Any>>()
                .await()
            // The reply is parsed as Code<Any> and its data is ignored. Success uses the
            // no-argument overload, so a listener must override success() rather than
            // success(bean) to hear about it.
            if (code.code == 1) {
                listener.success()
            } else {
                listener.error(code.message)
            }
        }
    }
}
