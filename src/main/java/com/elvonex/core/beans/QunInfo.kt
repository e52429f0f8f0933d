package com.elvonex.core.beans

/**
 * Circle of a game.
 */
data class QunInfo(
    val id: String = "",
    val name: String = ""
)
