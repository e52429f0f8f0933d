package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Game card shown between circle posts and in live rooms.
 */
data class DynamicGameBean(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val point: String = "",
    val type: String = "",
    val size: String = "",
    val tuijianzhishu: Float = 0f,
    override var itemType: Int = 1
) : MultiItemEntity, Serializable
