package com.elvonex.core.beans

import java.io.Serializable

/**
 * Live gift: img_type "0" shows icon, "2" plays img as an animation, others show img as a gif,
 * for time seconds.
 */
data class RoomGift(
    val id: Int = 0,
    val name: String = "",
    var icon: String = "",
    var img: String = "",
    var img_type: String = "",
    var time: Long = 0,
    var select: Boolean = false
) : Serializable
