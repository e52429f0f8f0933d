/*
 * Wraps the app's user and account HTTP endpoints as RxHttp GET requests and parses each reply
 * into Code (one object) or Codes (a page of items). Most requests carry the stored uid, a
 * timestamp t, a sign built from the uid, and the member_id and language from MMKVConsts. A reply
 * with code 1 hands its data to the listener, and any other code shows the server message as a
 * toast. The user-center calls are the exception: they treat code 100 as a separate case and pass
 * null. The non-suspend methods check their input where needed, then launch the matching suspend
 * function, so callers can either await a result or fire and forget.
 */
package com.elvonex.core.requests

import android.app.Activity
import android.content.Context
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.MyDiscuss
import com.elvonex.core.beans.MyGift
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Notice
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.time
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import java.util.ArrayList
import org.jetbrains.anko.runOnUiThread
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Each …Suspend call suspends until the response arrives, and listeners are invoked directly in
 * the caller's coroutine.
 *
 * Every other method starts its request in a new RxLifeScope that is tied to no screen, so a
 * request keeps running after the caller is gone and its listener may still fire.
 */
object UserRequest {
    /**
     * 我的资产
     *
     */
    suspend fun myAssetsSuspend(
        listener: (myAssets: MyAssets) -> Unit
    ) {
        // The sign depends only on the uid, so t and the other parameters are sent next to it but
        // are not fed into httpSign. Version 3.0 is added here and in noticeSuspend only.
        val code = RxHttp.get(GlobalConsts.MYASSETS)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("Version", "3.0")
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<MyAssets>>()
            .await()

        if (code.code == 1) {
            // A success reply whose data is null calls neither the listener nor toast, so the
            // caller gets no callback at all.
            code.data?.let { listener(it) }
        } else {
            // On failure the listener never runs, so the toast is the only signal the caller gets.
            toast(code.message)
        }
    }

    /**
     *  我的评论
     *
     */
    suspend fun myDiscussSuspend(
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
            // The listener gets the page number and page count echoed in the reply, not the p
            // value that was sent.
            listener(codes.p, codes.max_p, codes.data)
        } else {
            toast(codes.message)
        }
    }

    /**
     * Only the result code of the reply is read. The parsed MyDiscuss payload is ignored, and the
     * listener takes no arguments.
     */
    suspend fun myDiscussDeleteSuspend(id: String, listener: () -> Unit) {
        val code = RxHttp.get(GlobalConsts.MYDISCUSSDELETE)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("id", id)
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<MyDiscuss>>()
            .await()

        if (code.code == 1) {
            listener()
        } else {
            toast(code.message)
        }
    }

    /**
     * Takes (p, type), while myGift takes (type, p) and swaps them when it calls this function.
     */
    suspend fun myGiftSuspend(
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

    /**
     * As with the discuss delete, only the result code matters and the listener gets no data.
     */
    suspend fun myGiftDeleteSuspend(id: String, listener: () -> Unit) {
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
    suspend fun newUserCenterSuspend(listener: (userCenter: UserCenter?) -> Unit) {
        val code = RxHttp.get(GlobalConsts.New_USER_CENTER_INFO)
            .add("uid", MMKVConsts.uid)
            .add("t", getTime())
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id", MMKVConsts.sub)
            .add("language", MMKVConsts.language)
            .toClass<Code<UserCenter>>()
            .await()

        if (code.code == 1) {
            code.data?.let { listener(it) }
        } else if (code.code == 100) {
            // Code 100 does not count as an error. The listener is called with null and no toast
            // is shown, so callers can tell this case apart from a failure, which never reaches
            // the listener.
            listener(null)
        } else {
            toast(code.message)
        }
    }

    /**
     * 我的消息
     *
     */
    suspend fun noticeSuspend(
        p: Int,
        listener: (p: Int, maxP: Int, data: ArrayList<Notice>) -> Unit
    ) {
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

    /**
     * The listener is a receiver lambda on TaskTop, so task can pass a plain (TaskTop) -> Unit;
     * both shapes take the same single TaskTop.
     */
    suspend fun taskSuspend(context: Context, listener: (TaskTop.() -> Unit)) {
        // The URL is built from Base.BASEURL with fixed ct and ac query values, not from a
        // GlobalConsts constant.
        RxHttp.get("${Base.BASEURL}?ct=newapp&ac=goldtask")
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<Code<TaskTop>>()
            .await()
            .also { code ->
                context.runOnUiThread {
                    // Both the success callback and the toast are posted through runOnUiThread on
                    // the given Context, after the await has returned.
                    if (code.code == 1) {
                        // run makes the non-null TaskTop the receiver, so listener() is called
                        // with it. Null data on success again produces no callback.
                        code.data?.run {
                            listener()
                        }
                    } else
                        toast(code.message)
                }
            }
    }

    /**
     * The nullable receiver type lets the code-100 branch call the listener with null. userCenter
     * passes a (UserCenter?) -> Unit, which has the same shape.
     */
    suspend fun userCenterSuspend(listener: (UserCenter?.() -> Unit)) {
        RxHttp.get (GlobalConsts.USER_CENTER_INFO)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<Code<UserCenter>>()
            .await()
            .also { code ->
                if (code.code == 1) {
                    // Inside run, this is the non-null UserCenter, so the listener gets the object
                    // and not null.
                    code.data?.run {
                        listener()
                    }
                } else if (code.code == 100)
                    listener(null)
                else
                    toast(code.message)
            }
    }

    /**
     * Unlike the other calls, the listener receives the whole WealCodes reply as its receiver, not
     * only a data field.
     */
    suspend fun wealFunctionSuspend(listener: (WealCodes<Nav>.() -> Unit)) {
        RxHttp.get (GlobalConsts.WEAL_FUNCTION)
            .add("uid", MMKVConsts.uid)
            .add("t", time)
            .add("sign", httpSign(MMKVConsts.uid))
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<WealCodes<Nav>>()
            .await()
            .also { code ->
                if (code.code == 1) {
                        listener(code)
                } else
                    toast(code.message)
            }
    }

    /**
     * This request sends only member_id and language. It carries no uid, t or sign.
     */
    suspend fun wealHuodongSuspend(listener : ArrayList<WealDoing>.() -> Unit){
        RxHttp.get (GlobalConsts.WEAL_HUODONG)
            .add("member_id",MMKVConsts.sub)
            .add("language",MMKVConsts.language)
            .toClass<Codes<WealDoing>>()
            .await()
            .also { code ->
                if (code.code == 1) {
                    // The list goes straight to the listener as its receiver, even when it is
                    // empty.
                    listener(code.data)
                } else
                    toast(code.message)
            }
    }

    /**
     * 获取分身列表
     */
    fun getSmallAccountList(listener: (ArrayList<SmallAccountGame>) -> Unit) {
        RxLifeScope().launch {
            getSmallAccountListSuspend(listener)
        }
    }

    /**
     * 设置为正式账号
     */
    fun setMainSmallAccount(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            setMainSmallAccountSuspend(id, listener)
        }
    }

    fun userCenter(listener: (UserCenter?) -> Unit) {
        RxLifeScope().launch {
            userCenterSuspend(listener)
        }
    }

    fun newUserCenter(listener: (UserCenter?) -> Unit) {
        RxLifeScope().launch {
            newUserCenterSuspend(listener)
        }
    }

    fun smallDel(smallId: String, listener: () -> Unit) {
        RxLifeScope().launch {
            smallDelSuspend(smallId, listener)
        }
    }

    fun wealFunction(listener: WealCodes<Nav>.() -> Unit) {
        RxLifeScope().launch {
            wealFunctionSuspend(listener)
        }
    }

    fun wealHuodong(listener: ArrayList<WealDoing>.() -> Unit) {
        RxLifeScope().launch {
            wealHuodongSuspend(listener)
        }
    }

    /**
     * 获取手机号登录的验证码
     */
    fun getCodeByPhoneLogin(phone: String, phoneCode: String, listener: (SmsResult) -> Unit) {
        // Only phone, phoneCode, member_id and language are sent, with no uid, timestamp or sign.
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.GETCODEBYPHONELOGIN)
                .add("phone", phone)
                .add("phoneCode", phoneCode)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<SmsResult>>()
                .await()

            // The server message is toasted before the code is checked, so it appears on success
            // as well as on failure.
            toast(code.message)

            if (code.code == 1) {
                // If a success reply has null data, the toast above still shows but the listener
                // does not run.
                code.data?.apply {
                    listener(this)
                }
            }
        }
    }

    /**
     * 注册方法（手机号）
     * [isRegister] 如果是注册，密码不能小于6位，如果是登陆，则可以是任意密码
     */
    fun register(phone: String, phoneCode:String, isRegister: Boolean, password: String, sessionid:String, code: String,share: String, listener: () -> Unit) {
        // The checks run in this order, and each one toasts and returns before any request is
        // made, so only the first problem is reported. For example, a 10-character phone is
        // rejected here even if the password is also too short. Only length is tested, so any 11
        // characters pass.
        if (phone.length < 11) {
            toast("请输入正确的手机号")
            return;
        }

        // The six-character minimum applies only when isRegister is true. With false, any password
        // passes, including an empty one.
        if (isRegister && password.length < 6) {
            toast("密码不能小于六位")
            return;
        }

        // isBlank also rejects strings made only of whitespace, so "  " counts as a missing
        // sessionid.
        if (sessionid.isBlank()) {
            toast("请获取验证码")
            return
        }

        if (code.isBlank()) {
            toast("请输入验证码")
            return;
        }

        RxLifeScope().launch {
            // phoneCode and share are passed on with no local check.
            registerSuspend(phone, phoneCode, password, sessionid, code, share, listener)
        }
    }

    /**
     * 注册方法（用户名）
     */
    fun registerByUserName(userName: String, password: String, password2: String, code:String, listener: () -> Unit) {
        // The blank check comes first, so a name made only of spaces gets the empty-name message
        // instead of the length message.
        if (userName.isBlank()) {
            toast("用户名不能为空")
            return;
        }

        if (userName.length < 6) {
            toast("用户名不能小于6位")
            return;
        }

        if (password.isBlank()) {
            toast("密码不能为空")
            return;
        }

        // Length is measured on the raw string, so "ab  cd" (six characters) passes, while six
        // spaces were already stopped by the blank check.
        if (password.length < 6) {
            toast("密码不能小于6位")
            return;
        }

        // password2 is only compared here and is never sent. code goes to
        // registerByUserNameSuspend without any local check.
        if (password != password2) {
            toast("两次输入的密码不一致")
            return;
        }

        RxLifeScope().launch {
            registerByUserNameSuspend(userName, password, code, listener)
        }
    }

    /**
     * 我的资产
     */
    fun myAssets(listener: (MyAssets) -> Unit) {
        RxLifeScope().launch {
            myAssetsSuspend(listener)
        }
    }

    /**
     * 我的点评
     */
    fun myDiscuss(p: Int, listener: (cur_page: Int, total_page:Int, data: ArrayList<MyDiscuss>) -> Unit) {
        RxLifeScope().launch {
            myDiscussSuspend(p, listener)
        }
    }

    /**
     * 礼包中心
     */
    fun giftCenter(key: String, type: Int, p: Int, listener: (cur_page: Int, total_page:Int, data: ArrayList<Game>) -> Unit) {
        RxLifeScope().launch {
            // giftCenter takes (key, type, p) but hands them on as (type, key, p), so both
            // signatures must change together to keep the mapping.
            giftCenterSuspend(type, key, p, listener)
        }
    }

    fun myDiscussDelete(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            myDiscussDeleteSuspend(id, listener)
        }
    }

    fun myGift(type: Int, p:Int, listener: (cur_page: Int, total_page:Int, data: ArrayList<MyGift>) -> Unit) {
        RxLifeScope().launch {
            // The public order is (type, p). This call swaps them into myGiftSuspend's (p, type),
            // so myGift(2, 5) requests page 5 of type 2.
            myGiftSuspend(p, type, listener)
        }
    }

    fun myGiftDelete(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            myGiftDeleteSuspend(id, listener)
        }
    }

    /**
     * 查询用户是否有未读消息
     */
    fun hasNewMessage(listener: (hasNewMessage: Boolean) -> Unit) {
        RxLifeScope().launch {
            hasNewMessageSuspend(listener)
        }
    }

    /**
     * 系统通知
     */
    fun notice(p: Int, listener: (cur_page: Int, total_page:Int, data: ArrayList<Notice>) -> Unit) {
        RxLifeScope().launch {
            noticeSuspend(p, listener)
        }
    }

    /**
     * 设置为消息已读
     */
    fun noticeRead(id: Int, listener: () -> Unit) {
        RxLifeScope().launch {
            noticeReadSuspend(id, listener)
        }
    }

    /**
     * 删除消息
     */
    fun noticeDelete(id: Int, listener: () -> Unit) {
        RxLifeScope().launch {
            noticeDeleteSuspend(id, listener)
        }
    }

    /**
     * 获取任务数据
     */
    fun task(context: Context, listener: (taskTop: TaskTop) -> Unit) {
        RxLifeScope().launch {
            // The (TaskTop) -> Unit listener is accepted where taskSuspend expects TaskTop.() ->
            // Unit, because both have the same function type.
            taskSuspend(context, listener)
        }
    }

    /**
     * 游戏币流水
     */
    fun goldDetail(context: Activity, p: Int, listener: (ArrayList<GoldDetail>, Int, Int) -> Unit) {
        RxLifeScope().launch {
            // Arguments are passed as (p, context, listener), an order different from goldDetail's
            // own (context, p, listener).
            goldDetailSuspend(p, context, listener)
        }
    }

    /**
     * 中奖流水
     */
    fun Zhongjiang(context: Activity, listener: (ArrayList<GoldDetail>) -> Unit) {
        RxLifeScope().launch {
            // Like taskSuspend, the URL is built from Base.BASEURL with fixed query values, and it
            // parses into Codes, so the data is a list.
            val code = RxHttp.get(Base.BASEURL + "?ct=app&ac=choujiang_log")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Codes<GoldDetail>>()
                .await()

            // The listener and the toast are posted to the Activity's UI thread once the reply has
            // been awaited.
            context.runOnUiThread {
                if (code.code == 1) {
                    // Only the list is passed on. The reply's page fields are not used by this
                    // call.
                    listener(code.data)
                } else {
                    toast(code.message)
                }
            }

        }
    }

    /**
     * 更改地址
     */
     fun changeAddress(value: String, id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            // Code<Any> is used because only the result code is read; any data the server returns
            // is ignored.
            val code = RxHttp.get(GlobalConsts.CHANGE_ADDRESS)
                .add("id", id)
                .add("value", value)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<Any>>()
                .await()

            if (code.code == 1) {
                // The listener takes no arguments, so the caller must already hold the new value
                // it sent.
                listener()
            } else {
                toast(code.message)
            }

        }
    }

    /**
     * 获取安全验证信息
     */
    fun safety(listener: (SafetyV3) -> Unit) {
        RxLifeScope().launch {
            // Only starts safetySuspend; whether the listener runs depends entirely on that
            // function's handling of the reply.
            safetySuspend(listener)
        }
    }

    /**
     * 根据UID获取短信验证码
     */
    fun getPhoneCodeByUid(listener: (phone: String) -> Unit) {
        RxLifeScope().launch {
            // Like the other wrappers, this sends no phone number of its own; the request relies
            // on the stored account fields.
            getPhoneCodeByUidSuspend(listener)
        }
    }

    /**
     * 根据UID获取邮箱验证码
     */
    fun getEmailCodeByUid(listener: (email: String) -> Unit) {
        RxLifeScope().launch {
            getEmailCodeByUidSuspend(listener)
        }
    }
}
