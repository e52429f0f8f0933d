package com.elvonex.core.beans

/**
 * Game list of one of the other home pages.
 */
data class HomeOthers(
    val list: ArrayList<Game> = ArrayList()
)
