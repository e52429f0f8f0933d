package com.elvonex.core.beans

/**
 * Points mall order.
 */
data class MyOrder(
    val id: String = "",
    val name: String = "",
    val image: String = "",
    val point: String = "",
    val status: String = "",
    val time: String = ""
)
