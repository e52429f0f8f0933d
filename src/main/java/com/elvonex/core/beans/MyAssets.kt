package com.elvonex.core.beans

/**
 * The user's coins and points.
 */
data class MyAssets(
    val coin: String = "",
    val point: String = ""
)
