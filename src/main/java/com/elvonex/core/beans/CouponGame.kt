package com.elvonex.core.beans

/**
 * A game with the coupons on offer.
 */
data class CouponGame(
    val gid: String = "",
    val name: String = "",
    val icon: String = "",
    val list: ArrayList<Coupon> = ArrayList()
)
