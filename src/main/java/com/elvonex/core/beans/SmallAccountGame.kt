package com.elvonex.core.beans

/**
 * Game that holds small accounts of the user.
 */
data class SmallAccountGame(
    val id: String = "",
    val name: String = ""
)
