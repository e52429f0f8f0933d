package com.elvonex.core.requests

import com.rxlife.coroutine.RxLifeScope

/**
 * 视频与游戏评论请求：方法在新的 RxLifeScope 中调用同名的 suspend 请求（VideoRequestXxx.kt）
 */
object VideoRequest {

    // 关注 / 取消关注
    enum class VideoAttention { GUANZHU, QUXIAO }

    fun gameDiscussZan(id: String, listener: () -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.gameDiscussZan(id, listener) }
    }
}
