package com.elvonex.core.beans

/**
 * Receiver of a live gift; isCheck marks the selected ones.
 */
data class GiftUserInfo(
    val userId: String,
    val face: String,
    val name: String,
    var isCheck: Boolean = false
)
