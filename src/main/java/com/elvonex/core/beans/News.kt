package com.elvonex.core.beans

/**
 * News article in the find pages; id completes the article url.
 */
data class News(
    val id: String = "",
    val title: String = ""
)
