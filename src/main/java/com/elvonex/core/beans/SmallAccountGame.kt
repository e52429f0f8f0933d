package com.elvonex.core.beans

/**
 * Small account of the user: its name, the game it plays (gname) and whether it is the main one.
 */
data class SmallAccountGame(
    val id: String = "",
    val name: String = "",
    val gname: String = "",
    val is_main: Int = 0
)
