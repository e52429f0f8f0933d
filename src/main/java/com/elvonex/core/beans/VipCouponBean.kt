package com.elvonex.core.beans

/**
 * A game with its VIP coupons; status 0 can be taken, 1 was taken.
 */
data class VipCouponBean(
    val gname: String = "",
    val icon: String = "",
    val list: ArrayList<Item> = ArrayList()
) {
    /**
     * status is mutable, so a taken coupon can be set to 1 in place.
     */
    data class Item(
        val id: String = "",
        val title: String = "",
        var status: Int = 0
    )
}
