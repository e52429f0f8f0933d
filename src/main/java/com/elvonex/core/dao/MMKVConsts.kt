/*
 * Groups app settings as properties of one singleton, each delegated to MMKVUtils with a string
 * key and a default value, so reading or assigning a property goes through that delegate rather
 * than a backing field.
 */
package com.elvonex.core.dao

import com.elvonex.core.CoreApplication
import com.elvonex.core.MMKVUtils

object MMKVConsts {
    /**
     * The first argument is the key and the second the default; the default's type fixes the
     * property type, so ifUse is an Int starting at 0.
     */
    var ifUse: Int by MMKVUtils("0", 0)
    /**
     * Declared val, so no setter is exposed here; the default is computed when MMKVConsts is first
     * initialized, and if getExternalFilesDir returns null, the safe call followed by toString
     * yields the text "null".
     */
    val downloadDir: String by MMKVUtils(
        "1",
        CoreApplication.instance.getExternalFilesDir(GlobalKeys.FILE_DIR)?.path.toString()
    )
    var selectDownloadNumber: Int by MMKVUtils("2", 5)
    var username: String by MMKVUtils("3", "")
    var password: String by MMKVUtils("4", "")
    var uid: String by MMKVUtils("5", "")
    var sub: String by MMKVUtils("6", "")
    var index: String by MMKVUtils("7", "")
    /**
     * Most keys are numeric strings, but quanzi and several later properties use named keys.
     */
    var quanzi: String by MMKVUtils("quanzi", "")
    var config: Int by MMKVUtils("8", 65415)
    var gid: String by MMKVUtils("9", "")
    var statusBarColor: Int by MMKVUtils("10", 1)
    var selectNetwork: Boolean by MMKVUtils("11", false)
    var selectDeleteFile: Boolean by MMKVUtils("12", true)
    var surePact: Boolean by MMKVUtils("14", false)
    var oneKeyLogin: Boolean by MMKVUtils("17", false)
    var videoHidden: Boolean by MMKVUtils("18", true)
    var meIsLight: Boolean by MMKVUtils("19", false)
    var showDanmuku: Boolean by MMKVUtils("20", true)
    var receiveNotice: Boolean by MMKVUtils("21", true)
    var notificationBarNotice: Boolean by MMKVUtils("22", true)
    var pointNotice: Boolean by MMKVUtils("23", true)
    var autoUpdate: Boolean by MMKVUtils("24", true)
    var saveTraffic: Boolean by MMKVUtils("25", false)
    var gameNotice: Boolean by MMKVUtils("26", false)
    var giftNotice: Boolean by MMKVUtils("27", false)
    var signNotice: Boolean by MMKVUtils("28", false)
    var qqLogin: Boolean by MMKVUtils("29", false)
    var wxLogin: Boolean by MMKVUtils("30", false)
    var giftSearch: String by MMKVUtils("31", "")
    var author: String by MMKVUtils("32", "fjoqIKwuf1gdcWSyro2h_Q")
    var hasUrl: Boolean by MMKVUtils("33", false)
    var shareDate: String by MMKVUtils("34", "")
    var language: String by MMKVUtils("35", "0")
    var languageConfig: String by MMKVUtils("36", "0")
    var loginbox: Boolean by MMKVUtils("37", false)
    var downTask: String by MMKVUtils("downTask", "")
    var selectGiftList: String by MMKVUtils("9871C005B589D9A2", "")
    var liveUid: String by MMKVUtils("liveUid", "")
    var imOpen: Boolean by MMKVUtils("imOpen", true)
    var oaid: String by MMKVUtils("oaid", "")
}
