package com.elvonex.core.beans

/**
 * Country and its phone code.
 */
data class PhoneCodeBean(
    val name: String = "",
    val code: String = ""
)
