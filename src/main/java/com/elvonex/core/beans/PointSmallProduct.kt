package com.elvonex.core.beans

/**
 * Points mall product and its price in points.
 */
data class PointSmallProduct(
    val id: String = "",
    val name: String = "",
    val point: String = "",
    val image: String = ""
)
