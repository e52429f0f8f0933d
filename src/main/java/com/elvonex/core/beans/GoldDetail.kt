package com.elvonex.core.beans

/**
 * Game coin bill or lottery entry; num is the amount.
 */
data class GoldDetail(
    val id: String = "",
    val title: String = "",
    val num: String = "",
    val time: String = ""
)
