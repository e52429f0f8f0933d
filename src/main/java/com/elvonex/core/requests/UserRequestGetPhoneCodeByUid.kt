/*
 * Fetches the phone verification code for the stored account with a signed GET and hands the
 * string to the listener on code 1; any other code toasts the server message.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 获取手机验证码
 */
internal suspend fun getPhoneCodeByUidSuspend(listener: (String) -> Unit) {
    RxHttp
        .get("${Base.BASEURLV3}/?ct=app&ac=user_codes")
        .add("uid", MMKVConsts.uid)
        .add("member_id",MMKVConsts.sub)
        .add("t", time)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toClass<Code<String>>()
        .await()
        .let {
            if (it.code==1){
                // Null data on success is dropped silently; the listener only ever receives a
                // non-null string.
                it.data?.let { data -> listener(data) }
            }else{
                toast(it.message)
            }
        }
}
