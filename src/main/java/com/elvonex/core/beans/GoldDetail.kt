package com.elvonex.core.beans

/**
 * Game coin bill entry.
 */
data class GoldDetail(
    val id: String = "",
    val title: String = ""
)
