package com.elvonex.core.beans

/**
 * Small account (game role) of the user.
 */
data class Small(
    val id: String = "",
    val name: String = ""
)
