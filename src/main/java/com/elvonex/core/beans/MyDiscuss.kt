package com.elvonex.core.beans

/**
 * Review written by the user; name is the game's.
 */
data class MyDiscuss(
    val id: String = "",
    val content: String = "",
    val name: String = ""
)
