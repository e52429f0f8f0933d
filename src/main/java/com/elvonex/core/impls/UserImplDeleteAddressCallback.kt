/*
 * Retrofit callback for the delete-address request that passes the reply's message to success on
 * code 1 and to error otherwise; a null body or failed call reports a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Address
import com.elvonex.core.beans.Codes
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplDeleteAddressCallback(private val listener: ResultListener) :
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
                listener.success(body.message)
            }
        }
        // Retrofit also gives a null body for non-2xx replies, so HTTP errors get the fixed
        // message too.
        if (response.body() == null)
            listener.error("删除失败")
    }

    override fun onFailure(call: Call<Codes<Address>>, t: Throwable) {
        listener.error("删除失败")
    }
}
