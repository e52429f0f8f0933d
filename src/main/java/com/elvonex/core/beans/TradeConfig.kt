package com.elvonex.core.beans

/**
 * Trade settings: the seller's notice and the small accounts that may be sold, each as its game
 * (id, name) with small_id / small_name.
 */
data class TradeConfig(
    val notice: String = "",
    val games: ArrayList<Game> = ArrayList()
) {
    data class Game(
        val id: String = "",
        val name: String = "",
        val small_id: String = "",
        val small_name: String = ""
    )
}
