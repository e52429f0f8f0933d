package com.elvonex.core.beans

/**
 * Bound payment account.
 */
data class TiedMoney(
    val id: String = "",
    val name: String = ""
)
