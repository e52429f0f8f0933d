/*
 * Shows a bottom sheet with a text box and a send button, and hands non-blank text to the caller's
 * lambda. The click handler hides the keyboard and dismisses the sheet before calling send. The
 * JvmName function offers the same call as a plain function.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.jetbrains.anko.dip

/**
 * A text box at the bottom of the screen with a send button; the text sent goes to [send] as its
 * receiver. An empty box sends nothing.
 */
fun Activity.showSendMessageDialog(hint: String? = null, send: String.() -> Unit) {
    val dialog = BottomSheetDialog(this)
    val editText = EditText(this)
    editText.hint = hint
    val button = Button(this)
    button.text = "发送"
    val layout = LinearLayout(this)
    layout.gravity = Gravity.CENTER_VERTICAL
    layout.setPadding(dip(12), dip(8), dip(12), dip(8))
    // Width 0 with weight 1 lets the box take all the width the button leaves.
    layout.addView(editText, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
    layout.addView(button)
    button.setOnClickListener {
        val text = editText.text.toString()
        // Text of spaces only is refused, but accepted text is sent exactly as typed.
        if (text.isNotBlank()) {
            hideKeyboard(this, editText)
            dialog.dismiss()
            text.send()
        }
    }
    dialog.setContentView(layout)
    // Asking for the keyboard here and focusing the box after show opens the keyboard at once.
    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    dialog.show()
    editText.requestFocus()
}

/**
 * Without this name, the function would clash on the JVM with the extension above, which compiles
 * to a static method with the same parameters.
 */
@JvmName("showSendMessageDialogFor")
fun showSendMessageDialog(activity: Activity, hint: String?, send: String.() -> Unit) =
    activity.showSendMessageDialog(hint, send)

fun hideKeyboard(activity: Activity, editText: EditText) {
    val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(editText.windowToken, 0)
}
