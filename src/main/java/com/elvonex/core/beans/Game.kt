package com.elvonex.core.beans

/**
 * Game row of the lists: gid opens its detail page, gameId does so in the gift centre. The detail
 * header also reads down_url (the package to download) and is_collect (1 = in the favourites).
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
    val biaoqian: ArrayList<String> = ArrayList(),
    val down_url: String = "",
    val is_collect: Int = 0
)
