package com.elvonex.core.beans

import java.io.Serializable

/**
 * Game comment with its replies in son_list; is_zan is "1" once liked, point the star score.
 */
data class Pinglun(
    val id: String = "",
    val user_name: String = "",
    val face: String = "",
    val color: List<String>? = null,
    val content: String = "",
    val images: ArrayList<String>? = null,
    val video: String? = null,
    val point: String? = null,
    var is_zan: String = "",
    val son_list: ArrayList<Pinglun> = ArrayList()
) : Serializable
