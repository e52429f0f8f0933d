/*
 * Opens the in-app browser titled ptbRecharge. Its link is Base.BASEURLV3 with query parameters
 * ct=coin, the stored uid, a time value t and a sign value.
 */
package com.tellerel.core.fragments.v3

import android.view.View
import com.elvonex.core.base.Base
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import org.jetbrains.anko.internals.AnkoInternals

class PtbRechargeClickListener(private val fragment: MeFragment, private val data: UserCenter) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The URL is built again on every click, so t comes from getTime at the moment of the tap.
        // httpSign receives only the uid.
        AnkoInternals.internalStartActivity(
            fragment.requireActivity(), BrowserActivity::class.java, arrayOf(
                GlobalKeys.TITLE to fragment.getString(R.string.ptbRecharge),
                GlobalKeys.LINK to Base.BASEURLV3 + "/?ct=coin&uid=" + MMKVConsts.uid + "&t=" + getTime() + "&sign=" + httpSign(
                    MMKVConsts.uid
                )
            )
        )
    }
}
