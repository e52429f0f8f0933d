package com.elvonex.core.beans

/**
 * Home function entry: icon and name, with the type or url it opens.
 */
data class GongNeng(
    val name: String = "",
    val icon: String = "",
    val type: Int = 0,
    val url: String = ""
)
