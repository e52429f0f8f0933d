package com.elvonex.core.beans

/**
 * One tab of live gifts; `list` holds its pages of gifts.
 */
data class RoomGiftList(
    val title: String = "",
    val type: Int = 0,
    val list: ArrayList<ArrayList<RoomGift>> = ArrayList()
)
