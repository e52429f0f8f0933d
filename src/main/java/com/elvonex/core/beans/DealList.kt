package com.elvonex.core.beans

/**
 * One page of accounts for sale, with the featured ones in top.
 */
data class DealList(
    val p: Int = 0,
    val max_p: Int = 0,
    val top: ArrayList<Deal> = ArrayList(),
    val list: ArrayList<Deal> = ArrayList()
)
