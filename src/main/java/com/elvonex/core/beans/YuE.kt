package com.elvonex.core.beans

/**
 * Diamond balance and the page that recharges it.
 */
data class YuE(
    val coin: Int = 0,
    val url: String = ""
)
