package com.elvonex.core.beans

import androidx.annotation.DrawableRes

/**
 * Live room menu entry: icon resource, action number and title.
 */
data class LiveNav(
    @param:DrawableRes val id: Int,
    val nav: Int,
    val text: String
)
