package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 设置密码
 */
suspend fun setPassword(
    uid: String,
    time: Long,
    sign: String,
    password: String,
    invite: String,
    listener: (Code<*>) -> Unit
) {
    // Sends uid, timestamp t, sign, password, invite and member id as form fields. The
    // suspend call waits for the parsed Code.
    val code = RxHttp
        .postForm(GlobalConsts.SET_PASSWORD)
        .add("uid",uid)
        .add("t", time)
        .add("sign", sign)
        .add("passwd", password)
        .add("invite", invite)
        .add("member_id", MMKVConsts.sub)

        .toParser(UserImplSetPasswordToClass())
        .await()

    // The listener gets the whole Code, so the caller must check its code field itself.
    listener.invoke(code)
}
