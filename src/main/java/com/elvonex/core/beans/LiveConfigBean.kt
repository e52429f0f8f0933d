package com.elvonex.core.beans

/**
 * Live chat sign-in: the user's chat id and signature, and the app id and key of the service.
 */
data class LiveConfigBean(
    val live_uid: String = "",
    val live_sign: String = "",
    val live_appid: Int = 0,
    val live_key: String = ""
)
