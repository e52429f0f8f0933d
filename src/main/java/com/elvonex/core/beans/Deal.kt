package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Account for sale; Deal() without an id is the header row of the list.
 */
data class Deal(
    val id: String = "",
    val name: String = "",
    val sname: String = "",
    val icon: String = "",
    val money: String = "",
    val pay_money: String = "",
    val create_time: String = "",
    val imgs: ArrayList<String> = ArrayList()
) : MultiItemEntity {
    /**
     * An empty id means the header row (0) and any id a normal row (1), so real entries need an
     * id.
     */
    override val itemType: Int
        get() = if (id.isEmpty()) 0 else 1
}
