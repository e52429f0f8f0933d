package com.elvonex.core.beans

/**
 * Collected game.
 */
data class Collection(
    val id: String = "",
    val name: String = ""
)
