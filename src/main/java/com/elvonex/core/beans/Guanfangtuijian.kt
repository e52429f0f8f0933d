package com.elvonex.core.beans

/**
 * Officially recommended game: score, type, size and recommendation grade.
 */
data class Guanfangtuijian(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val point: String = "",
    val type: String = "",
    val size: String = "",
    val tuijianzhishu: Float = 0f
)
