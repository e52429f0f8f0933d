/*
 * Posts a phone registration form. On response code 1 it saves the returned string as the current
 * uid, then calls the listener; any other code shows the server message.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 注册
 *
 * @param phone             电话
 * @param phoneCode         验证码
 * @param password          密码
 * @param sessionid         短信接口返回的id
 * @param code              验证码
 * @param share             推广码
 * @param listener          注册成功回调
 */
suspend fun registerSuspend(
    phone:String,
    phoneCode:String,
    password:String,
    sessionid:String,
    code:String,
    share:String,
    listener:()->Unit
){
    // This form carries no t or sign fields, only the caller's values plus member_id and language.
    RxHttp.postForm(GlobalConsts.REGBYPHONE)
        .add("phone",phone)
        .add("phoneCode",phoneCode)
        .add("passwd",password)
        .add("sessionid",sessionid)
        .add("code",code)
        .add("invite",share)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toClass<Code<String>>()
        .await().also {
            if (it.code==1){
                // Saving before the listener runs lets it read the new uid; null data skips the
                // save but the listener still runs.
                it.data?.let { data -> MMKVConsts.uid = data }
                listener()
            }else{
                toast(it.message)
            }
        }

}
