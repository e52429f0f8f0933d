package com.elvonex.core.beans

/**
 * Chat group; join is 1 once joined, and url is then the group link.
 */
data class GroupChatItem(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    var join: Int = 0,
    var url: String = ""
)
