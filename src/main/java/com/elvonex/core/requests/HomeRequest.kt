/*
 * Sends GET requests to the home endpoints and parses each reply into a Code or Codes wrapper.
 * Member id and language come from MMKVConsts, and most calls also send uid, time and a sign built
 * from the uid. A reply with code 1 passes its data to the caller's callback. Any other code skips
 * the callback and toasts the server message, and some paths also log it. findNews and recom1
 * launch their own coroutine, while others and recom are suspend functions that run in the
 * caller's coroutine.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.HomeOthers
import com.elvonex.core.beans.HomeV3
import com.elvonex.core.beans.News
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

object HomeRequest {
    /**
     * The listener receives the news list, the reply's current page and its max page, in that
     * order.
     */
    fun findNews(p: Int, classId: Int, listener: (ArrayList<News>, Int, Int) -> Unit) = RxLifeScope().launch {
        val data = RxHttp.get(GlobalConsts.HOMEV3)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("type", 0)
            .add("classid", classId)
            .add("p", p)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Codes<News>>().await()
        // Only code 1 counts as success. With any other code the listener never runs, so the
        // caller gets no failure callback.
        if (data.code == 1)
            listener.invoke(data.data, data.p, data.max_p)
        else toast(data.message)
    }

    suspend fun others(type: Int, p: Int, listener: (HomeOthers) -> Unit) {
        // Unlike the other requests, this one sends no uid, t or sign, only type, member_id, p and
        // language.
        val data = RxHttp.get(GlobalConsts.HOMEV3)
            .add("type", type)
            .add("member_id", MMKVConsts.sub)
            .add("p", p)
            .add("language", MMKVConsts.language)
            .toClass<Code<HomeOthers>>().await()
        if (data.code == 1)
            // A success response with null data calls nothing.
            data.data?.let {
                listener.invoke(it)
            }
        else {
            Log.e("recom: ", data.message)
            toast(data.message)
        }
    }

    /**
     * Type 1 selects the recommendation payload.
     */
    suspend fun recom(listener: (HomeV3) -> Unit) {
        val data = RxHttp.get(GlobalConsts.HOMEV3)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("type", 1)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<HomeV3>>().await()
        // Code 1 with null data calls neither the listener nor the toast.
        if (data.code == 1)
            data.data?.let {
                listener.invoke(it)
            }
        else {
            Log.e("recom: ", data.message)
            toast(data.message)
        }
    }

    /**
     * The listener is a receiver lambda, so its body runs with the HomeV3 as this. The request has
     * the same parameters as recom but is sent to HOMEV3_NEW.
     */
    fun recom1(listener: HomeV3.() -> Unit) = RxLifeScope().launch {
        val data = RxHttp.get(GlobalConsts.HOMEV3_NEW)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("type", 1)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<HomeV3>>().await()
        // Code 1 with null data does nothing here as well.
        if (data.code == 1)
            data.data?.let {
                listener.invoke(it)
            }
        else {
            Log.e("recom: ", data.message)
            toast(data.message)
        }
    }
}
