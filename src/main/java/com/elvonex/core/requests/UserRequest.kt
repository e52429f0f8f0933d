package com.elvonex.core.requests

import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.MyDiscuss
import com.elvonex.core.beans.MyGift
import com.elvonex.core.beans.Notice
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Each call suspends until the response arrives, and listeners are invoked directly in the
 * caller's coroutine.
 */
object UserRequest {

    /**
     * 我的资产
     *
     */
    suspend fun myAssets(
        listener: (myAssets: MyAssets) -> Unit
    ) {
        // Every request here sends uid, t, sign and member_id together, and sign is built from the
        // uid alone; a new request should keep the same set of fields.
        val code = RxHttp.get(GlobalConsts.MYASSETS)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("Version", "3.0")
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<MyAssets>>()
            .await()

        // Only code 1 counts as success; any other code shows the server message as a toast and
        // the listener is not called.
        if (code.code == 1) {
            code.data?.let { listener(it) }
        } else {
            toast(code.message)
        }
    }

    /**
     *  我的评论
     *
     */
    suspend fun myDiscuss(
        p: Int,
        listener: (p: Int, max_p: Int, data: ArrayList<MyDiscuss>) -> Unit
    ) {
        val codes = RxHttp.get(GlobalConsts.MYDISCUSS)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("p", p)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Codes<MyDiscuss>>()
            .await()

        if (codes.code == 1) {
            // The listener gets the page numbers the server returns, not the requested p, so
            // paging can follow max_p.
            listener(codes.p, codes.max_p, codes.data)
        } else {
            toast(codes.message)
        }
    }

    suspend fun myDiscussDelete(id: String, listener: () -> Unit) {
        val code = RxHttp.get(GlobalConsts.MYDISCUSSDELETE)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<MyDiscuss>>()
            .await()

        // The delete result body is ignored; the listener only learns that the delete succeeded.
        if (code.code == 1) {
            listener()
        } else {
            toast(code.message)
        }
    }

    suspend fun myGift(
        p: Int,
        type: Int,
        listener: (p: Int, max_p: Int, data: ArrayList<MyGift>) -> Unit
    ) {
        val codes = RxHttp.get(GlobalConsts.MYGIFT)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("p", p)
            .add("type", type)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Codes<MyGift>>()
            .await()

        if (codes.code == 1) {
            listener(codes.p, codes.max_p, codes.data)
        } else {
            toast(codes.message)
        }
    }

    suspend fun myGiftDelete(id: String, listener: () -> Unit) {
        val code = RxHttp.get(GlobalConsts.MYGIFTDELETE)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<MyGift>>()
            .await()

        if (code.code == 1) {
            listener()
        } else {
            toast(code.message)
        }
    }

    /**
     * 新-用户中心
     *
     */
    suspend fun newUserCenter(listener: (userCenter: UserCenter?) -> Unit) {
        val code = RxHttp.get(GlobalConsts.new_USER_CENTER_INFO)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<UserCenter>>()
            .await()

        // A code of 100 is the one non-success result that reaches the listener, as null, instead
        // of a toast; callers must handle a null UserCenter.
        if (code.code == 1) {
            // On success with no data body the listener is never called, so the caller gets
            // neither a result nor a toast.
            code.data?.let { listener(it) }
        } else if (code.code == 100) {
            listener(null)
        } else {
            toast(code.message)
        }
    }

    /**
     * 我的消息
     *
     */
    suspend fun notice(
        p: Int,
        listener: (p: Int, maxP: Int, data: ArrayList<Notice>) -> Unit
    ) {
        // Unlike the other list requests, this one also sends Version 3.0, as myAssets does.
        val codes = RxHttp.get(GlobalConsts.NOTICE)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("p", p)
            .add("Version", "3.0")
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Codes<Notice>>()
            .await()

        if (codes.code == 1) {
            listener(codes.p, codes.max_p, codes.data)
        } else {
            toast(codes.message)
        }
    }

}
