/*
 * Retrofit callback for requesting an email binding code: code 1 passes the returned string to
 * listener.success, other codes pass the server message to error, and a null body or failed call
 * reports a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplBindEmailCodeCallback(private val listener: ResultListener) :
    Callback<Code<String>> {
    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null)
            listener.error("验证码获取失败")

        val body = response.body()
        body?.let {
            when (body.code) {
                1 -> {
                    // Null data becomes an empty string, so the success handler never sees null.
                    listener.success(body.data ?: "")
                }
                else -> {
                    listener.error(it.message)
                }
            }
        }
    }

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.error("验证码获取失败")
    }
}
