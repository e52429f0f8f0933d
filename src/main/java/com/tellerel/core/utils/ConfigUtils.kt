package com.tellerel.core.utils

import android.app.Activity
import com.alibaba.fastjson.JSONObject
import com.elvonex.core.beans.AssetsBean

fun Activity.getMember(): String {
    return getBean().member
}

/**
 * Parses assets/config.json on every call, so getMember rereads the file each time.
 */
fun Activity.getBean(): AssetsBean {

    val inputStream = assets.open("config.json")
    // Buffer size comes from available(), and a single read fills it; the stream is then closed.
    val byteArray = ByteArray(inputStream.available())
    inputStream.use { it.read(byteArray) }
    return JSONObject.parseObject(
        String(byteArray),
        AssetsBean::class.java
    )
}
