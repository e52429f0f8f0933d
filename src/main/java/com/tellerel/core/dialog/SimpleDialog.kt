/*
 * Shows a styled alert with a title and message whose single button calls copy() on the message,
 * shows a toast and closes. The dialog is kept in a file-level field so the button handler can
 * dismiss it.
 */
package com.tellerel.core.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.utils.copy

private var simpleDialog: AlertDialog? = null

fun Fragment.showSimpleDialog(title: String, content: String, negative: String) {
    simpleDialog = AlertDialog.Builder(requireContext(), R.style.kyzhGuestLoginDialog)
        .setMessage(content)
        .setTitle(title)
        .setNegativeButton(negative) { _, _ ->
            content.copy()
            toast("复制成功")
            simpleDialog?.dismiss()
        }
        .create()
    simpleDialog?.show()
}
