package com.tellerel.core.download

import java.io.Serializable

/**
 * Game shown with a download task; kept in the task's extra1.
 */
data class ApkModel(
    val name: String = "",
    val iconUrl: String = ""
) : Serializable
