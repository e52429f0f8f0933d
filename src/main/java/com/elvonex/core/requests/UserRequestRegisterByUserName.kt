/*
 * Posts a user-name registration form whose sign is built from the name and password. On code 1 it
 * stores the returned string as uid and then calls the listener; otherwise it shows the server
 * message.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

suspend fun registerByUserNameSuspend(
    userName:String,
    password:String,
    code:String,
    listener:()->Unit
){
    RxHttp.postForm(GlobalConsts.REGBYUSERNAME)
        .add("user_name",userName)
        .add("passwd",password)
        .add("t",getTime())
        .add("sign", httpSign(userName,password))
        .add("invite",code)
        .add("member_id", MMKVConsts.sub)
        .add("language", MMKVConsts.language)
        .toClass<Code<String>>()
        .await().also {
            if (it.code ==1){
                // If data is null, the listener still runs with the previously stored uid left in
                // place.
                it.data?.let { data -> MMKVConsts.uid = data }
                listener()
            }else{
                toast(it.message)
            }
        }

}
