/*
 * Opens the in-app browser when clicked. The page is titled with the superReward string and loads
 * huiyuan_url from the config of the UserCenter captured at construction. The fragment supplies
 * the host activity and the string lookup.
 */
package com.tellerel.core.fragments.v3

import android.view.View
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import org.jetbrains.anko.internals.AnkoInternals

class HuiyuanClickListener(private val fragment: MeFragment, private val data: UserCenter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        AnkoInternals.internalStartActivity(
            fragment.requireActivity(), BrowserActivity::class.java, arrayOf(
                GlobalKeys.TITLE to fragment.getString(R.string.superReward),
                GlobalKeys.LINK to data.config.huiyuan_url
            )
        )
    }
}
