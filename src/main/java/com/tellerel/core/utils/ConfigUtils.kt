package com.tellerel.core.utils

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.elvonex.core.beans.AssetsBean

fun Activity.getMember1(): String {
    return getBean().member
}

/**
 * Parses assets/config.json on every call, so getMember1 rereads the file each time.
 */
fun Activity.getBean(): AssetsBean {

    val inputStream = assets.open("config.json")
    // Buffer size comes from available(), and a single read fills it; the stream is then closed.
    val available = inputStream.available()
    val byteArray = ByteArray(available)
    inputStream.use { it.read(byteArray) }
    val bytesToString = String(byteArray)
    val toJSONString = JSONObject.parseObject(
        bytesToString,
        AssetsBean::class.java
    )
    return toJSONString
}
