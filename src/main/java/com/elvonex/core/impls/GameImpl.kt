/*
 * Fetches the gift code, the categories, the detail tabs, the header and the comments for a game
 * page. Each call runs RxHttp in its own new RxLifeScope coroutine and awaits the parsed Code or
 * Codes before choosing a callback. The game-scoped requests read the id from MMKVConsts.gid when
 * they are sent, so it must be set first. Two callback styles are used: ResultListener methods,
 * and plain lambdas that receive null on failure or, in gameInfoTop, are skipped.
 */
package com.elvonex.core.impls

import com.elvonex.core.base.Base
import com.elvonex.core.beans.Code
import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameBottomDetail
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.rxlife.coroutine.RxLifeScope
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * 游戏详情页的请求；详情与评论都取 MMKVConsts.gid 这款游戏的。code 1 时回调 success，否则以服务器
 * 提示回调 error(message)
 */
object GameImpl {

    /**
     * 领取礼包，success 收到礼包码（String）
     */
    fun getGift(id: String, listener: ResultListener) {
        RxLifeScope().launch {
            // Within this object, only getGift adds t and sign, and the sign is computed from the
            // uid alone.
            val code = RxHttp.get(Base.BASEURL + GlobalConsts.GET_GIFT)
                .add("uid", MMKVConsts.uid)
                .add("t", getTime())
                .add("sign", httpSign(MMKVConsts.uid))
                .add("id", id)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<String>>()
                .await()
            // A code of 1 with null data still counts as success and passes an empty string. A
            // listener cannot tell that case from an empty gift code.
            if (code.code == 1) {
                listener.success(code.data ?: "")
            } else {
                listener.error(code.message)
            }
        }
    }

    /**
     * 游戏分类，success 收到 ArrayList<Sort>
     */
    fun sort(listener: ResultListener) {
        // This method only delegates: the listener gets success with whatever GameRequest.sort
        // yields, and no error call reaches it from here.
        GameRequest.sort { listener.success(it) }
    }

    /**
     * 游戏详情（简介、福利、截图），success 收到 GameDetail
     */
    fun gameDetailTab(listener: ResultListener) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURL + GlobalConsts.GAME_DETAIL)
                .add("id", MMKVConsts.gid)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<GameDetail>>()
                .await()
            // Both conditions are needed. A code of 1 without data goes to error with the server
            // message, so success always receives a GameDetail; gameDetailTab1 follows the same
            // rule.
            if (code.code == 1 && code.data != null) {
                listener.success(code.data)
            } else {
                listener.error(code.message)
            }
        }
    }

    /**
     * 游戏内容（轮播图与视频、简介、福利、猜你喜欢），success 收到 GameBottomDetail
     */
    fun gameDetailTab1(listener: ResultListener) {
        RxLifeScope().launch {
            val code = RxHttp.get(Base.BASEURL + GlobalConsts.GAME_CONTENT)
                .add("id", MMKVConsts.gid)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<GameBottomDetail>>()
                .await()
            if (code.code == 1 && code.data != null) {
                listener.success(code.data)
            } else {
                listener.error(code.message)
            }
        }
    }

    /**
     * 评论列表；失败时提示服务器消息并回调 null
     */
    fun getPingLun(listener: (ArrayList<Pinglun>?) -> Unit) {
        RxLifeScope().launch {
            val codes = RxHttp.get(GlobalConsts.PINGLUN_LIST)
                .add("id", MMKVConsts.gid)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<Pinglun>>()
                .await()
            // On code 1, codes.data is passed even when it is null. A null reaching the listener
            // can therefore mean a failure (after the toast) or a success without data.
            if (codes.code == 1) {
                listener(codes.data)
            } else {
                toast(codes.message)
                listener(null)
            }
        }
    }

    /**
     * 游戏头部（图标、名称、收藏状态、下载地址）
     */
    fun gameInfoTop(listener: (Game) -> Unit) {
        RxLifeScope().launch {
            val code = RxHttp.get(GlobalConsts.GAMEINFOTOP)
                .add("id", MMKVConsts.gid)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Code<Game>>()
                .await()
            // On failure only the toast appears and the listener is never called, so a caller
            // waiting on it gets no signal.
            if (code.code == 1 && code.data != null) {
                listener(code.data)
            } else {
                toast(code.message)
            }
        }
    }

    /**
     * 评论 id 的回复；失败时提示服务器消息并回调 null
     */
    fun getPingLunChild(id: String, listener: (ArrayList<Pinglun>?) -> Unit) {
        RxLifeScope().launch {
            // The id here is the parent comment's own id, not MMKVConsts.gid; the other parameters
            // and the failure handling match getPingLun.
            val codes = RxHttp.get(GlobalConsts.PINGLUN_CHILD_LIST)
                .add("id", id)
                .add("uid", MMKVConsts.uid)
                .add("member_id", MMKVConsts.sub)
                .add("language", MMKVConsts.language)
                .toClass<Codes<Pinglun>>()
                .await()
            if (codes.code == 1) {
                listener(codes.data)
            } else {
                toast(codes.message)
                listener(null)
            }
        }
    }
}
