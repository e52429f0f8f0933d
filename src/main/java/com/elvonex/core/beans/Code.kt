package com.elvonex.core.beans

/**
 * One server reply: code 1 means success, message is shown otherwise, data is the payload.
 */
data class Code<T>(
    val code: Int = 0,
    val message: String = "",
    val data: T? = null
)
