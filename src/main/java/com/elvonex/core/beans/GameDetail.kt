package com.elvonex.core.beans

/**
 * Game introduction: screenshots, text and welfare notes.
 */
data class GameDetail(
    val imgs: ArrayList<String> = ArrayList(),
    val content: String = "",
    val fuli_info: String = ""
)
