package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 登录
 */
suspend fun loginByQqWx(
    openid: String,
    type: String,
    password: String,
    invite: String,
    listener: (Code<*>) -> Unit
) {
    // Sends the third-party openid, login type, current language, password, invite and member id
    // as form fields.
    val code = RxHttp
        .postForm(GlobalConsts.LOGIN_BY_QQ_WX)
        .add("openid", openid)
        .add("type", type)
        .add("language", MMKVConsts.language)
        .add("passwd", password)
        .add("invite", invite)
        .add("member_id", MMKVConsts.sub)
        .add("member_id", MMKVConsts.sub)
        .toParser(UserImplLoginByQqWxToClass())
        .await()

    // The listener gets the whole Code, so the caller must check its code field itself.
    listener.invoke(code)
}
