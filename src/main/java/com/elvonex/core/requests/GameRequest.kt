/*
 * Wraps the server's game-related endpoints as asynchronous calls. Each method launches a
 * coroutine in a new RxLifeScope, builds a GET request with RxHttp, awaits the parsed Code or
 * Codes envelope, and calls the caller's listener only when code equals 1. Every request sends
 * member_id and language read from MMKVConsts. Requests made on behalf of a user also send uid, a
 * timestamp t and a sign computed by httpSign from the uid. Paged methods pass back the server's p
 * and max_p, and on failure most methods show the server's message as a toast instead of calling
 * the listener.
 */
package com.elvonex.core.requests

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Chosen
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.beans.GameGift
import com.elvonex.core.beans.GameNews
import com.elvonex.core.beans.GroupChat
import com.elvonex.core.beans.GroupChatItem
import com.elvonex.core.beans.QunInfo
import com.elvonex.core.beans.ServerV3
import com.elvonex.core.beans.Sort
import com.elvonex.core.beans.YuYue
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no state of its own. Every parameter is read from MMKVConsts at call time, so a change to
 * uid, sub or language takes effect on the next request.
 */
object GameRequest {

    /**
     * fenlei_id is fixed at 0 here, unlike rank, which takes it from the caller. A successful
     * response whose data is null reaches neither the listener nor the toast, so it is dropped
     * without notice.
     */
    fun chosen(
        p: Int,
        listener: (chosen: Chosen) -> Unit
    ) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.GAME_CHOSEN)
                .add("fenlei_id", 0)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Code<Chosen>>()
                .await()
            if (code.code == 1) {
                code.data?.let {
                    listener(it)
                }
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * 预约列表
     */
    fun yuyue(
        listener: (ArrayList<YuYue>) -> Unit
    ) {
        RxLifeScope().launch {
            // Signed request whose list is handed to the listener directly, without a null check
            // on data.
            val codes = RxHttp.get(GlobalConsts.GAME_YUYUE)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Codes<YuYue>>()
                .await()
            if (codes.code == 1) {
                listener(codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 添加预约
     */
    fun yuyueAdd(
        gid: String,
        listener: () -> Unit
    ) {
        RxLifeScope().launch {
            // The response body is parsed as Code<Any> and ignored, so the listener only signals
            // that the server accepted the reservation.
            val code = RxHttp.get(GlobalConsts.GAME_YUYUE_ADD)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("gid", gid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Code<Any>>()
                .await()
            if (code.code == 1) {
                listener()
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * 按类型分页获取游戏列表
     */
    fun otherSort(
        type: String,
        p: Int,
        listener: (pIndex: Int, pTotal: Int, list: ArrayList<Game>) -> Unit
    ) {
        RxLifeScope().launch {
            // The listener receives codes.p and codes.max_p as returned by the server, not the
            // requested p. For example, asking for p=2 of a five-page list gives listener(2, 5,
            // list), so a caller comparing pIndex with pTotal can tell when the last page has been
            // reached.
            val codes = RxHttp.get(GlobalConsts.SORT_V3)
                .add("type", type)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Codes<Game>>()
                .await()
            if (codes.code == 1) {
                listener(codes.p, codes.max_p, codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 游戏礼包列表
     */
    fun gameGift(
        gid: String,
        position: String,
        listener: GameGift.() -> Unit
    ) {
        // The position argument is sent under the key vip. Any code other than 1 is ignored
        // without a toast. The listener is a receiver lambda, so the GameGift is available to it
        // as this.
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.GAME_GIFT)
                .add("gid", gid)
                .add("member_id", MMKVConsts.sub)
                .add("vip", position)
                .add("language", MMKVConsts.language)
                .toParser<Code<GameGift>>()
                .await()
            if (code.code == 1) {
                code.data?.let {
                    listener(it)
                }
            }
        }
    }

    /**
     * 游戏评论列表
     */
    fun gameDiscuss(
        gid: String,
        p: Int,
        listener: (pIndex: Int, pTotal: Int, data: ArrayList<GameDiscuss>) -> Unit
    ) {
        RxLifeScope().launch {
            // The game id is sent under the key id, not gid, along with uid, t and sign for a
            // signed request.
            val codes = RxHttp.get(GlobalConsts.GAME_DISCUSS)
                .add("id", gid)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("p", p)
                .add("language", MMKVConsts.language)
                .toParser<Codes<GameDiscuss>>()
                .await()
            if (codes.code == 1) {
                listener(codes.p, codes.max_p, codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 游戏分类数据
     */
    fun sort(
        listener: (sortList: ArrayList<Sort>) -> Unit
    ) {
        RxLifeScope().launch {
            // Unlike the GlobalConsts endpoints, this URL is built inline from Base.BASEURL and a
            // fixed query string.
            val codes = RxHttp.get(Base.BASEURL + "/?ct=app&ac=fenlei")
                .add("language", MMKVConsts.language)
                .add("member_id", MMKVConsts.sub)
                .toParser<Codes<Sort>>()
                .await()
            if (codes.code == 1) {
                listener(codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 排行榜：one page of the games of category fenleiId, hottest first (type 0) or newest (type 1)
     */
    fun rank(
        fenleiId: String,
        type: Int,
        p: Int,
        listener: (pIndex: Int, pTotal: Int, list: ArrayList<Game>) -> Unit
    ) {
        RxLifeScope().launch {
            // GlobalConsts.RANK is appended to Base.BASEURL, so RANK holds only the path and query
            // part.
            val codes = RxHttp.get(Base.BASEURL + GlobalConsts.RANK)
                .add("fenlei_id", fenleiId)
                .add("type", type)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Codes<Game>>()
                .await()
            if (codes.code == 1) {
                listener(codes.p, codes.max_p, codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 交流群列表及推荐群
     */
    fun groupChat(
        type: Int,
        p: Int,
        listener: (
            p: Int, pTotal: Int,
            groupChatList: ArrayList<GroupChatItem>,
            recommendGroupChatList: ArrayList<GroupChatItem>
        ) -> Unit
    ) {
        RxLifeScope().launch {
            // The response is parsed as a single Code<GroupChat> rather than Codes, so the paging
            // values come from inside data. It sends uid but no t or sign.
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=qun_tuijian")
                .add("type", type)
                .add("uid", MMKVConsts.uid)
                .add("p", p)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Code<GroupChat>>()
                .await()
            if (code.code == 1) {
                code.data?.run {
                    // Inside run, this.p is the GroupChat page field, which shadows the method's
                    // own p parameter. The plain list and the tuijian list are passed to the
                    // listener as separate arguments.
                    listener(this.p, this.max_p, this.list, this.tuijian)
                }
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * Signed request on the V3 base. The String in data is handed to the listener as its receiver.
     */
    fun addGroup(id: String, listener: String.() -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=join_qun")
                .add("id", id)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toParser<Code<String>>()
                .await()
            if (code.code == 1) {
                listener(code.data!!)
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * 游戏开服表
     */
    fun server(
        p: Int,
        type: Int = 0,
        listener: (p: Int, pTotal: Int, servers: ArrayList<ServerV3>) -> Unit
    ) {
        RxLifeScope().launch {
            // type defaults to 0, so callers that want the default listing can omit it. Paging
            // values come back as in the other paged methods.
            val codes = RxHttp.get(Base.BASEURLV3 + "/?ct=app&ac=servers")
                .add("p", p)
                .add("type", type)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Codes<ServerV3>>()
                .await()
            if (codes.code == 1) {
                listener(codes.p, codes.max_p, codes.data)
            } else {
                codes.message.toast()
            }
        }
    }

    /**
     * 游戏圈
     */
    fun getGameQun(
        id: String?,
        listener: (qunInfo: QunInfo?) -> Unit
    ) {
        // id may be null and is passed to add unchanged. The listener receives data as is, so it
        // must handle a null QunInfo. Any code other than 1 is ignored without a toast.
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app2022&ac=game_qun")
                .add("id", id)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toParser<Code<QunInfo>>()
                .await()
            if (code.code == 1) {
                listener(code.data)
            }
        }
    }

    /**
     * 退出游戏圈
     */
    fun exitGameQun(
        id: String?,
        listener: () -> Unit,
    ) {
        RxLifeScope().launch {
            // Uses the app2022 endpoint group on the V3 base and the same signed parameters as
            // getGameQun.
            val code = RxHttp.get(Base.BASEURLV3 + "/?ct=app2022&ac=esc_qun")
                .add("id", id)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("member_id", MMKVConsts.sub)
                .add("sign", httpSign(MMKVConsts.uid))
                .add("language", MMKVConsts.language)
                .toParser<Code<Any>>()
                .await()
            // Only the result code is checked; the body parsed as Code<Any> is not used.
            if (code.code == 1) {
                listener()
            } else {
                code.message.toast()
            }
        }
    }

    /**
     * Sends uid without t or sign, and uses Base.BASEURL rather than the V3 base used by the group
     * and server calls.
     */
    fun getGameNews(gid: String, listener: (news: ArrayList<GameNews>) -> Unit) {
        RxLifeScope().launch {
            val codes = RxHttp.get(Base.BASEURL + "/?ct=app&ac=news")
                .add("gid", gid)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toParser<Codes<GameNews>>()
                .await()
            if (codes.code == 1) {
                listener(codes.data)
            } else {
                codes.message.toast()
            }
        }
    }
}
