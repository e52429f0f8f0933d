package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Game review; itemType 0 is the game header row, 1 a review. is_zan is 1 once liked.
 */
data class GameDiscuss(
    val id: String = "",
    val user_name: String = "",
    val content: String = "",
    var zan: Int = 0,
    var is_zan: Int = 0,
    override val itemType: Int = 1
) : MultiItemEntity
