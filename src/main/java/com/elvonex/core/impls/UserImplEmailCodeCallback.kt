/*
 * Retrofit callback for an email code request: code 1 passes body.data to listener.success, other
 * codes pass the server message to error, and a null body or failed call reports a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplEmailCodeCallback(private val listener: ResultListener) : Callback<Code<String>> {
    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null)
            listener.error("获取失败")

        val body = response.body()
        body?.let {
            when (body.code) {
                1 -> {
                    // Null data is sent as an empty string, so success is still called.
                    listener.success(body.data ?: "")
                }
                else -> {
                    listener.error(it.message)
                }
            }
        }
    }

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.error("获取失败")
    }
}
