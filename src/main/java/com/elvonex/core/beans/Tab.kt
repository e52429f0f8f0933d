package com.elvonex.core.beans

import androidx.annotation.DrawableRes

/**
 * Tab of the find page: icon resource and title.
 */
data class Tab(
    @param:DrawableRes val image: Int,
    val text: String
)
