/*
 * Retrofit callback for a Codes<TiedMoney> request: code 1 sends body.data to listener.success,
 * other codes send the server message to error, and a null body calls the no-argument error.
 */
package com.elvonex.core.impls

import android.util.Log
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.TiedMoney
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplTiedMoneyCallback(private val listener: ResultListener) :
    Callback<Codes<TiedMoney>> {
    override fun onFailure(call: Call<Codes<TiedMoney>>, t: Throwable) {
        // Failures are only logged, under the same tag as the Small callback, and the listener is
        // not told.
        Log.e("small", t.toString())
    }

    override fun onResponse(
        call: Call<Codes<TiedMoney>>,
        response: Response<Codes<TiedMoney>>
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
