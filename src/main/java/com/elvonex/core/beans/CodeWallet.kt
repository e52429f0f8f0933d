package com.elvonex.core.beans

/**
 * Live wallet: diamond balance and earnings.
 */
data class CodeWallet(
    val coin: Int = 0,
    val income: String = ""
)
