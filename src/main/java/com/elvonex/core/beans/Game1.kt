package com.elvonex.core.beans

/**
 * Home game card: tags, discount and an optional video with its cover image.
 */
data class Game1(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    val image: String? = null,
    val video: String? = null,
    val point: String = "",
    val type: String = "",
    val size: String = "",
    val zhekou: String? = null,
    val biaoqian: ArrayList<String> = ArrayList()
)
