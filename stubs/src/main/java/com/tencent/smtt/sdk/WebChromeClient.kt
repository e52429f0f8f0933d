/*
 * Plain stand-in for the X5 web engine's (Tencent TBS, com.tencent.smtt) WebChromeClient, which
 * can't run on a JVM: a system android.webkit.WebChromeClient that hands a page's alert to the X5
 * form of onJsAlert the app overrides.
 */
package com.tencent.smtt.sdk

import com.tencent.smtt.export.external.interfaces.JsResult

open class WebChromeClient : android.webkit.WebChromeClient() {

    open fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean = false

    final override fun onJsAlert(
        view: android.webkit.WebView?,
        url: String?,
        message: String?,
        result: android.webkit.JsResult?
    ): Boolean = onJsAlert(view as? WebView, url, message, result?.let { system ->
        object : JsResult {
            override fun cancel() = system.cancel()
            override fun confirm() = system.confirm()
        }
    })
}
