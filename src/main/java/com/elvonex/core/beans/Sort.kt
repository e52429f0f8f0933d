package com.elvonex.core.beans

/**
 * Game category of the rankings.
 */
data class Sort(
    val id: String = "",
    val name: String = ""
)
