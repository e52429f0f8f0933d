/*
 * Fetches the email verification code for the stored account with one signed GET and passes the
 * code string to the listener when the response code is 1; any other code shows the server message
 * as a toast.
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
 * 获取邮箱验证码
 */
internal suspend fun getEmailCodeByUidSuspend(listener: (String) -> Unit){
    RxHttp
        .get("${Base.BASEURLV3}/?ct=app&ac=user_email_codes")
        .add("uid", MMKVConsts.uid)
        .add("t", time)
        .add("member_id",MMKVConsts.sub)
        .add("sign", httpSign(MMKVConsts.uid))
        .add("language",MMKVConsts.language)
        .toClass<Code<String>>()
        .await()
        .let {
            if (it.code==1){
                // A success reply with null data calls neither the listener nor the toast, so the
                // caller gets no signal.
                it.data?.let { data -> listener(data) }
            }else{
                toast(it.message)
            }
        }
}
