/*
 * Shows a two-button dialog offering an exchange for a given point amount. showExchangeDialog
 * builds the view first, then stores the dialog in exchangeDialog and shows it. Both buttons later
 * read that variable to close the dialog, but only the confirm button runs the caller's callback.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.tellerel.core.R
import com.tellerel.core.databinding.DialogExchangeBinding

/**
 * Visible across the module, unlike descDialog; each show replaces it.
 */
internal var exchangeDialog: AlertDialog? = null

fun Activity.showExchangeDialog(title: String, point: String, listener: () -> Unit) {
    exchangeDialog = AlertDialog.Builder(this, R.style.kyzhGuestLoginDialog)
            .setView(getView(title, point, listener)).create()
    exchangeDialog?.show()
}

private fun Activity.getView(title: String, point: String, listener: () -> Unit): View {
    val binding = DataBindingUtil.inflate<DialogExchangeBinding>(LayoutInflater.from(this), R.layout.dialog_exchange, null, false)
    binding.tvTitle.text = title
    // The point string is inserted into the exchangeButtonText resource through String.format, so
    // that resource needs a format specifier that accepts a String.
    binding.btGet.text = String.format(getString(R.string.exchangeButtonText), point)
    binding.btGet.setOnClickListener {
        listener()
        exchangeDialog?.dismiss()
    }
    // Cancel only closes the dialog; the callback is never invoked from here.
    binding.cancel.setOnClickListener {
        exchangeDialog?.dismiss()
    }
    return binding.root
}
