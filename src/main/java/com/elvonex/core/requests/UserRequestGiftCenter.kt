/*
 * Requests one page of gift listings filtered by type and keyword, sending no uid, time or sign.
 * On code 1 it reports the page data to the listener; otherwise it toasts the server message.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 礼包列表
 *
 * @param type 类型
 * @param key 关键字
 * @param p 页
 * @param listener 监听
 */
internal suspend fun giftCenterSuspend(type:Int, key:String, p:Int, listener:(p:Int, max_p:Int, data: ArrayList<Game>) -> Unit){
    RxHttp.get(GlobalConsts.GIFTCENTER)
        .add("type",type)
        .add("keyword",key)
        .add("member_id",MMKVConsts.sub)
        .add("p",p)
        .add("language",MMKVConsts.language)
        .toClass<Codes<Game>>()
        .await()
        .let {
            if (it.code==1){
                // The pages passed on are the server's values, not the p argument. For example,
                // p=2 with max_p=2 means there is no further page.
                listener.invoke(it.p,it.max_p,it.data)
            }else{
                toast(it.message)
            }
        }
}
