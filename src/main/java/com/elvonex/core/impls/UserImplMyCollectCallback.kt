/*
 * Retrofit callback for a paged Codes<Collection> query: code 1 passes body.data, body.p and
 * body.max_p to listener.success, while any other code, a null body or a failed call calls the
 * no-argument listener.error.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Collection
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplMyCollectCallback(private val listener: ResultListener) :
    Callback<Codes<Collection>> {
    override fun onFailure(call: Call<Codes<Collection>>, t: Throwable) {
        listener.error()
    }

    override fun onResponse(
        call: Call<Codes<Collection>>,
        response: Response<Codes<Collection>>
    ) {
        // The error call below is the only statement of this if; the non-null check further down
        // stops a second call.
        if (response.body() == null)

            listener.error()


        val body = response.body()

        if (body != null) {
            when (body.code) {
                1 -> {
                    listener.success(body.data,body.p, body.max_p)
                }
                else -> {
                    listener.error()
                }
            }
        }
    }
}
