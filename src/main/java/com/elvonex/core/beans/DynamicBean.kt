package com.elvonex.core.beans

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * Circle post or comment; data holds its first replies and data_num counts them all.
 * is_zan is 1 once liked.
 */
data class DynamicBean(
    val id: String = "",
    val pet_name: String = "",
    val face: String = "",
    val color: List<String>? = null,
    val note: String? = null,
    val content: String? = null,
    val huifu: String? = null,
    val img: ArrayList<String>? = null,
    val video: String? = null,
    var zan: Int = 0,
    var is_zan: Int = 0,
    var pinglun: String = "",
    val data_num: Int = 0,
    val data: ArrayList<DynamicBean>? = null,
    override val itemType: Int = 0
) : MultiItemEntity, Serializable
