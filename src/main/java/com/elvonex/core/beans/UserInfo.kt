package com.elvonex.core.beans

/**
 * User profile (sex "1" male, "2" female).
 */
data class UserInfo(
    val uid: String = "",
    val user_name: String = "",
    val face: String = "",
    val pet_name: String = "",
    val sex: String = "",
    val birthday: String = "",
    val qq: String = ""
)
