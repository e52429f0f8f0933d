package com.elvonex.core.beans

/**
 * Welfare entries reply: topdata fills the top row, data the grid below it.
 */
data class WealCodes<T>(
    val code: Int = 0,
    val message: String = "",
    val topdata: ArrayList<T> = ArrayList(),
    val data: ArrayList<T> = ArrayList()
)
