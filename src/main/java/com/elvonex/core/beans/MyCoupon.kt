package com.elvonex.core.beans

/**
 * Coupon the user took.
 */
data class MyCoupon(
    val id: String = "",
    val title: String = "",
    val money: String = "",
    val gname: String = "",
    val end: String = ""
)
