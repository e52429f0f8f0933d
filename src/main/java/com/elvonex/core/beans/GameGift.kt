package com.elvonex.core.beans

/**
 * A game with its gift packs.
 */
data class GameGift(
    val name: String = "",
    val icon: String = "",
    val point: String = "",
    val type: String = "",
    val list: ArrayList<Gift> = ArrayList()
)
