package com.elvonex.core.beans

/**
 * User invited by the share code.
 */
data class ShareHistory(
    val id: String = "",
    val name: String = ""
)
