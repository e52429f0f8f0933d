package com.elvonex.core.beans

/**
 * Review written by the user.
 */
data class Discuss(
    val id: String = "",
    val content: String = ""
)
