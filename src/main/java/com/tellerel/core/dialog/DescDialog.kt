/*
 * Builds and shows a one-button dialog from a data-bound layout filled with a title and body text.
 * The dialog is stored in a file-level variable before it is shown, so the click handler created
 * earlier in getView can find and dismiss it.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogDescBinding

/**
 * Overwritten on every call, so it always holds the most recently shown description dialog.
 */
private var descDialog: AlertDialog? = null

fun Activity.showDescDialog(title: String, content: String, listener: () -> Unit) {
    descDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
            .setView(getView(title, content, listener)).create()
    descDialog?.show()
}

private fun Activity.getView(title: String, content: String, listener: () -> Unit): View {
    val binding = DataBindingUtil.inflate<DialogDescBinding>(LayoutInflater.from(this), R.layout.dialog_desc, null, false)
    binding.tvTitle.text = title
    binding.tvContent.text = content
    binding.btSure.setOnClickListener {
        listener()
        // Runs after the callback, and reads descDialog at click time rather than when the view
        // was built.
        descDialog?.dismiss()
    }
    return binding.root
}
