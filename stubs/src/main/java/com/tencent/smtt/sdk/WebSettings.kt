/*
 * Plain stand-in for the X5 web engine's (Tencent TBS, com.tencent.smtt) WebSettings, which can't
 * run on a JVM: the stand-in WebView keeps the system android.webkit.WebSettings, so this holds
 * only the constants the app passes to it, with the system's values.
 */
package com.tencent.smtt.sdk

abstract class WebSettings {
    companion object {
        const val LOAD_NO_CACHE = android.webkit.WebSettings.LOAD_NO_CACHE
    }
}
