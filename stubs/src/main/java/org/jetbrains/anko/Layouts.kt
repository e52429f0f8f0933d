/*
 * Stand-in for Anko's layout DSL (org.jetbrains.anko), not served: AnkoContext and the few view
 * builders the app's dialogs use (verticalLayout, linearLayout, textView, button, webView,
 * lparams). Each builder creates the real view, runs its block, adds it to the parent and returns
 * it.
 */
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/** Holds the one root view built in it; [owner] is what the views are built for. */
class AnkoContext<out T>(val ctx: Context, val owner: T) : ViewManager {
    private var root: View? = null

    val view: View
        get() = root ?: throw IllegalStateException("View was not set")

    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
        if (view == null) return
        check(root == null) { "View is already set: $root" }
        if (params != null) view.layoutParams = params
        root = view
    }

    /**
     * Sets the params, where Anko's AnkoContext throws UnsupportedOperationException here and in
     * removeView.
     */
    override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) {
        view?.layoutParams = params
    }

    override fun removeView(view: View?) {
        if (view === root) root = null
    }

    companion object {
        fun <T> create(ctx: Context, owner: T): AnkoContext<T> = AnkoContext(ctx, owner)
    }
}

/** A LinearLayout whose children take LinearLayout.LayoutParams through [lparams]. */
open class _LinearLayout(ctx: Context) : LinearLayout(ctx) {
    fun <T : View> T.lparams(width: Int, height: Int, init: LinearLayout.LayoutParams.() -> Unit = {}): T {
        layoutParams = LinearLayout.LayoutParams(width, height).apply(init)
        return this
    }
}

private fun <T : View> ViewManager.ankoView(factory: (Context) -> T, init: T.() -> Unit): T {
    val ctx = when (this) {
        is ViewGroup -> context
        is AnkoContext<*> -> ctx
        else -> throw IllegalArgumentException("$this is not a ViewGroup or an AnkoContext")
    }
    val view = factory(ctx).apply(init)
    if (this is ViewGroup) addView(view) else addView(view, null)
    return view
}

fun ViewManager.verticalLayout(init: _LinearLayout.() -> Unit): LinearLayout =
    ankoView({ _LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, init)

fun ViewManager.linearLayout(init: _LinearLayout.() -> Unit): LinearLayout = ankoView(::_LinearLayout, init)

fun ViewManager.textView(init: TextView.() -> Unit): TextView = ankoView(::TextView, init)

fun ViewManager.button(init: Button.() -> Unit): Button = ankoView(::Button, init)

fun ViewManager.webView(init: WebView.() -> Unit): WebView = ankoView(::WebView, init)
