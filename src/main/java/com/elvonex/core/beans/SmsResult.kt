package com.elvonex.core.beans

/**
 * Result of a code request; sessionid goes with the code to register.
 */
data class SmsResult(
    val sessionid: String = ""
)
