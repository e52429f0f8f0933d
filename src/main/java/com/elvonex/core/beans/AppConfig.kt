package com.elvonex.core.beans

import com.tellerel.core.current.MainDialogInfo

/**
 * App settings from the server; quanzi lists the circle tabs kept in MMKVConsts.quanzi, tanchuang
 * the start-up dialog, language_config the languages kept in MMKVConsts.languageConfig.
 */
data class AppConfig(
    val quanzi: ArrayList<IndexTop> = ArrayList(),
    val tanchuang: MainDialogInfo? = null,
    val language_config: ArrayList<IndexTop> = ArrayList()
)
