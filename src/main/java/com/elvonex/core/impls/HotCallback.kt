/*
 * Adapts a Retrofit Codes<Text> reply to a ResultListener: code 1 sends data to success, while
 * other codes, a null body or a transport failure call error without details.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Text
import com.elvonex.core.listeners.ResultListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HotCallback(
    private val listener: ResultListener,
) :
    Callback<Codes<Text>> {
    override fun onFailure(call: Call<Codes<Text>>, t: Throwable) {
        listener.error()
    }

    override fun onResponse(call: Call<Codes<Text>>, response: Response<Codes<Text>>) {
        response.body()?.let {
            if (it.code == 1) {
                listener.success(it.data)
            } else {
                listener.error()
            }
        }
        // Acts only when body() is null, so one response never gets two callbacks.
        response.body() ?: listener.error()
    }
}
