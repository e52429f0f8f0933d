package com.elvonex.core.beans

/**
 * Head of the task centre.
 */
data class TaskTop(
    val title: String = "",
    val image: String = ""
)
