package com.elvonex.core.beans

/**
 * Coupon on offer.
 */
data class Coupon(
    val id: String = "",
    val title: String = ""
)
