package com.elvonex.core.beans

/**
 * Task; type names it when claiming the reward.
 */
data class Task(
    val id: String = "",
    val title: String = "",
    val type: String = ""
)
