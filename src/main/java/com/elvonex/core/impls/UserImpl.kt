/*
 * Wraps each RetrofitDao endpoint in a one-line method. Each method builds the shared parameter
 * map, creates the call through HttpQuery() and enqueues it with a callback object for that
 * endpoint. The request therefore runs asynchronously, and the method returns as soon as it is
 * queued. Parsing the reply and choosing which ResultListener method fires happen in those
 * callback classes. The methods differ only in what they sign: login, getRegCode, emailCode and
 * retrievePassword sign the values passed in, and every other method signs the uid.
 */
package com.elvonex.core.impls

import com.elvonex.core.HttpQuery
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.listeners.ResultListener

/**
 * 账号、安全、收藏、地址等请求（Retrofit，见 RetrofitDao）：每个方法把结果交给对应的
 * UserImplXxxCallback，由它回调 listener
 */
object UserImpl {

    // 每个请求都带的参数；sign 由 signed（默认 uid）与本次的 t 算出
    private fun common(vararg signed: String = arrayOf(MMKVConsts.uid)): Map<String, String> {
        // A new map is built for every request, with t taken from getTime() at that moment;
        // nothing is cached between calls.
        val t = getTime()
        // Passing arguments to common replaces the default entirely. common() signs [uid], while
        // common(userName, password) signs just those two values, in that order, and leaves uid
        // out of the sign.
        return mapOf(
            "uid" to MMKVConsts.uid, "t" to t, "sign" to httpSign(*signed),
            "member_id" to MMKVConsts.sub, "language" to MMKVConsts.language
        )
    }

    /**
     * Each method returns whatever enqueue returns, so callers learn the outcome only through the
     * listener.
     */
    fun login(userName: String, password: String, listener: ResultListener) =
        HttpQuery().login(userName, password, common(userName, password)).enqueue(UserImplLoginCallback(listener))

    fun getRegCode(phone: String, listener: ResultListener) =
        HttpQuery().getRegCode(phone, common(phone)).enqueue(UserImplGetRegCodeCallback(listener))

    // account：邮箱、用户名或手机号
    fun emailCode(account: String, listener: ResultListener) =
        HttpQuery().emailCode(account, common(account)).enqueue(UserImplEmailCodeCallback(listener))

    fun retrievePassword(account: String, code: String, password: String, listener: ResultListener) =
        HttpQuery().retrievePassword(account, code, password, common(account, password))
            .enqueue(UserImplRetrievePasswordCallback(listener))

    fun userInfo(listener: ResultListener) =
        HttpQuery().userInfo(common()).enqueue(UserImplUserInfoCallback(listener))

    // info：要修改的资料，键为 pet_name、face、sex、birthday、qq
    fun changeUserInfo(info: Map<String, String>, listener: ResultListener) =
        HttpQuery().changeUserInfo(info, common()).enqueue(UserImplChangeUserInfoCallback(listener))

    /**
     * Unlike in getRegCode, the phone number here is not part of the sign; only the uid is.
     */
    fun bindPhoneCode(phone: String, listener: ResultListener) =
        HttpQuery().bindPhoneCode(phone, common()).enqueue(UserImplBindPhoneCodeCallback(listener))

    fun bindPhone(phone: String, code: String, listener: ResultListener) =
        HttpQuery().bindPhone(phone, code, common()).enqueue(UserImplBindPhoneCallback(listener))

    // code：getPhoneCodeByUid 发到已绑手机的验证码
    fun unBindPhone(code: String, listener: ResultListener) =
        HttpQuery().unBindPhone(code, common()).enqueue(UserImplUnBindPhoneCallback(listener))

    fun bindEmailCode(email: String, listener: ResultListener) =
        HttpQuery().bindEmailCode(email, common()).enqueue(UserImplBindEmailCodeCallback(listener))

    fun bindEmail(email: String, code: String, listener: ResultListener) =
        HttpQuery().bindEmail(email, code, common()).enqueue(UserImplBindEmailCallback(listener))

    // code：getEmailCodeByUid 发到已绑邮箱的验证码
    fun unBindEmail(code: String, listener: ResultListener) =
        HttpQuery().unBindEmail(code, common()).enqueue(UserImplUnBindEmailCallback(listener))

    fun changePassword(password: String, newPassword: String, listener: ResultListener) =
        HttpQuery().changePassword(password, newPassword, common()).enqueue(UserImplChangePasswordCallback(listener))

    fun collect(gid: String, listener: ResultListener) =
        HttpQuery().collect(gid, common()).enqueue(UserImplCollectCallback(listener))

    fun collectCancel(gid: String, listener: ResultListener) =
        HttpQuery().collectCancel(gid, common()).enqueue(UserImplCollectCancelCallback(listener))

    fun myCollect(p: Int, listener: ResultListener) =
        HttpQuery().myCollect(p, common()).enqueue(UserImplMyCollectCallback(listener))

    fun selectAddress(listener: ResultListener) =
        HttpQuery().selectAddress(common()).enqueue(UserImplSelectAddressCallback(listener))

    /**
     * The Boolean becomes 1 or 0 here because RetrofitDao.addAddress takes an Int.
     */
    fun addAddress(name: String, phone: String, address: String, isDefault: Boolean, listener: ResultListener) =
        HttpQuery().addAddress(name, phone, address, if (isDefault) 1 else 0, common())
            .enqueue(UserImplAddAddressCallback(listener))

    fun deleteAddress(id: String, listener: ResultListener) =
        HttpQuery().deleteAddress(id, common()).enqueue(UserImplDeleteAddressCallback(listener))

    fun bill(p: Int, listener: ResultListener) =
        HttpQuery().bill(p, common()).enqueue(UserImplBillCallback(listener))

    fun small(listener: ResultListener) =
        HttpQuery().small(common()).enqueue(UserImplSmallCallback(listener))

    fun tiedMoney(listener: ResultListener) =
        HttpQuery().tiedMoney(common()).enqueue(UserImplTiedMoneyCallback(listener))

    /**
     * These last two use SearchCallback and HotCallback instead of a UserImpl-prefixed callback,
     * but they follow the same pattern.
     */
    fun search(keyword: String, listener: ResultListener) =
        HttpQuery().search(keyword, common()).enqueue(SearchCallback(listener))

    fun hot(listener: ResultListener) =
        HttpQuery().hot(common()).enqueue(HotCallback(listener))
}
