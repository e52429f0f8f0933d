package com.elvonex.core.beans

/**
 * Points mall product.
 */
data class ProductDetail(
    val id: String = "",
    val name: String = "",
    val point: String = "",
    val content: String = ""
)
