package com.elvonex.core.beans

/**
 * System message.
 */
data class Notice(
    val id: Int = 0,
    val title: String = "",
    val content: String = "",
    var is_read: Int = 0
)
