/*
 * Plain stand-in for the X5 web engine's (Tencent TBS, com.tencent.smtt) WebView, which can't run
 * on a JVM: the system android.webkit.WebView under the name the app uses.
 */
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet

open class WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.webkit.WebView(context, attrs)
