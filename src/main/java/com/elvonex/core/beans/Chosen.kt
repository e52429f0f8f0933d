package com.elvonex.core.beans

/**
 * One page of the featured games.
 */
data class Chosen(
    val p: Int = 0,
    val max_p: Int = 0,
    val list: ArrayList<Game> = ArrayList()
)
