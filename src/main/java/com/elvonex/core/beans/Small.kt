package com.elvonex.core.beans

/**
 * Small account (game role) of the user, with the game it plays (gid, gname).
 */
data class Small(
    val id: String = "",
    val name: String = "",
    val gid: String = "",
    val gname: String = ""
)
