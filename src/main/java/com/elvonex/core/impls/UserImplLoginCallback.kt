/*
 * Retrofit callback for the login request: on code 1 it saves body.data as MMKVConsts.uid and then
 * calls the no-argument listener.success; other codes pass the message to error, and a null body
 * or failure reports a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplLoginCallback(private val listener: ResultListener) : Callback<Code<String>> {
    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null)
            listener.error("登录失败,请稍后重试")


        val body = response.body()
        if (body != null) {
            if (body.code != 1) {
                listener.error(body.message)
            } else {
                // The uid is written before success() so the listener can already read it in its
                // handler.
                MMKVConsts.uid = body.data!!
                listener.success()
            }

        }


    }

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.error("登录失败,请稍后重试")
    }
}
