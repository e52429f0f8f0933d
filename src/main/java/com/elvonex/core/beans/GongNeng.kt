package com.elvonex.core.beans

/**
 * Home function entry: icon and name, with the type or url it opens, as a Nav does (login 1 asks
 * to log in first).
 */
data class GongNeng(
    val name: String = "",
    val icon: String = "",
    val type: Int = 0,
    val url: String = "",
    val login: Int = 0
)
