/*
 * Hosts a web page in a WebView and turns the page's JavaScript alert calls into native actions.
 * The activity builds its layout in code and hands every alert to the jsAlert extension. jsAlert
 * matches the message text against fixed prefixes or a string resource and then does one of four
 * things: it picks and uploads photos and calls back into the page, opens the record screen, opens
 * a game's details, or shows the text as a toast. Every branch cancels the JsResult and returns
 * true, so the WebView never shows its own alert dialog.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.os.Bundle
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.toast
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tellerel.core.R
import com.tellerel.core.dialog.createLoadingDialog
import com.tellerel.core.uis.TitleView
import com.tellerel.core.utils.GlideEngine
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.startGameDetailActivity

/**
 * An in-app web page: the title bar shows GlobalKeys.TITLE and the page at GlobalKeys.LINK loads
 * below it, with JavaScript on; the page's alerts go to [jsAlert].
 */
class BrowserActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(GlobalKeys.TITLE) ?: ""
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?) =
                jsAlert(view, url, message, result)
        }
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(TitleView(this))
        // A height of 0 with weight 1 makes the WebView take all the height the title bar leaves.
        layout.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(layout)
        webView.loadUrl(intent.getStringExtra(GlobalKeys.LINK) ?: "")
    }
}

fun Activity.jsAlert(
    view: WebView?,
    url: String?,
    message: String?,
    result: JsResult?
): Boolean {
    if (message?.startsWith("web图片上传") == true) {
        val num = message.replace("web图片上传", "")
        // The digits after the prefix set the photo limit: "web图片上传3" leaves "3", so three photos;
        // the bare prefix leaves "" and allows one. A non-numeric remainder makes toInt throw
        // NumberFormatException.
        val count = if (num.isEmpty()) 1 else num.toInt()
        EasyPhotos.createAlbum(this, false, false, GlideEngine())
            .setCount(count)
            .setGif(false)
            .setVideo(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    val dialog = this@jsAlert.createLoadingDialog("正在上传图片")
                    dialog.show()
                    // size counts finished uploads, and url collects each callback's receiver
                    // value followed by a comma, so two uploads give "a,b,".
                    var size = 0
                    var url = ""
                    photos.forEach {
                        AppRequest.uploadImage(this@jsAlert, it.uri) {
                            url += "$this,"
                            size++
                            if (size == photos.size) {
                                dialog.dismiss()
                                view?.loadUrl("javascript:upload_img('$url')")
                            }
                        }
                    }
                }

                override fun onCancel() {

                }
            })
        // The alert is cancelled at once while the picker is open; the results reach the page
        // later through upload_img, not through the alert.
        result?.cancel()
        return true
    }

    // Only an exact match with the localized string opens the record screen.
    if (message == getString(R.string.winningRecord)) {
        result?.cancel()
        internalStartActivity(this, ZJLSActivity::class.java)
        return true
    }
    if (message?.startsWith("gid") == true) {
        result?.cancel()
        // substring(4) drops the three-letter prefix and one separator character, so "gid:123"
        // yields "123".
        val gid = message.substring(4)
        startGameDetailActivity(gid)
        return true
    }

    // Any other message appears as a toast, and a null message is only dismissed.
    if (message != null){
    toast(message)}
    result?.cancel()
    return true
}
