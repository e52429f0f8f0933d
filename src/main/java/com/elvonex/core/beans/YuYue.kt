package com.elvonex.core.beans

/**
 * Game open for reservation; is_yuyue turns true once the user reserved it.
 */
data class YuYue(
    val id: String = "",
    val name: String = "",
    val icon: String = "",
    var is_yuyue: Boolean = false,
    val biaoqian: ArrayList<String> = ArrayList()
)
