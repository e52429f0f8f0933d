package com.elvonex.core.beans

/**
 * Account safety score and its verdict, with the bound phone (masked) and e-mail.
 */
data class SafetyV3(
    val score: Int = 0,
    val status: String = "",
    val phone: String = "",
    val email: String = "",
    val is_phone: Int = 0,
    val is_email: Int = 0
)
