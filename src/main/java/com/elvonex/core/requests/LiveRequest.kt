/*
 * Gives callers non-suspending entry points for the live-room requests. Each method returns at
 * once, and its callback runs only when the suspend function calls it. The package-qualified name
 * makes each call reach the top-level function rather than this object's member of the same name.
 * Callbacks are passed on unchanged.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Codes
import com.elvonex.core.beans.LiveConfigBean
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.beans.LivePaiHangConfig
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGiftList
import com.elvonex.core.beans.YuE
import com.rxlife.coroutine.RxLifeScope

/**
 * 直播请求：各方法在新的 RxLifeScope 中调用同名的 suspend 请求（LiveRequestXxx.kt）
 */
object LiveRequest {

    fun getLiveList(p: Int, listener: (Codes<LiveRoomBean>?) -> Unit) {
        // The first argument is fixed to an empty string, so callers of this wrapper cannot set
        // it.
        RxLifeScope().launch { com.elvonex.core.requests.getLiveList("", p, listener) }
    }

    fun getLiveUserUid(listener: (LiveConfigBean?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getLiveUserUid(listener) }
    }

    fun getLiveInfo(roomId: String, listener: (LiveRoomInfo?) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getLiveInfo(roomId, listener) }
    }

    fun liveGuanzhu(roomId: String, listener: (code: Int) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.liveGuanzhu(roomId, listener) }
    }

    fun getLivePaiHangConfig(success: (ArrayList<LivePaiHangConfig>) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getLivePaiHangConfig(success) }
    }

    fun getLivePaiHang(type: Int, roomId: String, success: (Codes<LivePaiHangBean>) -> Unit) {
        // The arguments are reordered on the way: roomId goes first and type second, although this
        // method takes type first.
        RxLifeScope().launch { com.elvonex.core.requests.getLivePaiHang(roomId, type, success) }
    }

    fun roomGift(roomId: String, listener: ArrayList<RoomGiftList>.() -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.roomGift(roomId, listener) }
    }

    fun roomGiftSend(type: Int, id: Int, uids: String, roomId: String, num: Int, listener: () -> Unit) {
        // These arguments are reordered too, to id, uids, type, roomId, num.
        RxLifeScope().launch { com.elvonex.core.requests.roomGiftSend(id, uids, type, roomId, num, listener) }
    }

    fun yuE(listener: YuE.() -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.yuE(listener) }
    }
}
