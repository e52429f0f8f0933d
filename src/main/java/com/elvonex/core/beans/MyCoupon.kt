package com.elvonex.core.beans

/**
 * Coupon the user took.
 */
data class MyCoupon(
    val id: String = "",
    val name: String = ""
)
