/*
 * Shows a full-width, centered dialog whose body is a Tencent X5 WebView loading the URL in
 * quanYi.content_2. The file-level vipDialog holds the last dialog shown, so the close button and
 * the page's alert callback can dismiss it. A JavaScript alert whose message is "go" dismisses the
 * dialog and runs the caller's listener. Every alert is then cancelled and reported as handled, so
 * no native alert box appears.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.elvonex.core.beans.VipQuanYiBean
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogVipBinding
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * Each showVipDialog call overwrites this, so the close and alert handlers act on whichever dialog
 * was created last.
 */
private var vipDialog: AlertDialog? = null


fun Activity.showVipDialog(quanYi: VipQuanYiBean, listener: () -> Unit) {
    vipDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getView(this, quanYi, listener))
        .create()

    val window = vipDialog!!.window
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    val wl = window?.attributes
    window?.setGravity(Gravity.CENTER)
    // Sets the window to the full screen width in pixels, and the transparent background lets the
    // layout draw its own shape.
    wl?.width = resources.displayMetrics.widthPixels
    window?.attributes = wl
    vipDialog?.show()
}


private fun getView(activity: Activity, quanYi: VipQuanYiBean, listener: () -> Unit): View {

    val binding = DataBindingUtil.inflate<DialogVipBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_vip, null, false
    )
    binding.data = quanYi

    binding.webView.settings.run {
        allowFileAccess = true
        setSupportZoom(true)
        builtInZoomControls = true
        // Skips the cache so each opening fetches the page fresh.
        cacheMode = WebSettings.LOAD_NO_CACHE
        domStorageEnabled = true
        databaseEnabled = true
        javaScriptEnabled = true

    }


    binding.webView.loadUrl(quanYi.content_2)

    binding.webView.settings.mediaPlaybackRequiresUserGesture = false
    binding.webView.webChromeClient =object :WebChromeClient(){
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {

            Log.e("TAG", "onJsAlert: $message", )
            if (message=="go"){
               vipDialog?.dismiss()
                listener.invoke()
            }



            result?.cancel()
            return true
        }
    }

    binding.ivClose.setOnClickListener {
        vipDialog?.dismiss()
    }


    return binding.root
}
