/*
 * Retrofit callback for querying addresses: code 1 sends body.data to listener.success, other
 * codes send the server message to error, and a null body or failed call reports a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Codes
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplSelectAddressCallback(private val listener: ResultListener) :
    Callback<Codes<Address>> {
    override fun onResponse(
        call: Call<Codes<Address>>,
        response: Response<Codes<Address>>
    ) {
        val body = response.body()
        if (body != null) {
            if (body.code != 1) {
                listener.error(body.message)
            } else {
                listener.success(body.data)
            }

        }
        // Retrofit gives a null body for non-2xx replies as well, so HTTP errors also get this
        // message.
        if (response.body() == null)
            listener.error("查询失败,请稍后重试")


    }

    override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
        listener.error("查询失败,请稍后重试")
    }
}
