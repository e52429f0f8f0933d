package com.elvonex.core.beans

/**
 * Function entry: opens url when set, else the screen of its type; login 1 asks to log in first.
 */
data class Nav(
    val name: String = "",
    val icon: String = "",
    val url: String = "",
    val type: Int = 0,
    val login: Int = 0
)
