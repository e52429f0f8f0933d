package com.elvonex.core.beans

/**
 * One page of a server list: p is the page returned and max_p the last page.
 */
data class Codes<T>(
    val code: Int = 0,
    val message: String = "",
    val p: Int = 0,
    val max_p: Int = 0,
    val data: ArrayList<T> = ArrayList()
)
