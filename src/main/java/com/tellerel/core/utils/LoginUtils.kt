package com.tellerel.core.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.activities.LoginActivity

/**
 * A stored uid means logged in.
 */
fun checkLogin(): Boolean = MMKVConsts.uid.isNotEmpty()

/**
 * True when logged in. Otherwise opens LoginActivity and returns false, so the caller goes no
 * further.
 */
fun Context.startLogin(): Boolean {
    // Already logged in: nothing opens.
    if (checkLogin()) return true
    internalStartActivity(LoginActivity::class.java)
    return false
}

/**
 * Throws IllegalStateException when the fragment isn't attached.
 */
fun Fragment.startLogin(): Boolean = requireContext().startLogin()

/**
 * A click on [view] runs [action] only once startLogin lets it through.
 */
fun onLoginClick(view: View, context: Context, action: () -> Unit) {
    // Checked on every click, so a login made after setup lets the next click act.
    view.setOnClickListener {
        if (context.startLogin()) action()
    }
}
