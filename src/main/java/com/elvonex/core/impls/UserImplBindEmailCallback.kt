/*
 * Retrofit callback for the email binding request: code 1 sends body.data to listener.success,
 * other codes send the server message to error, and a null body or a failed call reports a fixed
 * message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplBindEmailCallback(private val listener: ResultListener) : Callback<Code<String>> {
    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null)
            listener.error("绑定失败")

        val body = response.body()
        body?.let {
            when (body.code) {
                1 -> {
                    // A null data falls back to a fixed text, so success always gets a non-null
                    // String.
                    listener.success(it.data ?: "绑定成功")
                }
                else -> {
                    listener.error(it.message)
                }
            }
        }
    }

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.error("绑定失败")
    }
}
