package com.elvonex.core.beans

/**
 * Review written by the user.
 */
data class MyDiscuss(
    val id: String = "",
    val content: String = ""
)
