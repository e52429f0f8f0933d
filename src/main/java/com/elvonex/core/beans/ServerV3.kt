package com.elvonex.core.beans

/**
 * Server opening of a game: its name and opening time.
 */
data class ServerV3(
    val id: String = "",
    val name: String = "",
    val time: String = ""
)
