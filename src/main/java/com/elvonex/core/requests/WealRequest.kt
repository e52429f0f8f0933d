/*
 * Wraps one GET call each for points-mall products, orders, coupons, trade listings and settings,
 * sharing, sign-in, tasks and coupon claiming, as fire-and-forget functions on a singleton. Each
 * function launches a coroutine in a new RxLifeScope, builds the request through RxHttp, and
 * attaches the member id and language read from MMKVConsts. Most requests also attach the uid, a
 * timestamp and a signature. The body is parsed into Code, which holds one data value, or Codes,
 * which holds a data list plus paging fields p and max_p. The caller's listener gets the payload
 * when the code is 1; other codes show the server message in a toast. Nothing is returned or
 * cached, so callers that page must keep track of p themselves.
 */
package com.elvonex.core.requests

import android.util.Log
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.CouponGame
import com.elvonex.core.beans.DealList
import com.elvonex.core.beans.MyCoupon
import com.elvonex.core.beans.MyOrder
import com.elvonex.core.beans.PointSmallProduct
import com.elvonex.core.beans.ProductDetail
import com.elvonex.core.beans.Share
import com.elvonex.core.beans.ShareHistory
import com.elvonex.core.beans.SignV3
import com.elvonex.core.beans.Task
import com.elvonex.core.beans.TradeConfig
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.awaitResult
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no fields, so the functions share no state and can be called in any order. Each call reads
 * MMKVConsts when it runs, so a changed uid, member or language applies from the next request on.
 */
object WealRequest {

    /**
     * The only function here that uses awaitResult. A server code other than 1 is toasted inside
     * the success block, and a network or parse failure reaches onFailure and toasts the exception
     * message. The listener therefore runs only on code 1, and it gets the returned p and max_p
     * unchanged for the caller's paging.
     */
    fun pointSmall(p: Int, listener: (msg: String?, p: Int?, max_p: Int?, data: ArrayList<PointSmallProduct>?) -> Unit) {
        RxLifeScope().launch {
            // uid, t and sign are added in the same way in most functions below. The sign value is
            // computed by httpSign from the uid alone, and t comes from getTime when the request
            // is built.
            RxHttp.get(GlobalConsts.POINTSMALL)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<PointSmallProduct>>()
                .awaitResult {
                    if (it.code == 1) {
                        listener(it.message, it.p, it.max_p, it.data)
                    } else {
                        toast(it.message)
                    }
                }.onFailure {
                    toast(it.message)
                }
        }
    }

    /**
     * Uses await, which throws on a network or parse error instead of returning a failure. In that
     * case neither the listener nor the toast in this function runs.
     */
    fun myOrder(p: Int, listener: (p: Int?, max_p: Int?, data: ArrayList<MyOrder>?) -> Unit) {
        RxLifeScope().launch {
            val myOrder = RxHttp.get(GlobalConsts.MYORDER)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<MyOrder>>()
                .await()
            // Logs the whole parsed response at error level on every call, before the code is
            // checked.
            Log.e("myOrder: ", myOrder.toString())
            if (myOrder.code == 1) {
                listener(myOrder.p, myOrder.max_p, myOrder.data)
            } else {
                toast(myOrder.message)
            }
        }
    }

    /**
     * Sends type as an extra filter next to the page number. Apart from that it follows the same
     * code-1-or-toast path as myOrder and passes the paging fields through.
     */
    fun myCoupon(
        type: Int,
        p: Int,
        listener: (p: Int?, max_p: Int?, data: ArrayList<MyCoupon>?) -> Unit
    ) {
        RxLifeScope().launch {
            val myCoupon = RxHttp.get(GlobalConsts.MYCOUPON)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<MyCoupon>>()
                .await()
            if (myCoupon.code == 1) {
                listener(myCoupon.p, myCoupon.max_p, myCoupon.data)
            } else {
                toast(myCoupon.message)
            }
        }
    }

    /**
     * Unlike the rest, it sends no t or sign and checks no code. The listener gets the raw server
     * code whatever it is, and no toast is shown, so the caller decides what each code means.
     */
    fun selectProduct(id: String, listener: (code: Int) -> Unit) {
        RxLifeScope().launch {
            // The base URL already carries its own query string; the add calls put the further
            // parameters on the request next to it.
            val selectProduct = RxHttp.get("${Base.BASEURLV3}/?ct=app&ac=mall_query")
                .add("uid", MMKVConsts.uid)
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Any>>()
                .await()
            listener(selectProduct.code)
        }
    }

    /**
     * When the code is 1 but data is null, nothing happens: no callback and no toast.
     */
    fun productDetail(id: String, listener: (product_detail: ProductDetail) -> Unit) {
        RxLifeScope().launch {
            val productDetail = RxHttp.get(GlobalConsts.PRODUCTDETAIL)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<ProductDetail>>()
                .await()
            if (productDetail.code == 1) {
                productDetail.data?.let { listener(it) }
            } else {
                toast(productDetail.message)
            }
        }
    }

    /**
     * The listener takes no arguments and runs only on code 1. id and type together are sent to
     * name the entry to remove.
     */
    fun collectCancel(id: String, type: Int, listener: ()->Unit) {
        RxLifeScope().launch {
            val collectCancel = RxHttp.get("${Base.BASEURLV3}/?ct=app&ac=shoucang_del")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("id", id)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Any>>()
                .await()
            if (collectCancel.code == 1) {
                listener()
            } else {
                toast(collectCancel.message)
            }
        }
    }

    /**
     * The listener is a receiver lambda, so the caller reads DealList fields through this. keyword
     * is always sent, even when it is empty.
     */
    fun dealList(sort: Int, system: Int, p: Int, keyword: String, listener: DealList.()->Unit) {
        RxLifeScope().launch {
            val dealList = RxHttp.get("${Base.BASEURLV3}/?ct=app&ac=trade")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("sort", sort)
                .add("keyword", keyword)
                .add("p", p)
                .add("system", system)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<DealList>>()
                .await()
            if (dealList.code == 1) {
                dealList.data?.let { listener(it) }
            } else {
                toast(dealList.message)
            }
        }
    }

    /**
     * 交易配置：出售须知与可出售的小号
     */
    fun tradeConfig(listener: TradeConfig.() -> Unit) {
        RxLifeScope().launch {
            val config = RxHttp.get(GlobalConsts.TRADE_CONFIG)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<TradeConfig>>()
                .await()
            // As in productDetail, a success with null data ends silently.
            if (config.code == 1) {
                config.data?.let { listener(it) }
            } else {
                toast(config.message)
            }
        }
    }

    /**
     * 出售小号：提交交易，成功后回调
     */
    fun addDeal(gid: String, smallId: String, name: String, money: String, content: String, listener: () -> Unit) {
        // Every value, including the free-text name and content, is sent as a request parameter of
        // a GET. The URL is BASEURL joined with the ADD_DEAL constant, while the other functions
        // use a full constant or BASEURLV3.
        RxLifeScope().launch {
            val addDeal = RxHttp.get(Base.BASEURL + GlobalConsts.ADD_DEAL)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("gid", gid)
                .add("small_id", smallId)
                .add("name", name)
                .add("money", money)
                .add("content", content)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
            // The toast comes before the code check, so the user sees the server message on
            // success and on failure. The listener then runs only when the code is 1.
            toast(addDeal.message)
            if (addDeal.code == 1) listener()
        }
    }

    /**
     * Parameter order differs from the other functions but sends the same auth fields. The
     * listener is a receiver lambda on Share.
     */
    fun share(listener: Share.() -> Unit) {
        RxLifeScope().launch {
            val share = RxHttp.get(GlobalConsts.SHARE)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<Share>>()
                .await()
            // Logs the full response at error level before the code check, as myOrder does.
            Log.e("share: ", share.toString())
            if (share.code == 1) {
                share.data?.let { listener(it) }
            } else {
                toast(share.message)
            }
        }
    }

    /**
     * Returns one SignV3 object through the listener. When data is null on code 1, no callback and
     * no toast follow.
     */
    fun getSignInfo(listener: (signV3: SignV3)->Unit) {
        RxLifeScope().launch {
            val signInfo = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=my_sign")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<SignV3>>()
                .await()
            if (signInfo.code == 1) {
                signInfo.data?.let { listener(it) }
            } else {
                toast(signInfo.message)
            }
        }
    }

    /**
     * Passes the data list through as it is, so on code 1 the listener can receive null. The
     * single-object functions skip the callback in that case instead.
     */
    fun TodayTask(listener: (ArrayList<Task>?) -> Unit) {
        RxLifeScope().launch {
            val todayTask = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=dayrenwu")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Codes<Task>>()
                .await()
            if (todayTask.code == 1) {
                listener(todayTask.data)
            } else {
                toast(todayTask.message)
            }
        }
    }

    /**
     * Same flow as TodayTask with a different endpoint action; a null list is likewise handed to
     * the listener.
     */
    fun newTask(listener: (ArrayList<Task>?) -> Unit) {
        RxLifeScope().launch {
            val newTask = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=xsrenwu")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Codes<Task>>()
                .await()
            if (newTask.code == 1) {
                listener(newTask.data)
            } else {
                toast(newTask.message)
            }
        }
    }

    /**
     * type is a string sent as-is to say which reward to take. On code 1 the listener gets no data
     * back.
     */
    fun getTaskPoint(type: String, listener: ()->Unit) {
        RxLifeScope().launch {
            val taskPoint = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=take_jiangli")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("type",type)
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Code<Any>>()
                .await()
            if (taskPoint.code == 1) {
                listener()
            } else {
                toast(taskPoint.message)
            }
        }
    }

    /**
     * type and page are both sent. The listener gets p, max_p and the history list, any of which
     * may be null.
     */
    fun shareHistory(type: Int,p: Int,listener: (p: Int?, max_p: Int?, share_history: ArrayList<ShareHistory>?)->Unit) {
        RxLifeScope().launch {
            val shareHistory = RxHttp.get("${Base.BASEURLV3}?ct=app&ac=invite_record")
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("type",type)
                .add("member_id", MMKVConsts.sub)
                .add("p",p)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toClass<Codes<ShareHistory>>()
                .await()
            if (shareHistory.code == 1) {
               listener(shareHistory.p,shareHistory.max_p,shareHistory.data)
            } else {
                toast(shareHistory.message)
            }
        }
    }

    /**
     * Sends no uid, t or sign, only member and language. The rule text arrives as a String and
     * reaches the listener only when it is non-null.
     */
    fun signRule(listener: (String)->Unit) {
        RxLifeScope().launch {
            val signRule = RxHttp.get(GlobalConsts.SIGN_RULE)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
            if (signRule.code == 1) {
                signRule.data?.let { listener(it) }
            } else {
                toast(signRule.message)
            }
        }
    }
    /**
     * Its listener declares p, max_p and data as non-null. The values are passed straight from the
     * parsed Codes without null checks.
     */
    fun coupons(p: Int, listener: (p: Int, max_p: Int, data: ArrayList<CouponGame>) -> Unit) {
        RxLifeScope().launch {
            val coupon = RxHttp.get(GlobalConsts.COUPONS)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<CouponGame>>()
                .await()
            // Logs the parsed coupon response at error level on every call, before the code check.
            Log.e("coupon: ", coupon.toString())
            if (coupon.code == 1) {
                listener(coupon.p, coupon.max_p, coupon.data)
            } else {
                toast(coupon.message)
            }
        }
    }

    /**
     * id is an Int here, while the other functions that send an id take a String. Success carries
     * no data, so the listener only learns that the code was 1.
     */
    fun getCoupon(id: Int, listener: ()->Unit) {
        RxLifeScope().launch {
            val getCoupon = RxHttp.get(GlobalConsts.GETCOUPONS)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Any>>()
                .await()
            if (getCoupon.code == 1) {
               listener()
            } else {
                toast(getCoupon.message)
            }
        }
    }
}
