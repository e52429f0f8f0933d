package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Row of the welfare page: 0 top entries, 1 function grid, 2 title, 3 an activity.
 */
data class WealDoing(
    override val itemType: Int = 3,
    val nav: ArrayList<Nav> = ArrayList(),
    val id: String = "",
    val title: String = "",
    val time: String = "",
    val image: String = ""
) : MultiItemEntity
