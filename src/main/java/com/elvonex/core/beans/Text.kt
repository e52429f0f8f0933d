package com.elvonex.core.beans

/**
 * Hot search word.
 */
data class Text(
    val id: String = "",
    val name: String = ""
)
