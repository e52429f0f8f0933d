package com.tellerel.core.fragments.live.msgbean

/**
 * Live chat row: sender and text; type 7 marks a member joining.
 */
data class MsgEntity(
    var userId: String? = null,
    var userName: String? = null,
    var userIcon: String? = null,
    var content: String? = null,
    var type: Int = 0
)
