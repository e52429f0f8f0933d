package com.elvonex.core.requests

import android.app.Activity
import android.content.Context
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Discuss
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.GoldDetail
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.Notice
import com.elvonex.core.beans.SafetyV3
import com.elvonex.core.beans.SmallAccountGame
import com.elvonex.core.beans.SmsResult
import com.elvonex.core.beans.TaskTop
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.beans.WealCodes
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.base.Base
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.rxlife.coroutine.RxLifeScope
import java.util.ArrayList
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Every method starts its request in a new RxLifeScope that is tied to no screen, so a request
 * keeps running after the caller is gone and its listener may still fire.
 */
object UserRequest {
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

    fun userCenter(listener: (UserCenter) -> Unit) {
        RxLifeScope().launch {
            userCenterSuspend(listener)
        }
    }

    fun newUserCenter(listener: (UserCenter) -> Unit) {
        RxLifeScope().launch {
            newUserCenterSuspend(listener)
        }
    }

    fun smallDel(smallId: String, listener: () -> Unit) {
        RxLifeScope().launch {
            smallDelSuspend(smallId, listener)
        }
    }

    fun wealFunction(listener: (WealCodes<Nav>) -> Unit) {
        RxLifeScope().launch {
            wealFunctionSuspend(listener)
        }
    }

    fun wealHuodong(listener: (ArrayList<WealDoing>) -> Unit) {
        RxLifeScope().launch {
            wealHuodongSuspend(listener)
        }
    }

    /**
     * 获取手机号登录的验证码
     */
    fun getCodeByPhoneLogin(phone: String, phoneCode: String, listener: (SmsResult) -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.GETCODEBYPHONELOGIN)
                .add("phone", phone)
                .add("phoneCode", phoneCode)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<SmsResult>>()
                .await()

            // The server message is toasted whatever the result code, so a failed request still
            // tells the user why; the listener runs only when code is 1 and data is non-null.
            toast(code.message)

            if (code.code == 1) {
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
        // Only a lower bound on length is checked; longer or non-digit input reaches the server
        // unchanged.
        if (phone.length < 11) {
            toast("请输入正确的手机号")
            return;
        }

        // The six-character minimum applies only when registering; a login passes any password
        // through, including an empty one.
        if (isRegister && password.length < 6) {
            toast("密码不能小于六位")
            return;
        }

        // A blank session id means no verification code was requested yet, so the request is not
        // sent at all.
        if (sessionid.isBlank()) {
            toast("请获取验证码")
            return
        }

        if (code.isBlank()) {
            toast("请输入验证码")
            return;
        }

        RxLifeScope().launch {
            registerSuspend(phone, phoneCode, password, sessionid, code, share, listener)
        }
    }

    /**
     * 注册方法（用户名）
     */
    fun registerByUserName(userName: String, password: String, password2: String, code:String, listener: () -> Unit) {
        // The checks run in order and stop at the first failure, so the user sees one toast at a
        // time; a blank name is reported before a short one.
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

        if (password.length < 6) {
            toast("密码不能小于6位")
            return;
        }

        // password2 is used only for this comparison and is never sent to the server.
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
    fun myDiscuss(p: Int, listener: (cur_page: Int, total_page:Int, data: ArrayList<Discuss>) -> Unit) {
        RxLifeScope().launch {
            myDiscussSuspend(p, listener)
        }
    }

    /**
     * 礼包中心
     */
    fun giftCenter(key: String, type: Int, p: Int, listener: (cur_page: Int, total_page:Int, data: ArrayList<Game>) -> Unit) {
        RxLifeScope().launch {
            // The suspend variant takes type before key, the reverse of this method's parameters;
            // keep the order when editing either side.
            giftCenterSuspend(type, key, p, listener)
        }
    }

    fun myDiscussDelete(id: String, listener: () -> Unit) {
        RxLifeScope().launch {
            myDiscussDeleteSuspend(id, listener)
        }
    }

    fun myGift(type: Int, p:Int, listener: (cur_page: Int, total_page:Int, data: ArrayList<Gift>) -> Unit) {
        RxLifeScope().launch {
            // Page and type are passed as (p, type) here, swapped from this method's own parameter
            // order.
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
            taskSuspend(context, listener)
        }
    }

    /**
     * 游戏币流水
     */
    fun goldDetail(context: Activity, p: Int, listener: (ArrayList<GoldDetail>, Int, Int) -> Unit) {
        RxLifeScope().launch {
            goldDetailSuspend(p, context, listener)
        }
    }

    /**
     * 中奖流水
     */
    fun Zhongjiang(context: Activity, listener: (ArrayList<GoldDetail>) -> Unit) {
        RxLifeScope().launch {
            // The sign is computed from the uid alone, so t and the other parameters are not
            // covered by it.
            val code = RxHttp.get(Base.BASEURL + "?ct=app&ac=choujiang_log")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Codes<ArrayList<GoldDetail>>>()
                .await()

            // The listener and toast are posted to the Activity's UI thread, so callers may touch
            // views directly; on failure the listener is never called.
            context.runOnUiThread {
                if (code.code == 1) {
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
            // Unlike the lottery log call, the listener and toast run in the coroutine's own
            // context with no explicit hop to the UI thread.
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

            // Only a code of 1 counts as success; any other value, including a missing one, shows
            // the server message and skips the listener.
            if (code.code == 1) {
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
            safetySuspend(listener)
        }
    }

    /**
     * 根据UID获取短信验证码
     */
    fun getPhoneCodeByUid(listener: (phone: String) -> Unit) {
        RxLifeScope().launch {
            getPhoneCodeByUidSuspend(listener)
        }
    }

    /**
     * 根据UID获取邮箱验证码
     */
    fun getEmailCodeByUid(listener: (phone: String) -> Unit) {
        RxLifeScope().launch {
            getEmailCodeByUidSuspend(listener)
        }
    }
}
