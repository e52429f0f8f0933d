package com.elvonex.core.beans

/**
 * A game with its VIP gifts; status 0 can be taken, 1 was taken.
 */
data class VipCentreBottomBean(
    val gname: String = "",
    val icon: String = "",
    val list: ArrayList<Gift> = ArrayList()
) {
    /**
     * status is mutable, so a taken gift can be set to 1 in place.
     */
    data class Gift(
        val id: String = "",
        val name: String = "",
        var status: Int = 0
    )
}
