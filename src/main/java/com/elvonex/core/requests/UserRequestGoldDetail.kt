/*
 * Fetches one page of gold-coin history without a sign parameter. Unlike the other requests here,
 * it moves to the activity's UI thread before calling the listener or the toast.
 */
package com.elvonex.core.requests

import android.app.Activity
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 获取金币明细
 *
 * @param p 页
 * @param context 用于在主线程回调结果的activity
 * @param listener 监听
 */
internal suspend fun goldDetailSuspend(p: Int, context: Activity, listener: (data: ArrayList<GoldDetail>, p: Int, maxP: Int) -> Unit){
    RxHttp
        .get("${Base.BASEURL}?ct=napp&ac=goldlist")
        .add("uid", MMKVConsts.uid)
        .add("p",p)
        .add("member_id",MMKVConsts.sub)
        .add("language",MMKVConsts.language)
        .toClass<Codes<GoldDetail>>()
        .await()
        .let {
            // Whatever thread await resumes on, both outcomes run on the UI thread, and the
            // activity stays referenced until the request completes.
            context.runOnUiThread {
                if (it.code == 1){
                    // The argument order is data, p, max_p, the reverse of the gift-center
                    // listener.
                    listener.invoke(it.data,it.p,it.max_p)
                }else{
                    toast(it.message)
                }
            }
        }
}
