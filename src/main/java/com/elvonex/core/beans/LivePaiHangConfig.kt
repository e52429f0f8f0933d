package com.elvonex.core.beans

/**
 * Live ranking kind.
 */
data class LivePaiHangConfig(
    val type: Int = 0,
    val name: String = ""
)
