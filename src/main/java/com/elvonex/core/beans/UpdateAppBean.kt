package com.elvonex.core.beans

/**
 * Newest app version: its code, download url and release notes.
 */
data class UpdateAppBean(
    val version_code: Long = 0,
    val url: String = "",
    val content: String = ""
)
