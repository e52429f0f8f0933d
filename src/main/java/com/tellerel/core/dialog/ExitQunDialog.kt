/*
 * Shows a confirm-or-cancel dialog with fixed layout content and no caller-supplied text. The
 * dialog is kept in exitQunDialog so both buttons can dismiss it, and only the confirm button
 * calls the listener before dismissing.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogExitQunBinding

/**
 * Module-visible and replaced on each call to showExitQunDialog.
 */
internal var exitQunDialog: AlertDialog? = null

fun Activity.showExitQunDialog(listener: () -> Unit) {
    exitQunDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
            .setView(getView(listener)).create()
    exitQunDialog?.show()
}

private fun Activity.getView(listener: () -> Unit): View {
    val binding = DataBindingUtil.inflate<DialogExitQunBinding>(LayoutInflater.from(this), R.layout.dialog_exit_qun, null, false)
    binding.btGet.setOnClickListener {
        listener()
        exitQunDialog?.dismiss()
    }
    // Dismisses without calling the listener.
    binding.cancel.setOnClickListener {
        exitQunDialog?.dismiss()
    }
    return binding.root
}
