/*
 * Retrofit callback for the phone unbinding request, passing the server message to success on code
 * 1 and to error otherwise; a null body or failed call reports a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplUnBindPhoneCallback(private val listener: ResultListener) : Callback<Code<String>> {
    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {
        if (response.body() == null)
            listener.error("解绑失败")

        val body = response.body()
        body?.let {
            when (body.code) {
                1 -> {
                    // body.data is not read; the message is the only payload on success.
                    listener.success(it.message)
                }
                else -> {
                    listener.error(it.message)
                }
            }
        }
    }

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.error("解绑失败")
    }
}
