package com.elvonex.core.beans

/**
 * Circle group shown above the posts; url opens it.
 */
data class QunBean(
    val name: String = "",
    val icon: String = "",
    val url: String = ""
)
