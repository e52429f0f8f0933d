/*
 * Non-suspending wrappers for video lists, likes, follows, and video or game comments. Each method
 * starts a separate coroutine and returns at once. All handling of the reply is left to the
 * package-level function and the callback. The package-qualified call stops the method from
 * resolving to itself.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.Video
import com.rxlife.coroutine.RxLifeScope

/**
 * 视频与游戏评论请求：方法在新的 RxLifeScope 中调用同名的 suspend 请求（VideoRequestXxx.kt）
 */
object VideoRequest {

    // 关注 / 取消关注
    enum class VideoAttention { GUANZHU, QUXIAO }

    fun getVideoList(type: Int, p: Int, listener: (List<Video>, Int, Int) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.getVideoList(type, p, listener) }
    }

    fun videoDianZan(id: String, listener: () -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.videoDianZan(id, listener) }
    }

    fun videoGuanzhu(id: String, videoAttention: VideoAttention, listener: () -> Unit) {
        // videoAttention is forwarded as one of the two enum cases. The listener takes no
        // arguments, so it learns only that the suspend function chose to call it.
        RxLifeScope().launch { com.elvonex.core.requests.videoGuanzhu(id, videoAttention, listener) }
    }

    fun videoDiscuss(id: String, listener: (List<Video>) -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.videoDiscuss(id, listener) }
    }

    fun videoDiscussAdd(id: String, content: String, point: Float, listener: () -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.videoDiscussAdd(id, content, point, listener) }
    }

    fun videoDiscussZan(id: String, listener: () -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.videoDiscussZan(id, listener) }
    }

    fun gameDiscussZan(id: String, listener: () -> Unit) {
        RxLifeScope().launch { com.elvonex.core.requests.gameDiscussZan(id, listener) }
    }
}
