package com.elvonex.core.beans

/**
 * Task; type names it when claiming the reward of point; status 0 not done, 1 done and
 * unclaimed, 2 claimed.
 */
data class Task(
    val id: String = "",
    val title: String = "",
    val type: String = "",
    val desc: String = "",
    val point: String = "",
    val status: Int = 0
)
