package com.elvonex.atools.util

/**
 * 时间戳
 */
object ADate {
    // 13 位（毫秒）时间戳
    fun getStampAs13(): Long = System.currentTimeMillis()

    // 10 位（秒）时间戳
    fun getStamp(): Long = System.currentTimeMillis() / 1000
}
