package com.elvonex.core.beans

/**
 * About page text.
 */
data class AboutInfo(
    val title: String = "",
    val content: String = ""
)
