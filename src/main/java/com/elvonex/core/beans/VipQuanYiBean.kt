package com.elvonex.core.beans

/**
 * VIP right; content_2 is the page describing it.
 */
data class VipQuanYiBean(
    val content_2: String = ""
)
