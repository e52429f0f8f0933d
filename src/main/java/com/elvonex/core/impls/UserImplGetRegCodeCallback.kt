/*
 * Retrofit callback for fetching a registration code: on code 1 the returned string goes to
 * listener.success, other codes send the server message to error, and a null body or failed call
 * gives a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplGetRegCodeCallback(private val listener: ResultListener) :
    Callback<Code<String>> {
    override fun onResponse(call: Call<Code<String>>, response: Response<Code<String>>) {


        val body = response.body()
        if (body != null) {
            if (body.code != 1) {
                listener.error(body.message)
            } else {
                // If data is null on code 1, no listener method is called at all.
                body.data?.let { listener.success(it) }
            }

        }
        if (response.body() == null)
            listener.error("获取失败,请稍后重试")


    }

    override fun onFailure(call: Call<Code<String>>, t: Throwable) {
        listener.error("获取失败,请稍后重试")
    }
}
