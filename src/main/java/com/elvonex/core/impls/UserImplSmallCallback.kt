/*
 * Retrofit callback for a Codes<Small> request: code 1 sends body.data to listener.success, other
 * codes send the server message to error, and a null body calls the no-argument error.
 */
package com.elvonex.core.impls

import android.util.Log
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Small
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplSmallCallback(private val listener: ResultListener) :
    Callback<Codes<Small>> {
    override fun onFailure(call: Call<Codes<Small>>, t: Throwable) {
        // A transport failure is only logged under the tag small; the listener gets no call.
        Log.e("small", t.toString())
    }

    override fun onResponse(
        call: Call<Codes<Small>>,
        response: Response<Codes<Small>>
    ) {
        if (response.body() == null)

            listener.error()


        val body = response.body()

        if (body != null) {
            when (body.code) {
                1 -> {
                    listener.success(body.data)
                }
                else -> {
                    listener.error(body.message)
                }
            }
        }
    }
}
