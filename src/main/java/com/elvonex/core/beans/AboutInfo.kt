package com.elvonex.core.beans

/**
 * About page text.
 */
data class AboutInfo(
    val name: String = "",
    val version: String = "",
    val content: String = "",
    val qq: String = "",
    val tel: String = "",
    val email: String = ""
)
