package com.elvonex.core.beans

/**
 * Launch screen: image and the url it opens.
 */
data class Launch(
    val image: String = "",
    val url: String = ""
)
