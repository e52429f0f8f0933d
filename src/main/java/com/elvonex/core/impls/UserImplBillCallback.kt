/*
 * Retrofit callback for a paged Codes<PointDetail> query: on code 1 it hands body.data, body.p and
 * body.max_p to listener.success; any other code, a null body or a transport failure calls the
 * no-argument listener.error.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.PointDetail
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplBillCallback(private val listener: ResultListener) : Callback<Codes<PointDetail>> {
    override fun onFailure(call: Call<Codes<PointDetail>>, t: Throwable) {
        listener.error()
    }

    override fun onResponse(
        call: Call<Codes<PointDetail>>,
        response: Response<Codes<PointDetail>>
    ) {
        // A null body also covers non-2xx replies; the non-null check below keeps this path from
        // reaching the when as well.
        if (response.body() == null)
            listener.error()


        val body = response.body()

        if (body != null) {
            when (body.code) {
                1 -> {
                    listener.success(body.data, body.p, body.max_p)
                }
                else -> {
                    listener.error()
                }
            }
        }
    }
}
