/*
 * Non-suspending wrappers for the circle's feed, comment and like requests. Each call launches its
 * own RxLifeScope coroutine and returns immediately. The package-qualified name sends each call to
 * the top-level suspend function instead of back into this object's member. Callbacks are passed
 * on untouched.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.DynamicBean
import com.elvonex.core.beans.DynamicGameBean
import com.elvonex.core.beans.QunBean
import com.rxlife.coroutine.RxLifeScope

/**
 * 圈子（动态）请求：各方法在新的 RxLifeScope 中调用同名的 suspend 请求
 */
object QuanZiRequest {

    fun getDynamic(p: Int, listener: (Codes<DynamicBean>?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getDynamic(p, listener) }
    }

    fun getDynamicGame(listener: (ArrayList<DynamicGameBean>?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getDynamicGame(listener) }
    }

    fun QuanZiQun(listener: (ArrayList<QunBean>?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.QuanZiQun(listener) }
    }

    fun getDynamicInfo(id: String, listener: (DynamicBean?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getDynamicInfo(id, listener) }
    }

    fun getDynamicPingLun(id: String, listener: (Codes<DynamicBean>?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getDynamicPingLun(id, listener) }
    }

    fun getDynamicZiPingLun(id: String, listener: (Codes<DynamicBean>?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getDynamicZiPingLun(id, listener) }
    }

    fun sendDynamicPingLun(dongtaiId: String, pid: String?, ppid: String?, content: String, listener: (Boolean) -> Unit) {
        // pid and ppid are nullable and are forwarded unchanged.
        RxLifeScope().launch { com.elvonex.core.requests.sendDynamicPingLun(dongtaiId, pid, ppid, content, listener) }
    }

    // type "1" 为评论点赞，其他为动态点赞
    fun DynamicZan(id: String, type: String = "0", listener: (Boolean) -> Unit) {
        // Calling without type sends "0", so the default is the non-comment case.
        RxLifeScope().launch { com.elvonex.core.requests.DynamicZan(id, type, listener) }
    }
}
