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
 * Shared by every call; showing again replaces the reference, so dismiss calls from an older view
 * act on the newest dialog.
 */
private var descDialog: AlertDialog? = null


fun Activity.showVipDialog(title: VipQuanYiBean, listener: () -> Unit) {
    descDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
        .setView(getView(this, title, listener))
        .create()

    val window = descDialog!!.window
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    val wl = window?.attributes
    window?.setGravity(Gravity.CENTER)
    // Width is set after create and before show so the dialog spans the full screen width; the
    // transparent background lets the layout's own shape show.
    wl?.width = resources.displayMetrics.widthPixels
    window?.attributes = wl
    descDialog?.show()
}


private fun getView(activity: Activity, title: VipQuanYiBean, listener: () -> Unit): View {

    val binding = DataBindingUtil.inflate<DialogVipBinding>(
        LayoutInflater.from(activity),
        R.layout.dialog_vip, null, false
    )
    binding.data = title

    binding.webView.settings.run {
        allowFileAccess = true
        setSupportZoom(true)
        builtInZoomControls = true
        cacheMode = WebSettings.LOAD_NO_CACHE
        domStorageEnabled = true
        databaseEnabled = true
        javaScriptEnabled = true

    }


    // The page in content_2 is loaded with the cache off and JavaScript on, since its alerts drive
    // the dialog.
    binding.webView.loadUrl(title.content_2)

    binding.webView.settings.mediaPlaybackRequiresUserGesture = false
    binding.webView.webChromeClient =object :WebChromeClient(){
        override fun onJsAlert(
            p0: WebView?,
            p1: String?,
            p2: String?,
            p3: JsResult?
        ): Boolean {

            Log.e("TAG", "onJsAlert: $p2", )
            // A page alert whose message is exactly "go" closes the dialog and then runs the
            // listener; any other message is only logged.
            if (p2=="go"){
               descDialog?.dismiss()
                listener.invoke()
            }



            // Cancelling the result and returning true means no native alert box is shown for any
            // page alert.
            p3?.cancel()
            return true
        }
    }

    binding.ivClose.setOnClickListener {
        descDialog?.dismiss()
    }


    return binding.root
}
