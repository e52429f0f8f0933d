package com.elvonex.core.beans

/**
 * Gift pack the user took.
 */
data class MyGift(
    val id: String = "",
    val name: String = ""
)
