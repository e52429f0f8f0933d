/*
 * Wraps the member-centre HTTP calls, and every method follows one pattern. It launches a
 * coroutine in a fresh RxLifeScope and signs the request with the md5 of the stored uid, a new
 * timestamp and SIGN. It then posts a form with those fields plus MMKVConsts.sub as member_id and
 * parses a Code or Codes envelope. A code of 1 hands the payload to the caller's listener;
 * otherwise the server message is toasted and, in most methods, the listener gets null. No state
 * is kept between calls, so they can run in any order.
 */
package com.elvonex.core.impls

import android.util.Log

import com.elvonex.atools.util.ADate
import com.elvonex.core.md5
import com.elvonex.core.toast
import com.elvonex.core.beans.CentreBean
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.VipBean
import com.elvonex.core.beans.VipCentreBottomBean
import com.elvonex.core.beans.VipCentreGift
import com.elvonex.core.beans.VipCouponBean
import com.elvonex.core.beans.VipQuanYiBean
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.rxlife.coroutine.RxLifeScope

import java.util.ArrayList

import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

object VipImpl {

    // Salt appended to uid and timestamp for the request signature
    private const val SIGN = "YOUR_SIGN_SALT"

    fun getVip(listener: (VipBean?) -> Unit) {
        RxLifeScope().launch {
            // The timestamp is taken inside each call, so every request carries its own t and
            // therefore its own sign.
            val t = ADate.getStampAs13()
            // The signature is the md5 of plain string concatenation: uid "42" and t "123" hash
            // the text "42123" followed by SIGN. The same uid and t must also be sent as fields,
            // in that order of concatenation, or the signature will not match them.
            val sign = (MMKVConsts.uid + t + SIGN).md5()
            Log.e("TAG", "aaaaa: $t")
            RxHttp.postForm(GlobalConsts.vip)
                .add("uid", MMKVConsts.uid)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toParser<Code<VipBean>>()
                .awaitResult {
                    Log.e("TAG", "getVip: ${it.code}")
                    // Only code 1 counts as success; any other code, including a missing or
                    // unexpected one, goes to the else branch.
                    if (it.code == 1) {
                        listener(it.data)
                    } else {
                        // The listener is called before the toast, so callers always get their
                        // null even if showing the message takes time.
                        listener(null)
                        toast(it.message)
                    }
                }.onFailure { error ->
                    Log.e("TAG", "aaaaa: ${error.localizedMessage}")
                    // A transport or parse failure gives the listener the same null as a
                    // server-side rejection, but shows no toast, so callers cannot tell the two
                    // apart from the argument alone.
                    listener(null)
                }
        }
    }

    /**
     * type is forwarded unchanged as the form field "type"; the rest matches getVip apart from the
     * endpoint and the parsed bean.
     */
    fun getQuanYi(type: Int, listener: (VipQuanYiBean?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.getStampAs13()
            val sign = (MMKVConsts.uid + t + SIGN).md5()
            RxHttp.postForm(GlobalConsts.quanyi)
                .add("uid", MMKVConsts.uid)
                .add("t", t)
                .add("sign", sign)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .toParser<Code<VipQuanYiBean>>()
                .awaitResult {
                    if (it.code == 1) {
                        listener(it.data)
                    } else {
                        listener(null)
                        toast(it.message)
                    }
                }.onFailure { error ->
                    Log.e("TAG", "aaaaa: ${error.localizedMessage}")
                    listener(null)
                }
        }
    }

    fun getVipCentre(listener: (CentreBean?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.getStampAs13()
            val sign = (MMKVConsts.uid + t + SIGN).md5()
            RxHttp.postForm(GlobalConsts.vipCentre)
                .add("uid", MMKVConsts.uid)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toParser<Code<CentreBean>>()
                .awaitResult {
                    if (it.code == 1) {
                        listener(it.data)
                    } else {
                        listener(null)
                        toast(it.message)
                    }
                }.onFailure { error ->
                    Log.e("TAG", "aaaaa: ${error.localizedMessage}")
                    listener(null)
                }
        }
    }

    /**
     * Posts to vipCentreBottom with a fixed type of 0, the page number p and an optional keyword.
     * The listener receives the whole Codes envelope rather than its data, so the caller can read
     * any paging fields it carries.
     */
    fun getVipGift(keyword: String?, p: Int, listener: (Codes<VipCentreBottomBean>?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.getStampAs13()
            val sign = (MMKVConsts.uid + t + SIGN).md5()
            RxHttp.postForm(GlobalConsts.vipCentreBottom)
                .add("uid", MMKVConsts.uid)
                .add("type", 0)
                .add("p", p)
                .add("keyword", keyword)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toParser<Codes<VipCentreBottomBean>>()
                .awaitResult {
                    if (it.code == 1) {
                        listener(it)
                    } else {
                        listener(null)
                        toast(it.message)
                    }
                }.onFailure { error ->
                    Log.e("TAG", "aaaaa: ${error.localizedMessage}")
                    listener(null)
                }
        }
    }

    /**
     * Uses the same endpoint as getVipGift but sends type 3 and parses VipCouponBean entries; like
     * getVipGift it passes the full envelope on success.
     */
    fun getVipCoupon(keyword: String?, p: Int, listener: (Codes<VipCouponBean>?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.getStampAs13()
            val sign = (MMKVConsts.uid + t + SIGN).md5()
            RxHttp.postForm(GlobalConsts.vipCentreBottom)
                .add("uid", MMKVConsts.uid)
                .add("type", 3)
                .add("t", t)
                .add("p", p)
                .add("keyword", keyword)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toParser<Codes<VipCouponBean>>()
                .awaitResult {
                    if (it.code == 1) {
                        listener(it)
                    } else {
                        listener(null)
                        toast(it.message)
                    }
                }.onFailure { error ->
                    Log.e("TAG", "aaaaa: ${error.localizedMessage}")
                    listener(null)
                }
        }
    }

    /**
     * Also posts to vipCentreBottom, but type comes from the caller and only the data list reaches
     * the listener, not the envelope.
     */
    fun getVipHeader(type: Int?, listener: (ArrayList<VipCentreGift>?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.getStampAs13()
            val sign = (MMKVConsts.uid + t + SIGN).md5()
            RxHttp.postForm(GlobalConsts.vipCentreBottom)
                .add("uid", MMKVConsts.uid)
                .add("type", type)
                .add("t", t)
                .add("sign", sign)
                .add("member_id", MMKVConsts.sub)
                .toParser<Codes<VipCentreGift>>()
                .awaitResult {
                    if (it.code == 1) {
                        listener(it.data)
                    } else {
                        listener(null)
                        toast(it.message)
                    }
                }.onFailure { error ->
                    Log.e("TAG", "aaaaa: ${error.localizedMessage}")
                    listener(null)
                }
        }
    }

    /**
     * Sends the chosen id with the caller's type to vipHeaderItem. Only codes 1 and 2 reach the
     * listener; any other code only toasts, and a request failure only logs, so callers must not
     * rely on a callback arriving.
     */
    fun setVipHeaderItem(type: Int?, id: String, listener: (String?) -> Unit) {
        RxLifeScope().launch {
            val t = ADate.getStampAs13()
            val sign = (MMKVConsts.uid + t + SIGN).md5()
            RxHttp.postForm(GlobalConsts.vipHeaderItem)
                .add("uid", MMKVConsts.uid)
                .add("type", type)
                .add("t", t)
                .add("sign", sign)
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .toParser<Code<String>>()
                .awaitResult {
                    if (it.code == 1) {
                        // toString on a null data yields the text "null", so on code 1 the
                        // listener never receives a Kotlin null.
                        listener(it.data.toString())
                        toast(it.message)
                    } else if (it.code == 2) {
                        // Code 2 is the only non-success code that reports null to the listener.
                        listener(null)
                        toast(it.message)
                    } else {
                        toast(it.message)
                    }
                }.onFailure { error ->
                    Log.e("TAG", "aaaaa: ${error.localizedMessage}")
                }
        }
    }
}
