package com.elvonex.core.beans

/**
 * Voucher bound to a game (绑定代金券); name is the game's.
 */
data class TiedMoney(
    val id: String = "",
    val name: String = "",
    val title: String = "",
    val money: String = ""
)
