/*
 * Retrofit callback for the add-address request that reports a Code<UserInfo> reply to
 * ResultListener, passing the server message to success on code 1 and to error on any other code.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.listeners.ResultListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserImplAddAddressCallback(private val listener: ResultListener) : Callback<Code<UserInfo>> {
    override fun onResponse(call: Call<Code<UserInfo>>, response: Response<Code<UserInfo>>) {
        val body = response.body()
        if (body != null) {
            if (body.code != 1) {
                listener.error(body.message)
            } else {
                listener.success(body.message)
            }
        }
        // Retrofit also gives a null body for non-2xx replies, so HTTP errors get this fixed
        // message, as a failed call does in onFailure.
        if (response.body() == null)
            listener.error("新增地址失败")
    }

    override fun onFailure(call: Call<Code<UserInfo>>, t: Throwable) {
        listener.error("新增地址失败")
    }
}
