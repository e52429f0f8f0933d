/*
 * Maps true to VISIBLE and false to GONE, freeing the view's layout space.
 */
package com.tellerel.core.utils

import android.view.View

fun View.setVisibility(state: Boolean) {
    this.visibility = if (state) View.VISIBLE else View.GONE
}
