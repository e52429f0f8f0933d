package com.elvonex.core.beans

/**
 * Point bill entry.
 */
data class PointDetail(
    val id: String = "",
    val title: String = "",
    val point: String = "",
    val money: String = "",
    val time: String = ""
)
