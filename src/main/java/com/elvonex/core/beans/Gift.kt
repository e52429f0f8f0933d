package com.elvonex.core.beans

/**
 * Gift pack; bfb is the percentage of codes left.
 */
data class Gift(
    val id: String = "",
    val name: String = "",
    val content: String = "",
    val bfb: String = ""
)
