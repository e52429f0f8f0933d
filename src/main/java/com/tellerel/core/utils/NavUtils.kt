/*
 * Routes a tap on a Nav item to a screen. navClickByLogin decides whether the item needs
 * startLogin() to succeed first, then hands the item to NavClick. NavClick opens the item's url in
 * BrowserActivity when it has one, or VipActivity for type 316. Otherwise it picks an activity by
 * the numeric type. Several types repeat the startLogin() gate themselves, and a type with no
 * branch opens nothing.
 */
package com.tellerel.core.utils

import android.content.Context
import com.elvonex.core.beans.Nav
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.activities.AboutActivity
import com.tellerel.core.activities.AnswerActivity
import com.tellerel.core.activities.BillActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.CollectionActivity
import com.tellerel.core.activities.GiftActivity
import com.tellerel.core.activities.MyAssets1Activity
import com.tellerel.core.activities.MyCollectActivity
import com.tellerel.core.activities.MyDiscussActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.RankActivity
import com.tellerel.core.activities.RecoverActivity
import com.tellerel.core.activities.SafetyActivity
import com.tellerel.core.activities.ServerActivity
import com.tellerel.core.activities.ShareActivity
import com.tellerel.core.activities.SmallAccountManagerActivity
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.activities.TiedMoneyActivity
import com.tellerel.core.activities.deal.DealActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.activities.v3.CouponActivity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.activities.v3.VipActivity
import com.tellerel.core.activities.v3.VipCentreActivity

fun Context.navClickByLogin(item: Nav) {
    // Only login == 1 gates the whole item; any other value goes straight to NavClick, where some
    // types may still ask startLogin().
    if (item.login == 1) {
        // For an item with login 1 and a login-gated type such as 334, startLogin() is called here
        // and again inside NavClick.
        if (startLogin()) {
            NavClick(item)
        }
    } else {
        NavClick(item)
    }
}

fun Context.NavClick(item: Nav) {
    // A non-empty url wins over type, so an item with type 306 and a url opens the browser, not
    // SettingsV3Activity.
    if (item.url.isNotEmpty()) {
        // type 316 with a link opens the VIP page instead of the browser
        if (item.type != 316) {
            // Name and url travel as extras under GlobalKeys.TITLE and GlobalKeys.LINK.
            startActivity(
                BrowserActivity::class.java,
                GlobalKeys.TITLE to item.name,
                GlobalKeys.LINK to item.url
            )
        } else {
            VipActivity.start(this)
        }

    } else {
        // Reached only with an empty url, so type 316 lands on its branch below
        // (MyAssets1Activity), not VipActivity; the when has no else, so unlisted types do
        // nothing.
        when (item.type) {
            // Types 328, 334, 331, 332, 333, 329 and 335 open only when startLogin() returns true;
            // the other types open unconditionally.
            328 -> {
                if (startLogin()) {
                    startActivity(DealActivity::class.java)
                }
            }
            306 -> {
                startActivity(SettingsV3Activity::class.java)
            }

            334 -> {
                if (startLogin()) {
                    startActivity(VipCentreActivity::class.java)
                }
            }
            331 -> {
                if (startLogin()) {
                    AnswerActivity.start(this)
                }
            }
            332 -> {
                if (startLogin()) {
                    RecoverActivity.start(this)
                }
            }
            302 -> {
                startActivity(BillActivity::class.java)
            }
            // 301 and 311 lead to the same GiftActivity.
            301 -> {
                startActivity(GiftActivity::class.java)
            }
            311 -> {
                startActivity(GiftActivity::class.java)
            }
            314 -> {
                startActivity(CouponActivity::class.java)
            }
            303 -> {
                startActivity(SmallAccountManagerActivity::class.java)
            }
            308 -> {
                startActivity(SafetyActivity::class.java)
            }
            // 315 and 316 both open MyAssets1Activity.
            315 -> {
                startActivity(MyAssets1Activity::class.java)
            }
            313 -> {
                startActivity(ShareActivity::class.java)
            }

            304 -> {
                startActivity(CollectionActivity::class.java)
            }
            333 -> {
                if (startLogin()) {
                    startActivity(TaskCenterActivity::class.java)
                }
            }
            312 -> {
                startActivity(ServerActivity::class.java)
            }
            310 -> {
                startActivity(RankActivity::class.java)
            }
            // Only hit with an empty url; the same type with a url goes to VipActivity instead.
            316 -> {
                startActivity(MyAssets1Activity::class.java)
            }

            321 -> {
                startActivity(SignActivity::class.java)
            }
            329 -> {
                if (startLogin()) {
                    startActivity(PointsMallActivity::class.java)
                }
            }
            305 -> {
                startActivity(TiedMoneyActivity::class.java)
            }
            318 -> {
                startActivity(AboutActivity::class.java)
            }
            317 -> {
                startActivity(MyDiscussActivity::class.java)
            }

            335 -> {
                if (startLogin()) {
                    startActivity(MyCollectActivity::class.java)
                }
            }
        }
    }

}
