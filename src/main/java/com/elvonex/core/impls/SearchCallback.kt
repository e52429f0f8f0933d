/*
 * Maps a Retrofit Codes<Game> reply to ResultListener calls: code 1 delivers data, other codes
 * pass the server's message, and a null body or transport failure pass a fixed message.
 */
package com.elvonex.core.impls

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.listeners.ResultListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchCallback(private val listener: ResultListener) : Callback<Codes<Game>> {
    override fun onResponse(call: Call<Codes<Game>>, response: Response<Codes<Game>>) {
        response.body()?.let {
            if (it.code == 1) {
                listener.success(it.data)
            } else {
                listener.error(it.message)
            }
        }
        // Fires only on a null body, after the let block has been skipped.
        response.body() ?: listener.error("查询失败,请稍后重试")
    }

    override fun onFailure(call: Call<Codes<Game>>, t: Throwable) {
        listener.error("查询失败,请稍后重试")
    }
}
