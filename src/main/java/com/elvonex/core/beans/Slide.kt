package com.elvonex.core.beans

/**
 * Home banner page: image shown, id of the game or url it opens.
 */
data class Slide(
    val id: String = "",
    val title: String = "",
    val image: String = "",
    val url: String = ""
)
