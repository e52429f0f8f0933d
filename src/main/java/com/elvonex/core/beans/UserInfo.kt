package com.elvonex.core.beans

/**
 * User profile.
 */
data class UserInfo(
    val uid: String = "",
    val user_name: String = "",
    val face: String = ""
)
