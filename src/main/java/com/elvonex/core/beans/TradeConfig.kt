package com.elvonex.core.beans

/**
 * Trade settings: the notice shown to a seller.
 */
data class TradeConfig(
    val notice: String = ""
)
