/*
 * Builds and shows rounded confirmation dialogs whose layout is created in code, with an optional
 * title, either a text message or a WebView, and up to two buttons. The three alert extensions
 * each resolve a Context and forward to customDialog, which takes plain success and error lambdas.
 * webAlert lets the caller configure a SimpleResultListener and hands it to customWebDialog
 * instead. Both builders declare the dialog reference before building the view so that button
 * handlers can dismiss it later, then create and show the dialog and return it already visible.
 */
package com.tellerel.core.uis

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.webkit.WebSettings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elvonex.core.base.Base
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.listeners.SimpleResultListener
import com.tellerel.core.R
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.button
import org.jetbrains.anko.dip
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.margin
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textAppearance
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.webView
import org.jetbrains.anko.wrapContent

/**
 * Context.alert and Activity.alert share one target. Kotlin picks the Activity receiver when the
 * static type is Activity, so the behaviour is the same either way.
 */
fun Context.alert(title: String?, message: String?, yesButtonText: String?, noButtonText: String? , success : () -> Unit,error : () -> Unit)
        = customDialog(this@alert,title,message,yesButtonText,noButtonText,success, error)
fun Activity.alert(title: String?, message: String?, yesButtonText: String?, noButtonText: String? , success : () -> Unit,error : () -> Unit)
        = customDialog(this@alert,title,message,yesButtonText,noButtonText,success, error)
/**
 * requireContext throws IllegalStateException when the fragment is not attached, so this may only
 * be called while the fragment is attached.
 */
fun Fragment.alert(title: String?, message: String?, yesButtonText: String?, noButtonText: String?, success : () -> Unit,error : () -> Unit)
        = customDialog(requireContext(),title,message,yesButtonText,noButtonText,success, error)
/**
 * The caller's lambda runs synchronously on a new SimpleResultListener to set its callbacks before
 * the dialog is built. The listener is then passed on as a ResultListener.
 */
fun Activity.webAlert(title: String?, message: String?, yesButtonText: String?, noButtonText: String?, listener: (SimpleResultListener) -> Unit): AlertDialog {
    val l = SimpleResultListener()
    listener(l)
    return customWebDialog(this, title, message, yesButtonText, noButtonText, l)
}


private fun customDialog(ctx: Context, title: String?, message: String?, yesButtonText: String?, noButtonText: String?, success: () -> Unit, error: () -> Unit): AlertDialog{
    // This starts as null because the click handlers below capture it before builder.create has
    // run. It is assigned before the dialog is shown, so by the time a button can be clicked,
    // dismiss reaches the real dialog.
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(ctx, R.style.BDAlertDialog)
    // AnkoContext, with ctx as both context and owner, builds the view tree inside apply. Its
    // .view returns the root vertical layout, which is passed to setView.
    builder.setView(AnkoContext.create(ctx, ctx).apply {
        verticalLayout {
            // This resource must inflate to a GradientDrawable or the cast on the next line throws
            // ClassCastException. Setting the resource first is what gives background a value to
            // cast.
            backgroundResource = R.drawable.bg_6dp_white
            (background as GradientDrawable).setColor(Color.WHITE)

            // A null title or message leaves that view out entirely, so the dialog shrinks instead
            // of showing an empty row.
            if (title != null) {
                textView {
                    // textAppearance is applied first so that the explicit colour and size set
                    // after it override the style's values.
                    textAppearance = R.style.game_detail_tab
                    gravity = Gravity.CENTER
                    textColorResource = R.color.font_33
                    textSize = 14f
                    isAllCaps = false
                    text = title
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(16)
                }
            }

            if (message != null) {
                textView {
                    textColorResource = R.color.font_33
                    textSize = 12f
                    isAllCaps = false
                    setLineSpacing(0f, 1.2f)
                    text = message
                }.lparams(matchParent, wrapContent) {
                    leftMargin = dip(20)
                    rightMargin = dip(20)
                    topMargin = dip(12)
                    bottomMargin = dip(15)
                }
            }

            // Each button has width 0 and weight 1, so two buttons split the row equally and a
            // single button takes the whole row. A 36dp button plus 12dp top and bottom margins
            // fills exactly the 60dp row height. If both texts are null, the empty 60dp row still
            // shows and neither callback can run.
            linearLayout {
                leftPadding = dip(18)
                rightPadding = dip(18)
                if (noButtonText != null){
                    button {
                        backgroundResource = R.drawable.bg_6dp_white
                        (background as GradientDrawable).setColor(Color.WHITE)
                        textColor = ContextCompat.getColor(ctx,R.color.colorPrimary)
                        textAppearance = R.style.game_detail_tab
                        isAllCaps = false
                        // The callback runs before dismiss, so the dialog is still showing while
                        // it executes. If the callback throws, the dismiss is skipped.
                        setOnClickListener {
                            error.invoke()
                            dialog?.dismiss()
                        }
                        text = noButtonText
                    }.lparams(dip(0),dip(36)){
                        weight = 1f
                        margin = dip(12)
                    }
                }
                if (yesButtonText != null){
                    button {
                        backgroundResource = R.drawable.bg_6dp_white
                        (background as GradientDrawable).setColor(resources.getColor(R.color.colorAccent))
                        textColorResource = R.color.white
                        textAppearance = R.style.game_detail_tab
                        isAllCaps = false
                        setOnClickListener {
                            success.invoke()
                            dialog?.dismiss()
                        }
                        text = yesButtonText
                    }.lparams(dip(0),dip(36)){
                        weight = 1f
                        margin = dip(12)
                    }
                }
            }.lparams(matchParent, dip(60))

        }
    }.view)
    // create comes after setView so the custom view is part of the dialog. show is called here, so
    // callers receive an already visible dialog.
    dialog = builder.create()
    dialog.show()
    return dialog
}
private fun customWebDialog(ctx: Context,
                            title: String?,
                            message: String?,
                            yesButtonText: String?,
                            noButtonText: String?, l: ResultListener): AlertDialog{
    var dialog: AlertDialog? = null
    val builder = AlertDialog.Builder(ctx, R.style.BDAlertDialog)
    builder.setView(AnkoContext.create(ctx, ctx).apply {
        verticalLayout {
            backgroundResource = R.drawable.bg_6dp_white
            (background as GradientDrawable).setColor(Color.WHITE)
            if (title != null) {
                textView {
                    textAppearance = R.style.game_detail_tab
                    gravity = Gravity.CENTER
                    textColorResource = R.color.font_33
                    textSize = 14f
                    isAllCaps = false
                    text = title
                }.lparams(matchParent, wrapContent) {
                    topMargin = dip(16)
                }
            }

            // The WebView has a fixed height of 360dp whatever its content. The page it loads is
            // Base.BASEURL plus a fixed path and query, so what appears depends on Base.BASEURL
            // when the dialog is built.
            webView {
            }.lparams(matchParent, dip(360)).apply {
                // These settings are applied to the WebView returned by lparams before loadUrl, so
                // the first page load already uses them.
                val webSettings = settings
                webSettings.allowFileAccess=true;
                webSettings.setSupportZoom(true);
                webSettings.setBuiltInZoomControls(true);
                // 设置缓存
                webSettings.cacheMode=WebSettings.LOAD_NO_CACHE
                webSettings.domStorageEnabled=true
                webSettings.databaseEnabled=true
                webSettings.setMediaPlaybackRequiresUserGesture(false)

                //允许JS脚本。
                webSettings.javaScriptEnabled = true
                loadUrl(Base.BASEURL + "/?ct=trade&ac=Notice&app=1")
            }
            linearLayout {
                leftPadding = dip(18)
                rightPadding = dip(18)
                if (noButtonText != null){
                    button {
                        backgroundResource = R.drawable.bg_6dp_white
                        (background as GradientDrawable).setColor(Color.WHITE)
                        textColor = Color.rgb(0x1A, 0x71, 0xFF)
                        textAppearance = R.style.game_detail_tab
                        isAllCaps = false
                        // Anko's coroutine onClick launches the handler as a coroutine rather than
                        // calling a plain listener. As in customDialog, the callback runs before
                        // dismiss.
                        onClick {
                            l.error()
                            dialog?.dismiss()
                        }
                        text = noButtonText
                    }.lparams(dip(0),dip(36)){
                        weight = 1f
                        margin = dip(12)
                    }
                }
                if (yesButtonText != null){
                    button {
                        backgroundResource = R.drawable.bg_6dp_white
                        (background as GradientDrawable).setColor(resources.getColor(R.color.colorPrimaryDark))
                        textColorResource = R.color.white
                        textAppearance = R.style.game_detail_tab
                        isAllCaps = false
                        onClick {
                            // success and error call whatever handlers the webAlert lambda set on
                            // the listener: success for the confirm button, error for the cancel
                            // button.
                            l.success()
                            dialog?.dismiss()
                        }
                        text = yesButtonText
                    }.lparams(dip(0),dip(36)){
                        weight = 1f
                        margin = dip(12)
                    }
                }
            }.lparams(matchParent, dip(60))

        }
    }.view)
    dialog = builder.create()
    dialog.show()
    return dialog
}
