package com.elvonex.core.beans

/**
 * Row of the invite history: a friend invited by the share code (user_name), or a reward earned
 * (title, point); with its time.
 */
data class ShareHistory(
    val user_name: String = "",
    val title: String = "",
    val point: String = "",
    val time: String = ""
)
