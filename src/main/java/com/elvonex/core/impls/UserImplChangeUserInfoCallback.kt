/*
 * Retrofit callback for the user-info change request: the reply's message goes to success on code
 * 1 and to error otherwise, while a null body or failed call reports a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplChangeUserInfoCallback(private val listener: ResultListener) :
    Callback<Code<UserInfo>> {
    override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
        if (response.body() == null)
            listener.error("修改失败")

        val body = response.body()
        body?.let {
            when (body.code) {
                1 -> {
                    // The UserInfo in body.data is not passed on; only the message reaches the
                    // listener.
                    listener.success(body.message)
                }
                else -> {
                    listener.error(body.message)
                }
            }
        }
    }

    override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
        listener.error("修改失败")
    }
}
