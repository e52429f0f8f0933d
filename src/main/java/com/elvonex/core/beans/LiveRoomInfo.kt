package com.elvonex.core.beans

import java.io.Serializable

/**
 * Live room: stream, host, text shown on top of the chat and the host's game.
 */
data class LiveRoomInfo(
    val room_id: String = "",
    val name: String = "",
    val play_url: String = "",
    val hot: String = "",
    val text: String = "",
    val is_guanzhu: Int = 0,
    val supadmin_uid: String = "",
    val live_uid: String = "",
    val face: String = "",
    val pet_name: String = "",
    val game: DynamicGameBean? = null
) : Serializable
