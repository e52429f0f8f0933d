package com.tellerel.core.current

/**
 * Start-up dialog: shown when status is "1"; type "1" at every start, others once a day.
 * Tapping image opens the game gid.
 */
data class MainDialogInfo(
    val status: String = "",
    val type: String = "",
    val image: String = "",
    val gid: String = ""
)
