package com.elvonex.core.beans

/**
 * Account safety score and its verdict.
 */
data class SafetyV3(
    val score: Int = 0,
    val status: String = ""
)
