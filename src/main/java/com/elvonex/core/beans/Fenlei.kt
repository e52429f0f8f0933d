package com.elvonex.core.beans

/**
 * Game category heading.
 */
data class Fenlei(
    val id: String = "",
    val name: String = "",
    val icon: String = ""
)
