package com.elvonex.core.beans

/**
 * Live ranking row: user and value.
 */
data class LivePaiHangBean(
    val face: String = "",
    val pet_name: String = "",
    val num: String = ""
)
