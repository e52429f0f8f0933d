package com.elvonex.core.beans

/**
 * Gift pack the user took: its name, its game (gname) and the code given.
 */
data class MyGift(
    val id: String = "",
    val name: String = "",
    val gname: String = "",
    val code: String = ""
)
