package com.elvonex.core.beans

/**
 * Game row of the lists: gid opens its detail page, gameId does so in the gift centre.
 */
data class Game(
    val gid: String = "",
    val gameId: String = "",
    val name: String = "",
    val icon: String = "",
    val point: String = "",
    val fenlei: String = "",
    val size: String = "",
    val zhekou: String = "",
    val video_url: String = "",
    val video_img: String = "",
    val biaoqian: ArrayList<String> = ArrayList()
)
