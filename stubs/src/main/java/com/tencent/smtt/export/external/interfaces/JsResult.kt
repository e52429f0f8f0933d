/*
 * Plain stand-in for the X5 web engine's (Tencent TBS, com.tencent.smtt) JsResult, which can't run
 * on a JVM: the answer to a page's JavaScript dialog, handed on to android.webkit.JsResult.
 */
package com.tencent.smtt.export.external.interfaces

interface JsResult {
    fun cancel()
    fun confirm()
}
