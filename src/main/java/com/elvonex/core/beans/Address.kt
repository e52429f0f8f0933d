package com.elvonex.core.beans

/**
 * Delivery address.
 */
data class Address(
    val id: String = "",
    val name: String = "",
    val address: String = ""
)
