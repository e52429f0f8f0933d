package com.elvonex.core.beans

/**
 * One page of chat groups plus the recommended ones.
 */
data class GroupChat(
    val p: Int = 0,
    val max_p: Int = 0,
    val list: ArrayList<GroupChatItem> = ArrayList(),
    val tuijian: ArrayList<GroupChatItem> = ArrayList()
)
