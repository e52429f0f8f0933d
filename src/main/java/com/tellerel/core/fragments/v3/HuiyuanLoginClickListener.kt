/*
 * Performs the same browser launch as HuiyuanClickListener, with the superReward title and
 * config.huiyuan_url, but only after the fragment's startLogin check passes.
 */
package com.tellerel.core.fragments.v3

import android.view.View
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.utils.startLogin
import org.jetbrains.anko.internals.AnkoInternals

class HuiyuanLoginClickListener(private val fragment: MeFragment, private val data: UserCenter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // A false result from startLogin ends the click here, and no browser is started.
        if (fragment.startLogin())
            AnkoInternals.internalStartActivity(
                fragment.requireActivity(), BrowserActivity::class.java, arrayOf(
                    GlobalKeys.TITLE to fragment.getString(R.string.superReward),
                    GlobalKeys.LINK to data.config.huiyuan_url
                )
            )
    }
}
