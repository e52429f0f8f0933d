/*
 * Starts PointsMallActivity from the fragment's host activity on each click, with no intent
 * extras.
 */
package com.tellerel.core.fragments.v3

import android.view.View
import com.elvonex.core.beans.UserCenter
import com.tellerel.core.activities.PointsMallActivity
import org.jetbrains.anko.internals.AnkoInternals

class PointsMallClickListener(private val fragment: MeFragment, private val data: UserCenter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        AnkoInternals.internalStartActivity(
            fragment.requireActivity(), PointsMallActivity::class.java, emptyArray()
        )
    }
}
