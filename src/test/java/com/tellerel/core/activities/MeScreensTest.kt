/*
 * Opens each Me-tab screen directly with Robolectric, or from the settings entry, as its caller
 * would, and checks it against the server's data for the logged-in user. Rows are found by laying
 * out `rvList` at a fixed size and reading each row's `tvTitle`, so `titles`, `row` and
 * `emptyText` all depend on `rows`. Some tests first change server state through a request, such
 * as claiming a coupon, collecting games or committing an order. Several tests reopen the screen
 * to prove that a change persists on the server and is not only local to the list.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.beans.IndexTop
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.WealRequest
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R
import com.tellerel.core.StandInTest
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.activities.settings.StandardSettingsActivity
import com.tellerel.core.follow
import com.tellerel.core.idleUntil
import com.tellerel.core.shownTexts
import com.tellerel.core.startMain
import com.tellerel.core.text
import com.tellerel.core.utils.Config
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Me tab's screens against the stand-in, each opened with the intent its caller builds. */
class MeScreensTest : StandInTest() {

    /**
     * The activity is built with no intent extras and taken through create, start and resume.
     */
    private inline fun <reified A : Activity> open(): A = Robolectric.buildActivity(A::class.java).setup().get()

    /** The list rows as laid out now. */
    private fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvList)
        // The list is measured and laid out at 1080×1920 by hand, so its children exist even
        // though no window frame has drawn them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Only rows that have a `tvTitle` count, which drops headers, footers and empty views.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tvTitle) != null }
    }

    private fun titles(activity: Activity) = rows(activity).map { it.text(R.id.tvTitle) }

    /**
     * `first` throws if no row carries that title, which fails the test at that point.
     */
    private fun row(activity: Activity, title: String) = rows(activity).first { it.text(R.id.tvTitle) == title }

    /** What the empty list shows. */
    private fun emptyText(activity: Activity): String? {
        // Laying out first makes the empty view current before its text is read.
        rows(activity)
        return activity.findViewById<TextView>(R.id.tv1)?.text?.toString()
    }

    /** Runs the main looper a frame on, so data bindings are drawn. */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** The switch of the settings row titled [title]. */
    private fun switchOf(activity: Activity, title: String): SwitchCompat {
        // A frame is run first so the data-bound titles are drawn before they are searched for.
        frame()
        val root = activity.findViewById<ViewGroup>(R.id.llSettings)
        return (0 until root.childCount).map { root.getChildAt(it) }.first {
            val found = ArrayList<View>()
            // `findViewsWithText` collects views whose text contains [title], so the first child
            // of `llSettings` that matches is the row that holds the switch.
            it.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }.findViewById(R.id.sw1)
    }

    private fun await(request: (ResultListener) -> Unit) {
        var done = false
        // Either `success` overload ends the wait, whichever one the request calls.
        request(object : ResultListener {
            override fun success() { done = true }
            override fun success(bean: Any) { done = true }
        })
        idleUntil { done }
    }

    private fun claimCoupon(id: Int) {
        var done = false
        WealRequest.getCoupon(id) { done = true }
        idleUntil { done }
    }

    @Test
    fun noticesAreListedOneReadAndOneDeleted() {
        logIn()
        val activity = open<NoticeActivity>()
        // The three notices are listed in this order.
        idleUntil { titles(activity) == listOf("系统维护通知", "礼包上新", "欢迎加入") }
        row(activity, "欢迎加入").performClick()
        // A read notice turns its title to this text colour; the test polls until that happens.
        idleUntil { row(activity, "欢迎加入").findViewById<TextView>(R.id.tvTitle).currentTextColor == 0xFF999999.toInt() }
        row(activity, "礼包上新").findViewById<View>(R.id.tvRight).performClick()
        idleUntil { titles(activity).size == 2 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())

        // A fresh screen reloads from the server, so the deletion and the read colour must both
        // persist there.
        val again = open<NoticeActivity>()
        idleUntil { titles(again).size == 2 }
        assertEquals(listOf("系统维护通知", "欢迎加入"), titles(again))
        assertEquals(0xFF999999.toInt(), row(again, "欢迎加入").findViewById<TextView>(R.id.tvTitle).currentTextColor)
    }

    @Test
    fun myCommentsAreListedAndOneDeleted() {
        logIn()
        val activity = open<MyDiscussActivity>()
        // The subtitle `tvDesc` names the game that each comment belongs to.
        idleUntil { titles(activity) == listOf("休闲好游戏。", "画面很精致，副本玩法丰富。") }
        assertEquals("萌宠消消乐", row(activity, "休闲好游戏。").text(R.id.tvDesc))
        row(activity, "休闲好游戏。").findViewById<View>(R.id.tvRight).performClick()
        idleUntil { titles(activity) == listOf("画面很精致，副本玩法丰富。") }

        val again = open<MyDiscussActivity>()
        idleUntil { titles(again).isNotEmpty() }
        assertEquals(listOf("画面很精致，副本玩法丰富。"), titles(again))
    }

    @Test
    fun collectionsAreListedAndCancelledOnBothScreensTillTheListIsEmpty() {
        logIn("10002")
        // Two games are collected as user 10002 before either screen opens.
        await { UserImpl.collect("101", it) }
        await { UserImpl.collect("102", it) }
        val collection = open<CollectionActivity>()
        idleUntil { titles(collection) == listOf("王城争霸", "星海传说") }
        row(collection, "王城争霸").findViewById<View>(R.id.tvRight).performClick()
        idleUntil { titles(collection) == listOf("星海传说") }
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast())

        // `MyCollectActivity` lists the same collection, so it reflects the cancel done on the
        // first screen.
        val mine = open<MyCollectActivity>()
        idleUntil { titles(mine) == listOf("星海传说") }
        row(mine, "星海传说").findViewById<View>(R.id.tvRight).performClick()
        idleUntil { titles(mine).isEmpty() }
        // Cancelling the last item shows the empty text instead of rows.
        assertEquals("暂无数据", emptyText(mine))
        val again = open<MyCollectActivity>()
        idleUntil { emptyText(again) == "暂无数据" }
        assertTrue(titles(again).isEmpty())
    }

    @Test
    fun myCouponsListTheClaimedOneAndTheUsedTabIsEmpty() {
        logIn("10002")
        claimCoupon(1)
        val activity = open<MyCouponActivity>()
        idleUntil { titles(activity) == listOf("星海传说满减券") }
        // `tvRight` shows the coupon's amount.
        assertEquals("¥10", row(activity, "星海传说满减券").text(R.id.tvRight))
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        // Tab index 1 lists used coupons, and none has been used.
        tabs.selectTab(tabs.getTabAt(1))
        idleUntil { titles(activity).isEmpty() }
        assertEquals("暂无数据", emptyText(activity))
    }

    @Test
    fun vouchersBoundToAGameAreListed() {
        logIn("10002")
        claimCoupon(1)
        val activity = open<TiedMoneyActivity>()
        idleUntil { titles(activity) == listOf("星海传说满减券") }
        assertEquals("星海传说", row(activity, "星海传说满减券").text(R.id.tvDesc))
    }

    @Test
    fun theBillListsAnExchangeWithItsPoints() {
        logIn()
        // This commits an exchange for user 10001 of item 1 directly over HTTP; only the bill is
        // checked, so the response is just closed.
        OkHttpClient().newCall(Request.Builder().url("${GlobalConsts.URL_ORDER_COMMIT}&uid=10001&id=1").build()).execute().close()
        val activity = open<BillActivity>()
        idleUntil { titles(activity) == listOf("10元代金券") }
        // The exchange costs 100 points, so the bill shows them as a deduction.
        assertEquals("-100积分", row(activity, "10元代金券").text(R.id.tvRight))
    }

    @Test
    fun myAssetsShowCoinsAndPoints() {
        logIn()
        val activity = open<MyAssets1Activity>()
        val coin = activity.findViewById<ViewGroup>(R.id.vCoin)
        val point = activity.findViewById<ViewGroup>(R.id.vPoint)
        // Values reach these views by data binding, which updates only on frames, so each poll
        // runs a frame first.
        idleUntil { frame(); (coin.getChildAt(0) as TextView).text == "50" }
        assertEquals("平台币", (coin.getChildAt(1) as TextView).text)
        assertEquals("500", (point.getChildAt(0) as TextView).text)
    }

    @Test
    fun theWinningRecordAndTheCoinFlowAreListed() {
        logIn()
        val activity = open<ZJLSActivity>()
        idleUntil { titles(activity) == listOf("幸运转盘：10积分") }
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        tabs.selectTab(tabs.getTabAt(1))
        // Tab index 1 switches the list to the coin flow.
        idleUntil { titles(activity) == listOf("充值平台币") }
        assertEquals("+50", row(activity, "充值平台币").text(R.id.tvRight))
    }

    @Test
    fun aboutShowsTheServersText() {
        val activity = open<AboutActivity>()
        idleUntil { activity.findViewById<TextView>(R.id.tvName).text == "游戏盒子 1.0.0" }
        assertEquals("一站式游戏服务平台：游戏、资讯、礼包与福利。", activity.findViewById<TextView>(R.id.tvContent).text)
    }

    @Test
    fun aGeneralSettingIsSwitchedAndReadBackAndALanguagePicked() {
        logIn()
        val main = startMain(R.id.tab_me)
        // Both the user's name and the language config must be loaded before settings open,
        // because the language spinner is filled from that config.
        idleUntil { "player01" in shownTexts(main.findViewById(R.id.container)) && MMKVConsts.languageConfig.contains("English") }
        main.findViewById<View>(R.id.ivSetting).performClick()
        val settings = follow(main, SettingsV3Activity::class.java)
        settings.findViewById<View>(R.id.vStandard).performClick()
        val activity = follow(settings, StandardSettingsActivity::class.java)
        assertTrue(switchOf(activity, "显示弹幕").isChecked)
        // Toggling the switch writes `MMKVConsts.showDanmuku` at once, and a freshly opened
        // settings screen reads it back as off.
        switchOf(activity, "显示弹幕").performClick()
        assertFalse(MMKVConsts.showDanmuku)
        assertFalse(switchOf(open<StandardSettingsActivity>(), "显示弹幕").isChecked)

        val spinner = activity.findViewById<Spinner>(R.id.spLanguage)
        // The spinner's entries are the `IndexTop` names taken from the language config.
        assertEquals(listOf("简体中文", "English"), (0 until spinner.count).map { (spinner.getItemAtPosition(it) as IndexTop).name })
        spinner.setSelection(1)
        // Selecting index 1 stores "1" as the language and also updates `Config.localLanguage`.
        idleUntil { MMKVConsts.language == "1" }
        assertEquals("1", Config.localLanguage)
    }
}
