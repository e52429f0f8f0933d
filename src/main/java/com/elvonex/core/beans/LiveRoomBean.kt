package com.elvonex.core.beans

/**
 * Live room of the list; status "1" or a room_id means it is live.
 */
data class LiveRoomBean(
    val cate_id: String = "",
    val cate_name: String = "",
    val live_room_img: String = "",
    val nsfw: String = "",
    val room_name: String = "",
    val room_id: String = "",
    val status: String = ""
)
