package com.elvonex.core.beans

/**
 * App settings from the server; quanzi lists the circle tabs kept in MMKVConsts.quanzi.
 */
data class AppConfig(
    val quanzi: ArrayList<IndexTop> = ArrayList()
)
