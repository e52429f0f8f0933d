package com.elvonex.core.beans

/**
 * Invitation: rules text, the user's code and the link to share.
 */
data class Share(
    val note: String = "",
    val invite_code: String = "",
    val link: String = ""
)
