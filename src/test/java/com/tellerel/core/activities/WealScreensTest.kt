/*
 * Drives the welfare screens under Robolectric against StandInServer: each test logs in, reaches a
 * screen through the welfare tab or opens it directly, then clicks as a user would and waits on
 * the main looper until the server's answer shows as a toast, a dialog or changed row text. Some
 * tests reshape the server's data with StandInServer.edit, or make its replies fail through
 * StandInServer.failing, before the request they should affect, so that order matters. Private
 * helpers open the VIP centre on a chosen page, find a block's visible claim button, run the clock
 * until row animations end, and append generated games with their gifts and coupons.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.StandInTest
import com.tellerel.core.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.appcompat.app.AlertDialog
import android.webkit.WebView
import java.util.Calendar
import android.os.Looper
import java.time.Duration
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.tellerel.core.activities.v3.*
import org.junit.Test
import com.google.gson.JsonArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import okhttp3.OkHttpClient
import okhttp3.Request
import standin.server.StandInServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The welfare screens against the server stand-in: tasks, the points mall and the trade pages. */
class WealScreensTest : StandInTest() {

    /**
     * Opens the task centre from the welfare tab's "任务" entry, then its "新手任务 >" entry. That entry
     * starts the same activity class with TYPE 1, and the "绑定手机" row's claim button must turn from
     * "领取" into "已领取" after the success toast.
     */
    @Test
    fun taskCentreClaimsANewbieReward() {
        val centre = follow(weal().also { clickText(it.root(), "任务") }, TaskCenterActivity::class.java)
        val list = centre.findViewById<RecyclerView>(R.id.rvList)
        rows(list, 4)
        find(list) { (it as? TextView)?.text == "新手任务 >" }!!.performClick()
        // Robolectric only records the started intent, so the newbie screen is built at the next
        // step from this same intent, and its TYPE extra reaches the new activity.
        val next = shadowOf(centre).nextStartedActivity
        assertEquals(1, next.getIntExtra(GlobalKeys.TYPE, 0))
        val newbie = Robolectric.buildActivity(TaskCenterActivity::class.java, next).setup().get()
        val newList = newbie.findViewById<RecyclerView>(R.id.rvList)
        val bindPhone = rows(newList, 5).first { it.text(R.id.tvTitle) == "绑定手机" }
        assertEquals("领取", bindPhone.text(R.id.tvGet))
        bindPhone.findViewById<View>(R.id.tvGet).performClick()
        toastSays("领取成功")
        // Looks the row up again on each poll rather than reusing bindPhone, so the check follows
        // whichever view currently holds that row after the list rebinds.
        idleUntil { rows(newList, 5).first { it.text(R.id.tvTitle) == "绑定手机" }.text(R.id.tvGet) == "已领取" }
    }

    /**
     * User 10001 starts with 500 points. Exchanging the first product goes through two dialogs in
     * order (btSure, then btGet), and the balance must drop to 400. "My products" opens another
     * PointsMallActivity, which must list the exchanged "10元代金券".
     */
    @Test
    fun pointsMallExchangesAProductAndMyExchangesListIt() {
        val mall = follow(weal().also { clickText(it.root(), "积分商城") }, PointsMallActivity::class.java)
        val point = mall.findViewById<TextView>(R.id.tvPoint)
        // Waiting for 500 gives the exchange a known starting balance, so the later 400 shows a
        // deduction of exactly 100.
        idleUntil { point.text == "500" }
        rows(mall.findViewById(R.id.rvPointSmall), 3)[0].performClick()
        dialogClick(R.id.btSure)
        dialogClick(R.id.btGet)
        toastSays("兑换成功")
        idleUntil { point.text == "400" }
        mall.findViewById<View>(R.id.tvMyProduct).performClick()
        // The order list is the same activity class, told apart only by the intent the mall
        // started it with.
        val orders = Robolectric.buildActivity(PointsMallActivity::class.java, shadowOf(mall).nextStartedActivity).setup().get()
        idleUntil { rows(orders.findViewById(R.id.rvList), 1)[0].findViewById<TextView>(R.id.tvName)?.text == "10元代金券" }
    }

    /**
     * For 10002, the second product's exchange leads to the task centre rather than a purchase.
     * The same mall screen is then reused as 10001, so the third product's request goes out under
     * the new login, and the server's refusal must appear as the toast "库存不足".
     */
    @Test
    fun pointsMallSendsShortPointsToTasksAndToastsTheServersRefusal() {
        logIn("10002")
        val mall = open(PointsMallActivity::class.java)
        rows(mall.findViewById(R.id.rvPointSmall), 3)[1].performClick()
        dialogClick(R.id.btSure)
        dialogClick(R.id.btGet)
        assertEquals(TaskCenterActivity::class.java.name, shadowOf(mall).nextStartedActivity.component?.className)

        logIn("10001")
        rows(mall.findViewById(R.id.rvPointSmall), 3)[2].performClick()
        dialogClick(R.id.btSure)
        dialogClick(R.id.btGet)
        toastSays("库存不足")
    }

    /**
     * The trade history is BaseFragmentActivity with TYPE 6. Clicking a trade starts the same
     * class with TYPE 9, and that detail screen's single row must show the trade's server, "双线1服".
     */
    @Test
    fun tradeHistoryOpensATradesDetail() {
        logIn("10002")
        val history = open(BaseFragmentActivity::class.java, GlobalKeys.TYPE to 6)
        val row = rows(findList(history), 2).first { it.text(R.id.tvName) == "星海传说60级满装小号" }
        row.performClick()
        val next = shadowOf(history).nextStartedActivity
        assertEquals(9, next.getIntExtra(GlobalKeys.TYPE, 0))
        val detail = Robolectric.buildActivity(BaseFragmentActivity::class.java, next).setup().get()
        assertEquals("双线1服", rows(findList(detail), 1)[0].text(R.id.tvServer))
    }

    // ---- welfare and VIP jobs, from the welfare tab ----

    private fun next(from: Activity) = shadowOf(from).nextStartedActivity

    /**
     * Every welfare-tab test enters through here, so all of them run as user 10001 unless they log
     * in again later.
     */
    private fun weal(): MainActivity {
        logIn("10001")
        return startMain(R.id.tab_weal)
    }

    /**
     * rvWeal holds the whole welfare tab (navs, grid and activities), so text clicks and text
     * checks search under it.
     */
    private fun MainActivity.root() = findViewById<View>(R.id.rvWeal)

    /**
     * Clicking an activity must start BrowserActivity with its title and link. The browser is
     * never created here, so the test fetches the link itself with OkHttp and checks that the
     * served page carries the activity's text.
     */
    @Test
    fun wealTabShowsNavsGridAndActivitiesAndOpensAnActivity() {
        val main = weal()
        clickText(main.root(), "邀请好友得积分")
        // The check runs after the click because the click only records an intent; the tab stays
        // in place with its navs and buttons still shown.
        assertTrue(shownTexts(main.root()).containsAll(listOf("答题", "回收", "任务", "每日签到", "会员中心")))
        val intent = next(main)
        assertEquals(BrowserActivity::class.java.name, intent.component?.className)
        assertEquals("邀请好友得积分", intent.getStringExtra(GlobalKeys.TITLE))
        val page = OkHttpClient().newCall(Request.Builder().url(intent.getStringExtra(GlobalKeys.LINK)!!).build()).execute()
        assertTrue(page.body!!.string().contains("每邀请一位好友注册可得50积分。"))
    }

    /**
     * Emptying weal_top before the tab loads leaves it with no top navs. Each pass of the loop
     * reads and consumes the intent its own click started, so the next button is checked against a
     * fresh intent.
     */
    @Test
    fun withoutTopNavsTheFixedButtonsShowAndOpenTheirScreens() {
        StandInServer.edit { it.getAsJsonObject("nav").add("weal_top", JsonArray()) }
        val main = weal()
        for ((text, cls) in listOf("答题" to AnswerActivity::class.java, "回收" to RecoverActivity::class.java, "任务" to TaskCenterActivity::class.java)) {
            clickText(main.root(), text)
            assertEquals(cls.name, next(main).component?.className)
        }
    }

    /**
     * A nav carrying a URL opens the browser, which must show the nav's title somewhere in its
     * content.
     */
    @Test
    fun navWithUrlOpensTheBrowserWithItsTitle() {
        val main = weal()
        clickText(main.root(), "游戏攻略")
        val browser = follow(main, BrowserActivity::class.java)
        assertTrue(shownTexts(browser.findViewById(android.R.id.content)).contains("游戏攻略"))
    }

    /**
     * The balance goes from 500 to 510, a gain of 10 points on the first sign-in. A second sign-in
     * on the same day is refused with a toast, and the balance is not checked again after that.
     */
    @Test
    fun signsInOnceADay() {
        val main = weal()
        clickText(main.root(), "每日签到")
        val sign = follow(main, SignActivity::class.java)
        idleUntil { sign.findViewById<TextView>(R.id.tvPoint).text == "500" }
        sign.findViewById<View>(R.id.tvSign).performClick()
        toastSays("签到成功，获得10积分")
        idleUntil { sign.findViewById<TextView>(R.id.tvPoint).text == "510" }
        sign.findViewById<View>(R.id.tvSign).performClick()
        toastSays("今日已签到，明天再来吧")
    }

    /**
     * The same button view is clicked twice: the first click claims the coupon and the second must
     * bring the "already claimed" toast rather than a second claim.
     */
    @Test
    fun couponCentreClaimsACouponOnce() {
        val main = weal()
        clickText(main.root(), "代金券")
        val centre = follow(main, CouponActivity::class.java)
        val get = rows(centre.findViewById(R.id.rvList), 2)[0].findViewById<View>(R.id.get)
        // The button's parent must show exactly the coupon name followed by the button text, in
        // that order.
        assertEquals(listOf("星海传说满减券", "领取"), shownTexts(get.parent as View))
        get.performClick()
        toastSays("领取成功")
        get.performClick()
        toastSays("您已领取过该代金券")
    }

    /**
     * After the first load (3 rows), a coupon for game 103 is added at the front and the list is
     * refreshed. The list must then hold 4 rows, and the rows showing "进入游戏" must name the games
     * in the order given.
     */
    @Test
    fun couponCentreShowsEveryGamesDetailButtonAfterARefresh() {
        val centre = follow(weal().also { clickText(it.root(), "代金券") }, CouponActivity::class.java)
        val list = centre.findViewById<RecyclerView>(R.id.rvList)
        rows(list, 3)
        StandInServer.edit { // the operator adds a coupon of another game, listed first
            val coupons = it.getAsJsonArray("coupons")
            // deepCopy keeps the id and gid overrides off coupons[0]. Building a new array with
            // the copy first and then addAll puts the new coupon at index 0.
            it.add("coupons", JsonArray().apply { add(coupons[0].asJsonObject.deepCopy().apply { addProperty("id", "6"); addProperty("gid", "103") }); addAll(coupons) })
        }
        val srl = centre.findViewById<SmartRefreshLayout>(R.id.srlRoot) // pulled down (its animation does not run here):
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(srl) as OnRefreshListener).onRefresh(srl)
        idleUntil { rows(list, 1).size == 4 }
        // it[0] is the first text each qualifying row shows, which is taken as the game's name.
        val games = rows(list, 4).map { shownTexts(it) }.filter { "进入游戏" in it }.map { it[0] }
        assertEquals(listOf("萌宠消消乐", "星海传说", "王城争霸"), games)
    }

    /** The day cell [day] of the sign-in calendar. */
    private fun SignActivity.dayCell(day: Int) = rows(findViewById(R.id.rvDays), 28).first { it.text(R.id.tvDay) == "$day" }

    /**
     * Waits for an AlertDialog, not just any dialog, then presses its positive button and idles
     * the main looper so the work posted by that click runs before the next check.
     */
    private fun positive() {
        idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Member 10001 confirms a re-sign on yesterday's cell, and that cell must then read "已签到".
     * User 10002 (80 points) confirms the same offer and must instead be sent to a link containing
     * ac=huiyuan. For example, on the 15th the cell "14" is used.
     */
    @Test
    fun reSignsAMissedDayForMembersAndOffersVipToOthers() {
        val yesterday = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1 // (fails on the 1st: no missed day this month)
        val sign = follow(weal().also { clickText(it.root(), "每日签到") }, SignActivity::class.java)
        idleUntil { sign.findViewById<TextView>(R.id.tvPoint).text == "500" }
        sign.dayCell(yesterday).performClick()
        positive()
        toastSays("补签成功")
        idleUntil { sign.dayCell(yesterday).text(R.id.tvStatus) == "已签到" }

        logIn("10002")
        val other = open(SignActivity::class.java)
        idleUntil { other.findViewById<TextView>(R.id.tvPoint).text == "80" }
        other.dayCell(yesterday).performClick()
        positive()
        assertTrue(next(other).getStringExtra(GlobalKeys.LINK)!!.contains("ac=huiyuan"))
    }

    /**
     * The third privilege row (index 2) opens a dialog whose WebView loads a URL ending in
     * ac=quanyi_page&type=3. Feeding the chrome client a JS alert with message "go" must start
     * VipCentreActivity.
     */
    @Test
    fun vipPrivilegeDialogLeadsToTheVipCentre() {
        val main = weal()
        clickText(main.root(), "会员特权")
        val vip = follow(main, VipActivity::class.java)
        rows(vip.findViewById(R.id.rev), 6)[2].performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<WebView>(R.id.webView) != null }
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("ac=quanyi_page&type=3"))
        shadowOf(web).webChromeClient.onJsAlert(web, "", "go", null)
        assertEquals(VipCentreActivity::class.java.name, next(vip).component?.className)
    }

    /** The VIP centre from the welfare tab, showing its page [page]; returns that page's list. */
    private fun vipCentrePage(page: Int): RecyclerView {
        // Waits for the pager's adapter before setting currentItem, because no pages exist before
        // that. The "f$page" tag follows FragmentStateAdapter's "f" + item id naming, so it
        // assumes item ids equal positions.
        val main = weal()
        clickText(main.root(), "会员中心")
        val centre = follow(main, VipCentreActivity::class.java)
        idleUntil { centre.findViewById<ViewPager2>(R.id.viewpage).adapter != null }
        centre.findViewById<ViewPager2>(R.id.viewpage).currentItem = page
        idleUntil { centre.supportFragmentManager.findFragmentByTag("f$page")?.view != null }
        idleFor(1000) // the page loads twice (created, resumed): both answers in before a claim
        return centre.supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById(R.id.rvList)
    }

    /** Runs the clock on so that changed and removed rows' animations end. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** The first claim button of the first (or [row]th) game's block of a VIP centre list. */
    private fun firstGet(list: RecyclerView, row: Int = 0): TextView {
        // Runs settle on every call, so a row that is changing or being removed has finished
        // animating before its visible tvGet is searched for.
        val get = { settle(); find(rows(list, row + 1)[row]) { it.id == R.id.tvGet && it.isShown } as TextView? }
        idleUntil { get() != null }
        return get()!!
    }

    /**
     * The gifts page lists 星海传说 and then 剑影江湖. Claiming the first gift must show a dialog and then
     * "已领取", and a search for "剑影" must narrow the list to that one game.
     */
    @Test
    fun vipCentreClaimsAGiftAndSearchesByGame() {
        val gifts = vipCentrePage(0)
        assertEquals(listOf("星海传说", "剑影江湖"), rows(gifts, 2).map { it.text(R.id.tvName) })
        val get = firstGet(gifts)
        get.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        idleUntil { "已领取" in shownTexts(gifts) }
        gifts.itemAnimator = null // (Robolectric's clock would keep removed rows on screen)
        // The search header sits two parents above the list, the same path that search() takes.
        val head = (gifts.parent.parent as View).findViewById<View>(R.id.heade)
        head.findViewById<EditText>(R.id.search).setText("剑影")
        head.findViewById<View>(R.id.ivSearch).performClick()
        idleUntil { rows(gifts, 1).map { it.text(R.id.tvName) } == listOf("剑影江湖") }
    }

    @Test
    fun vipCentreWearsAHeadFrameAndAMedal() {
        // Pages 1 and 4 share the same row layout: the first row's action reads "穿戴", and wearing
        // the item turns it into "脱下" after the success toast.
        for (page in listOf(1, 4)) {
            val list = vipCentrePage(page)
            val action = rows(list, 1)[0].findViewById<TextView>(R.id.tvAction)
            assertEquals("穿戴", action.text)
            action.performClick()
            toastSays("穿戴成功")
            idleUntil { rows(list, 1)[0].text(R.id.tvAction) == "脱下" }
        }
    }

    /**
     * On page 3 the first claim button sits beside "VIP专享券". Claiming it must turn the button,
     * looked up afresh after settling, into "已领取".
     */
    @Test
    fun vipCentreClaimsACoupon() {
        val coupons = vipCentrePage(3)
        val get = firstGet(coupons)
        assertEquals(listOf("VIP专享券", "领取"), shownTexts(get.parent as View))
        get.performClick()
        toastSays("领取成功")
        idleUntil { firstGet(coupons).text == "已领取" }
    }

    /** Searches a VIP centre list for [keyword] as the user does. */
    private fun search(list: RecyclerView, keyword: String) {
        val head = (list.parent.parent as View).findViewById<View>(R.id.heade)
        head.findViewById<EditText>(R.id.search).setText(keyword)
        head.findViewById<View>(R.id.ivSearch).performClick()
    }

    /** The operator adds [n] games, 新游1 …, each with a VIP gift and a VIP coupon. */
    private fun newGames(n: Int) = StandInServer.edit { d ->
        for (i in 1..n) {
            // For i = 1, the game "301" named 新游1 gets gift "g1" and coupon "c1". Each is a deep
            // copy of the entry at index 0 or 4 with these fields overridden, appended to the end
            // of its list.
            val id = "${300 + i}"
            fun copy(list: String, from: Int, vararg fields: Pair<String, String>) = d.getAsJsonArray(list).add(
                d.getAsJsonArray(list)[from].asJsonObject.deepCopy().apply { fields.forEach { (k, v) -> addProperty(k, v) } })
            copy("games", 0, "id" to id, "name" to "新游$i")
            copy("gifts", 4, "id" to "g$i", "gid" to id)
            copy("coupons", 4, "id" to "c$i", "gid" to id)
        }
    }

    /** The game names a VIP centre list shows, once it shows [n]. */
    private fun names(list: RecyclerView, n: Int) = rows(list, n).mapNotNull { it.findViewById<TextView>(R.id.tvName)?.text?.toString() }

    /**
     * Ten new games plus the two seeded ones make 12 gifts. Every request is made to fail once the
     * first page shows, so a later page can only arrive through retryFailedPage. Because the whole
     * names list is compared, a page added twice would break the assertion.
     */
    @Test
    fun vipCentreGiftsPageOnOnceAfterAFailedPage() {
        newGames(10)
        val gifts = vipCentrePage(0)
        StandInServer.failing = { true }
        retryFailedPage(gifts)
        idleUntil { names(gifts, 10).size >= 12 }
        assertEquals(listOf("星海传说", "剑影江湖") + (1..10).map { "新游$it" }, names(gifts, 12))
    }

    @Test
    fun vipCentreCouponsPageOnOnceAfterAFailedPageAndWithinASearch() {
        // The coupon list starts with 剑影江湖 and then the 12 new games, 13 rows in all, and 星海传说
        // does not appear in it. Searching "新游" must restart the list at 新游1 and page through to
        // all 12.
        newGames(12)
        val coupons = vipCentrePage(3)
        StandInServer.failing = { true }
        retryFailedPage(coupons)
        idleUntil { names(coupons, 10).size >= 13 }
        assertEquals(listOf("剑影江湖") + (1..12).map { "新游$it" }, names(coupons, 13))
        search(coupons, "新游")
        idleUntil { names(coupons, 1).first() == "新游1" && names(coupons, 12).size >= 12 }
        assertEquals((1..12).map { "新游$it" }, names(coupons, 12))
    }

    /**
     * The claim button is taken from row 1 before a search narrows the adapter's data to one game.
     * It is clicked only afterwards, so the reply arrives for a row that has left the list, and
     * the dialog must still show.
     */
    @Test
    fun vipCentreGiftClaimAnsweredAfterASearchShowsItsResult() {
        val gifts = vipCentrePage(0)
        val get = firstGet(gifts, 1)
        search(gifts, "星海")
        idleUntil { (gifts.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        get.performClick() // (its row is gone from the list once the reply comes)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * Setting decor[2]'s color to an empty array must still leave both nickname rows on page 2
     * showing their tips.
     */
    @Test
    fun vipCentreNicknameWithAnEmptyColorListIsShown() {
        StandInServer.edit { it.getAsJsonObject("vip").getAsJsonArray("decor")[2].asJsonObject.add("color", JsonArray()) }
        val names = vipCentrePage(2)
        idleUntil { rows(names, 2).map { it.text(R.id.tvTips) } == listOf("晴空昵称", "炫彩昵称") }
    }
}
