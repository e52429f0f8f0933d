/*
 * Suspending form POST to GlobalConsts.CheckREG carrying the token as str, type 2 and the member
 * id from MMKVConsts.sub; the reply is parsed by UserImplCheckRegToClass and handed unchanged to
 * the listener.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 检查是否注册
 */
suspend fun checkReg(token: String, listener: (Code<*>) -> Unit) {
    val code = RxHttp
        .postForm(GlobalConsts.CheckREG)
        .add("str", token)
        .add("type", 2)
        .add("member_id", MMKVConsts.sub)
        .toParser(UserImplCheckRegToClass())
        .await()
    // The listener runs only after await returns and gets every parsed Code, so it must check code
    // itself.
    listener.invoke(code)
}
