/*
 * Drives the Me tab and the screens it opens under Robolectric, backed by StandInServer.
 * Robolectric only records a started activity, so the private follow takes the next recorded
 * intent and builds and resumes an activity of the class that intent names, while started only
 * pops the intent for checking. Most tests log in, open the main screen on the Me tab through
 * meTab, and wait for the account name before clicking. Each then checks the next intent, a toast,
 * a dialog, or values that settings screens store in MMKVConsts and that freshly built screens
 * read back.
 */
package com.tellerel.core.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.*
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.deal.DealActivity
import com.tellerel.core.activities.settings.DownloadSettingsActivity
import com.tellerel.core.fragments.v3.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The Me tab's jobs, each started from the launcher's Me tab. */
class MeTabTest : StandInTest() {

    /** The screen [from] started last, resumed and visible. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(from: Activity): Activity {
        // nextStartedActivity removes the intent from the shadow's queue, so one started screen
        // can be followed only once. Tests that need it again peek at it first.
        val intent = shadowOf(from).nextStartedActivity
        // The class comes from the intent's component name, so any activity the app starts can be
        // followed without naming its class here.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * Returns the main activity together with its container, the view that the Me tab's text
     * checks search under.
     */
    private fun meTab(): Pair<MainActivity, View> = startMain(R.id.tab_me).let { it to it.findViewById(R.id.container) }

    /**
     * User 10001 must show 500 points, must not be offered "开通会员", and must get the unread dot.
     * Coupons and account trading then open MyCouponActivity and DealActivity.
     */
    @Test
    fun meTabShowsTheAccountItsCountersTheUnreadDotAndOpensItsFunctions() {
        logIn("10001")
        val (main, me) = meTab()
        idleUntil { "player01" in shownTexts(me) }
        // joinToString separates texts with ", ", so "500, 积分" means the count is shown right
        // before its label.
        assertTrue(shownTexts(me).joinToString().contains("500, 积分"))
        assertFalse("开通会员" in shownTexts(me))
        idleUntil { main.findViewById<View>(R.id.ivHasNotice).visibility == View.VISIBLE }
        main.findViewById<View>(R.id.info1).performClick()
        assertEquals(MyCouponActivity::class.java.name, started(main).component!!.className)
        clickText(me, "账号交易")
        assertEquals(DealActivity::class.java.name, started(main).component!!.className)
    }

    /**
     * With nobody logged in, opening the Me tab must start LoginActivity by itself.
     */
    @Test
    fun meTabLoggedOutOpensTheLogin() {
        val (main, _) = meTab()
        idleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
    }

    /**
     * QQ login is first refused with a toast while neither client package is installed. After both
     * are installed, logging in with QQ twice must give the same uid, WeChat must give another
     * non-empty one, and the names shown must start with "qq_" and "wx_". With wx_login switched
     * off in the config, WeChat login is refused and no uid is stored.
     */
    @Test
    fun qqAndWeChatLogInThroughTheirClients() {
        val (main, me) = meTab()
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        // Passes through the game tab so that the Me tab is selected afresh; while logged out,
        // that is what starts the log-in screen again.
        fun showMeAgain() = listOf(R.id.tab_game, R.id.tab_me).forEach { nav.selectedItemId = it }
        fun loginScreen(): Activity {
            idleUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
            return follow(main)
        }
        /** Logged out, the Me tab opens the log-in screen; [button] logs in there and the Me tab is shown again. */
        fun logInWith(button: Int): String {
            // Clearing the stored uid logs out before the Me tab is shown again.
            MMKVConsts.uid = ""
            showMeAgain()
            val login = loginScreen()
            login.findViewById<View>(button).performClick()
            idleUntil { login.isFinishing }
            // The log-in screen must finish with RESULT_OK after a successful log-in.
            assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
            showMeAgain()
            return MMKVConsts.uid
        }
        // The first log-in screen comes from meTab's own redirect, before any client is installed.
        loginScreen().findViewById<View>(R.id.tvQQLogin).performClick()
        toastSays("您还没有安装QQ客户端")
        listOf("com.tencent.mobileqq", "com.tencent.mm").forEach { shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = it }) }
        val qq = logInWith(R.id.tvQQLogin)
        idleUntil { shownTexts(me).any { it.startsWith("qq_") } }
        assertEquals(qq, logInWith(R.id.tvQQLogin))
        val wx = logInWith(R.id.tvWxLogin)
        assertTrue(wx.isNotEmpty() && wx != qq)
        idleUntil { shownTexts(me).any { it.startsWith("wx_") } }
        noUrlCarriesAPassword()

        // The config is changed before the next log-in screen loads, so this attempt sees wx_login
        // set to false.
        StandInServer.edit { it.getAsJsonObject("config").getAsJsonObject("app").addProperty("wx_login", false) }
        MMKVConsts.uid = ""
        showMeAgain()
        loginScreen().findViewById<View>(R.id.tvWxLogin).performClick()
        toastSays("该登录方式暂未开放")
        assertEquals("", MMKVConsts.uid)
    }

    /**
     * User 10002 is not a VIP, so the "开通会员" button shows and must open a link containing
     * ac=huiyuan.
     */
    @Test
    fun nonVipMembersButtonOpensTheMembershipPage() {
        logIn("10002")
        val (main, me) = meTab()
        idleUntil { "player02" in shownTexts(me) }
        clickText(me, "开通会员")
        assertTrue(started(main).getStringExtra(GlobalKeys.LINK)!!.contains("ac=huiyuan"))
    }

    /**
     * Peeks at each settings intent before follow consumes it, so that a second, fresh screen can
     * be built from it and must show the values stored in MMKVConsts. The gift switch is on and
     * the game switch off, and after one click each, net is checked and delete unchecked.
     */
    @Test
    fun noticeAndDownloadSwitchesAreStoredAndReadBack() {
        logIn("10001")
        val (main, me) = meTab()
        idleUntil { "player01" in shownTexts(me) }
        main.findViewById<View>(R.id.ivSetting).performClick()
        val settings = follow(main)
        settings.findViewById<View>(R.id.vNotice).performClick()
        val noticeIntent = shadowOf(settings).peekNextStartedActivity()
        follow(settings).findViewById<View>(R.id.vGiftNotice).findViewById<SwitchCompat>(R.id.sw1).performClick()
        assertTrue(MMKVConsts.giftNotice)
        val again = Robolectric.buildActivity(Class.forName(noticeIntent.component!!.className) as Class<Activity>, noticeIntent).setup().get()
        assertTrue(again.findViewById<View>(R.id.vGiftNotice).findViewById<SwitchCompat>(R.id.sw1).isChecked)
        assertFalse(again.findViewById<View>(R.id.vGameNotice).findViewById<SwitchCompat>(R.id.sw1).isChecked)

        settings.findViewById<View>(R.id.vDownload).performClick()
        val downloadIntent = shadowOf(settings).peekNextStartedActivity()
        val download = follow(settings)
        download.findViewById<View>(R.id.select_net).performClick()
        download.findViewById<View>(R.id.select_delete).performClick()
        val back = Robolectric.buildActivity(Class.forName(downloadIntent.component!!.className) as Class<Activity>, downloadIntent).setup().get()
        assertTrue(back.findViewById<android.widget.CompoundButton>(R.id.select_net).isChecked)
        assertFalse(back.findViewById<android.widget.CompoundButton>(R.id.select_delete).isChecked)
    }

    /**
     * With the server's version not higher, the update row only toasts and no alert dialog exists
     * at all. After version_code is raised to 2, simply opening settings again must bring up the
     * "发现新版本" dialog without clicking the update row.
     */
    @Test
    fun settingsOffersAnUpdateOnlyWhenTheServersVersionIsHigher() {
        logIn("10001")
        val (main, me) = meTab()
        idleUntil { "player01" in shownTexts(me) }
        main.findViewById<View>(R.id.ivSetting).performClick()
        follow(main).findViewById<View>(R.id.vUpdate).performClick()
        toastSays("已是最新版本")
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        StandInServer.edit { it.getAsJsonObject("config").getAsJsonObject("update").addProperty("version_code", 2) }
        main.findViewById<View>(R.id.ivSetting).performClick()
        follow(main)
        idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("发现新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    /**
     * Inputs of 6, 0 and 12345678901 are each refused with a toast and leave the stored count at
     * 5. Then 3 is accepted, stored, and shown as "3个".
     */
    @Test
    fun downloadCountTakesOneToFive() {
        val download = open(DownloadSettingsActivity::class.java)
        fun input(n: String, says: String) {
            download.findViewById<View>(R.id.select_download_count_root).performClick()
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            (find(dialog.window!!.decorView) { it is EditText } as EditText).setText(n)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            toastSays(says)
        }
        input("6", "数量不能超过5")
        input("0", "数量须为正整数")
        // The value is above Int's maximum (2147483647), yet it must give the same "over 5" toast
        // as 6.
        input("12345678901", "数量不能超过5")
        assertEquals(5, MMKVConsts.selectDownloadNumber)
        input("3", "重启应用后生效")
        assertEquals(3, MMKVConsts.selectDownloadNumber)
        assertEquals("3个", download.findViewById<TextView>(R.id.select_download_count).text.toString())
    }

    /**
     * friend01 registers with the invite code YQ10001 before 10001 logs in, so the share history
     * has an invited friend to list. The code is copied to the clipboard, and the QR code is shown
     * on the screen and, when no client is installed, in a sheet. With WeChat installed, share
     * instead offers a list whose first item succeeds.
     */
    @Test
    fun inviteCodeIsCopiedSharedAndItsHistoryListsTheInvitedFriend() {
        var registered = false
        UserRequest.registerByUserName("friend01", "123456", "123456", "YQ10001") { registered = true }
        idleUntil { registered }
        logIn("10001")
        val (main, me) = meTab()
        clickText(me, "邀请好友")
        val share = follow(main)
        idleUntil { share.findViewById<RecyclerView>(R.id.rvCode).adapter?.itemCount == 7 }
        share.findViewById<View>(R.id.tvCopy).performClick()
        toastSays("复制成功")
        val clip = (share.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("YQ10001", clip.getItemAt(0).text.toString())
        assertNotNull(share.findViewById<ImageView>(R.id.ivQrcode).drawable)
        // no WeChat or QQ on the device: the QR code shows in a sheet
        share.findViewById<View>(R.id.btShare).performClick()
        assertNotNull(ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.img_code).drawable)
        shadowOf(share.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        share.findViewById<View>(R.id.btShare).performClick()
        // Once com.tencent.mm is installed, share shows an AlertDialog list instead of the QR
        // sheet, and its first item must bring the success toast.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0)
        toastSays("分享成功")

        share.findViewById<View>(R.id.btShareHistory).performClick()
        val history = follow(share)
        val pager = history.findViewById<ViewPager>(R.id.viewPager)
        // Two children mean both history pages have been created. The first lists the friend's
        // name, the second the "邀请好友 friend01" record.
        idleUntil { pager.childCount == 2 }
        val lists = (0 until 2).map { find(pager.getChildAt(it)) { v -> v is RecyclerView } as RecyclerView }
        assertEquals("friend01", rows(lists[0], 1)[0].text(android.R.id.text1))
        assertEquals("邀请好友 friend01", rows(lists[1], 1)[0].text(android.R.id.text1))
    }

    /**
     * The list starts with 王城争霸VIP5小号 first, and the top strip's second row shows the other trade.
     * Sorting by price high to low swaps the order and labels the sort button. Searching "王城"
     * through the keyboard's search action leaves one row, and the close button brings both back.
     */
    @Test
    fun tradeListShowsTheTopRowAndIsSortedAndSearched() {
        logIn("10001")
        val (main, me) = meTab()
        clickText(me, "账号交易")
        val deal = follow(main)
        val list = deal.findViewById<RecyclerView>(R.id.rvList)
        fun names(): List<String> = rows(list, 1).mapNotNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() }
        idleUntil { names() == listOf("王城争霸VIP5小号", "星海传说60级满装小号") }
        val top = deal.findViewById<RecyclerView>(R.id.rvTop)
        assertTrue(shownTexts(rows(top, 2)[1]).toString(), "星海传说60级满装小号" in shownTexts(rows(top, 2)[1]))

        deal.findViewById<View>(R.id.tvSort).performClick()
        // The sort menu is a PopupWindow, so it is found through the application's shadow rather
        // than through the activity's views.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "价格从高到低")
        idleUntil { names() == listOf("星海传说60级满装小号", "王城争霸VIP5小号") }
        assertEquals("价格从高到低", deal.findViewById<TextView>(R.id.tvSort).text.toString())

        val search = deal.findViewById<EditText>(R.id.etSearch)
        search.setText("王城")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { names() == listOf("王城争霸VIP5小号") }
        deal.findViewById<View>(R.id.ivClose).performClick()
        idleUntil { names().size == 2 }
    }

    /**
     * A MeFragment is added over the container with commitNow, so its binding exists at once. Each
     * counter and the VIP button must start its page; the coin link must carry uid=10001, and the
     * VIP link ac=huiyuan.
     */
    @Test
    fun meFragmentsVipButtonAndCountersOpenTheirPages() {
        logIn("10001")
        val (main, _) = meTab()
        val fragment = MeFragment()
        main.supportFragmentManager.beginTransaction().add(R.id.container, fragment).commitNow()
        idleUntil { fragment.binding.tvName.text.toString() == "player01" }
        fun opened(v: View): android.content.Intent {
            // Drains every intent already queued, so started returns the one this click produced.
            while (shadowOf(main).nextStartedActivity != null) Unit
            v.performClick()
            return started(main)
        }
        assertEquals(MyCouponActivity::class.java.name, opened(fragment.binding.info1.root).component!!.className)
        assertEquals(PointsMallActivity::class.java.name, opened(fragment.binding.info2.root).component!!.className)
        val coin = opened(fragment.binding.info4.root)
        assertEquals(BrowserActivity::class.java.name, coin.component!!.className)
        assertTrue(coin.getStringExtra(GlobalKeys.LINK)!!.contains("ct=coin&uid=10001"))
        assertTrue(opened(fragment.binding.tvVip).getStringExtra(GlobalKeys.LINK)!!.contains("ac=huiyuan"))
    }
}
