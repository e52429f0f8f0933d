package com.tellerel.core.fragments

import android.content.Intent
import android.os.Looper
import com.elvonex.core.dao.MMKVConsts
import com.google.android.material.bottomnavigation.BottomNavigationView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.*
import com.tellerel.core.activities.*
import com.tellerel.core.utils.SampleCoverVideo
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The home (game) tab's pages and the circle tab, started from the launcher. */
class HomeCircleTest : StandInTest() {

    private fun MainActivity.page(): View = findViewById(R.id.container)

    /** Clicks the tab [text] and runs frames until the pages under [root] have stopped scrolling. */
    private fun clickTab(root: View, text: String) {
        clickText(root, text)
        // Waits until no ViewPager2 under root is mid-scroll, so later lookups do not match rows
        // of the page being left.
        frames { find(root) { it is ViewPager2 && it.scrollState != ViewPager2.SCROLL_STATE_IDLE } == null }
    }

    /** The home tab once its feed shows (its pages' tabs answer from then on). */
    private fun startHome(): MainActivity = startMain().also { shown(it.page(), "重磅推荐") }

    /** The circle tab, once the start-up config that names its tabs is stored. */
    private fun startCircle(): MainActivity = startMain().also {
        // The circle tab names its tabs from the stored start-up config, so it is selected only
        // once that config is non-empty.
        idleUntil { MMKVConsts.quanzi.isNotEmpty() }
        it.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tab_quanzi
    }

    /** The text view under [root] that shows [text], once it shows. */
    private fun shown(root: View, text: String): TextView {
        // Only shown views count, so copies of the same text on hidden pages do not match.
        val match = { v: View -> v is TextView && v.isShown && v.text.toString() == text }
        // Lists that dropped their layout are laid out again each frame until the text appears.
        frames { relayout(root); find(root, match) != null }
        return find(root, match) as TextView
    }

    /** The view [id] in the row under [root] that shows [text]. */
    private fun inRow(root: View, text: String, id: Int): View =
        generateSequence(shown(root, text) as View) { it.parent as? View }.first { it.findViewById<View>(id) != null }.findViewById(id)

    /**
     * Takes the next started intent off the queue and checks its class, so each started activity
     * is read only once.
     */
    private fun started(from: android.app.Activity, cls: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(cls.name, it.component!!.className) }

    @Test
    fun recommendedFeedShowsItsSectionsAndOpensAGameAndAFunction() {
        val main = startMain()
        listOf("重磅推荐", "官方推荐", "角色扮演").forEach { shown(main.page(), it) }
        clickText(main.page(), "剑影江湖")
        // The seed's game "剑影江湖" opens its detail page with id 104.
        assertEquals("104", started(main, GameDetailActivity1::class.java).getStringExtra("id"))
        clickText(main.page(), "礼包")
        started(main, GiftActivity::class.java)
    }

    @Test
    fun homeListPlaysTheSeededVideo() {
        val main = startHome()
        frames { player(main.page()) != null }
        val player = player(main.page())!!
        player.startButton.performClick()
        idleUntil { player.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING }
    }

    @Test
    fun newsShowByCategoryAndOpenAnArticle() {
        val main = startHome()
        clickTab(main.page(), "资讯")
        shown(main.page(), "星海传说新版本今日上线")
        clickTab(main.page(), "攻略")
        shown(main.page(), "萌宠消消乐高分技巧")
        assertEquals(1, shownTexts(main.page()).count { it == "星海传说新手攻略" })
        clickText(main.page(), "星海传说新手攻略")
        val article = started(main, BrowserActivity::class.java)
        assertTrue(article.getStringExtra(GlobalKeys.LINK)!!.endsWith("2"))
    }

    @Test
    fun rankPagesListEachCategorysGames() {
        val main = startHome()
        clickTab(main.page(), "排行")
        shown(main.page(), "星海传说")
        clickTab(main.page(), "休闲")
        shown(main.page(), "萌宠消消乐")
    }

    @Test
    fun reservingAGameMarksItReserved() {
        logIn("10002")
        val main = startHome()
        clickTab(main.page(), "预约")
        shown(main.page(), "星际指挥官")
        // Other pages hold tvDetail rows too, so only the shown button is taken.
        val button = find(main.page()) { it.id == R.id.tvDetail && it.isShown } as TextView
        assertEquals("预约", button.text.toString())
        button.performClick()
        idleUntil { button.text.toString() == "已预约" }
    }

    /** Both answers come in before the list lays out again after the first one. */
    @Test
    fun reservingTwoGamesAtOnceMarksBoth() {
        logIn("10002")
        // Adds a copy of the seed's fifth game as id 106 named "星际远征", so two reservable rows sit
        // in the same list.
        StandInServer.edit { d -> d.getAsJsonArray("games").add(d.getAsJsonArray("games")[4].asJsonObject.deepCopy().apply { addProperty("id", "106"); addProperty("name", "星际远征") }) }
        val main = startHome()
        clickTab(main.page(), "预约")
        val buttons = listOf("星际指挥官", "星际远征").map { inRow(main.page(), it, R.id.tvDetail) as TextView }
        buttons.forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idle() // both requests go out
        Thread.sleep(300) // and both answers are back before the list lays out again
        idleUntil { buttons.all { it.text.toString() == "已预约" } }
    }

    @Test
    fun startUpPromoOpensItsGame() {
        // The flag is reached by reflection and set to false before the launcher starts, as the
        // promo dialog is needed here.
        Class.forName("com.tellerel.core.dialog.MainDialogKt").getDeclaredField("showDialog")
            .apply { isAccessible = true }.setBoolean(null, false)
        val main = startMain()
        dialogClick(R.id.img)
        // The start-up config request carries member_id 1.
        assertEquals("1", StandInServer.asked.first { it["ac"] == "index_config" }["member_id"])
        // The click starts the activity only after its request answers, so the test waits before
        // taking the intent.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("101", started(main, GameDetailActivity1::class.java).getStringExtra("id"))
    }

    @Test
    fun circleTabsComeFromTheStoredConfigAndTheFeedShowsTopicsAndPosts() {
        logIn("10001")
        val main = startCircle()
        listOf("动态", "直播", "视频", "今天终于通关了星海传说的新副本！").forEach { shown(main.page(), it) }
        clickText(main.page(), "新手交流")
        assertTrue(started(main, BrowserActivity::class.java).getStringExtra(GlobalKeys.LINK)!!.endsWith("topic1"))
    }

    /** The strip's answer meets shown rows when the feed is pulled again as an earlier pull's
     *  games fill it. */
    @Test
    fun pullingAgainBeforeTheFeedIsBackKeepsTheTopicStrip() {
        val main = startCircle()
        // From the topic strip up: the nearest list is the strip, the next list up is the feed,
        // and the swipe layout holds both.
        val strip = generateSequence(shown(main.page(), "新手交流").parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        val feed = generateSequence(strip.parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        val swipe = generateSequence(feed.parent) { it.parent }.first { it is SwipeRefreshLayout } as SwipeRefreshLayout
        val looper = shadowOf(Looper.getMainLooper())
        pull(swipe)
        looper.idle(); Thread.sleep(300); looper.idle() // the strip and the first page are back, the games asked for
        // The strip's first adapter is kept so the wait below can tell when the second pull's
        // answer has replaced it.
        val firstStrip = strip.adapter
        Thread.sleep(300) // the games are back too, unread, when the feed is pulled again
        pull(swipe)
        looper.idle() // the games fill the feed, and the second pull asks for the strip
        layOut(feed)
        idleUntil { strip.adapter !== firstStrip } // the strip answers while it shows
        layOut(feed)
        shown(main.page(), "新手交流")
    }

    /** Each pull refills the feed with its own answer, so two at once don't add up. */
    @Test
    fun pullingTwiceShowsEachPostOnce() {
        val main = startCircle()
        val post = shown(main.page(), "萌宠消消乐第100关打卡。")
        val swipe = generateSequence(post.parent) { it.parent }.first { it is SwipeRefreshLayout } as SwipeRefreshLayout
        pull(swipe)
        pull(swipe)
        // Three games requests are the first load plus the two pulls.
        idleUntil { StandInServer.asked.count { it["ac"] == "games" } == 3 }
        // Gives the post answers time to land after the last games request is seen.
        idleFor(500)
        layOut(swipe)
        assertEquals(1, shownTexts(swipe).count { it == "萌宠消消乐第100关打卡。" })
    }

    @Test
    fun theFeedShowsItsPostsWhenItsGamesFail() {
        StandInServer.failing = { it["ac"] == "games" }
        shown(startCircle().page(), "萌宠消消乐第100关打卡。")
    }

    /** 12 posts: the second page holds the two oldest. */
    @Test
    fun aPageOfPostsThatFailsIsAskedForAgainAndShows() {
        repeat(8) { post("${5 + it}", "新动态$it") }
        // Only page 2 of the feed request (no ac) fails, so page 1 shows and the end of the list
        // asks again.
        StandInServer.failing = { it["ct"] == "dongtai" && it["ac"] == null && it["p"] == "2" } // asked for as the feed's end shows
        val main = startCircle()
        val feed = generateSequence(shown(main.page(), "新动态7").parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        // Builds a matcher for a given text: a shown TextView showing exactly that text.
        val shows = { text: String -> { v: View -> v is TextView && v.isShown && v.text.toString() == text } }
        retryFailedPage(feed)
        // The list is laid out each time so the retried page's rows get views.
        idleUntil { layOut(feed); find(feed, shows("今天终于通关了星海传说的新副本！")) != null }
    }

    /** A row that showed a video shows none once a text-only post is bound to it. */
    @Test
    fun aTextPostNeverShowsAnEarlierRowsVideo() {
        post("5", "动态5", "{base}standin/video/d5.mp4")
        val main = startCircle()
        val swipe = generateSequence(shown(main.page(), "动态5").parent) { it.parent }.first { it is SwipeRefreshLayout } as SwipeRefreshLayout
        post("6", "动态6")
        pull(swipe)
        val feed = generateSequence(shown(main.page(), "动态6").parent) { it.parent }.first { it is RecyclerView } as RecyclerView
        // Of the rows on screen, only the post with a video may hold a player.
        assertEquals(1, (0 until feed.childCount).count { player(feed.getChildAt(it)) != null })
    }

    /** A new post on the server, the newest, made as the seed's second one (player02's, no images). */
    private fun post(id: String, content: String, video: String = "") = StandInServer.edit {
        val d = it.getAsJsonArray("dynamics")
        // The seed's second dynamic is copied with the new id, content and video, and appended to
        // the list.
        d.add(d[1].asJsonObject.deepCopy().apply { addProperty("id", id); addProperty("content", content); addProperty("video", video) })
    }

    /** A pull to refresh ends in the layout's refresh listener (its spinner animation does not run here). */
    private fun pull(swipe: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun likingADynamicCountsIt() {
        logIn("10002")
        val main = startCircle()
        // The row is looked up again on every call, because rebinding after the like may put the
        // text in another view.
        val zan = { (shown(main.page(), "萌宠消消乐第100关打卡。").parent as View).findViewById<TextView>(R.id.tvZan) }
        assertEquals("0", zan().text.toString())
        zan().performClick()
        frames { zan().text.toString() == "1" }
    }

    @Test
    fun likingACommentOfADynamicLikesThatComment() {
        logIn("10001")
        val main = startCircle()
        clickText(main.page(), "求推荐好玩的休闲游戏~")
        // Robolectric only records the start, so the detail screen is built by hand from the
        // recorded intent.
        val detail = Robolectric.buildActivity(PingLunDetailActivity::class.java, started(main, PingLunDetailActivity::class.java)).setup().get()
        inRow(detail.findViewById(android.R.id.content), "推荐萌宠消消乐。", R.id.tvZan).performClick()
        idleUntil { StandInServer.asked.any { it["ac"] == "zan" } }
        // The liked comment has id 3 and the like is sent with type 1.
        assertEquals("3" to "1", StandInServer.asked.first { it["ac"] == "zan" }.let { it["id"] to it["type"] })
    }

    private fun send(text: String) {
        // The input box lives in a dialog, so sending waits until that dialog shows.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val box = find(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText } as EditText
        box.setText(text)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "发送")
    }

    @Test
    fun commentingADynamicAndAnsweringAReply() {
        logIn("10003")
        val main = startCircle()
        clickText(main.page(), "今天终于通关了星海传说的新副本！")
        val detail = Robolectric.buildActivity(PingLunDetailActivity::class.java, started(main, PingLunDetailActivity::class.java)).setup().get()
        val content = detail.findViewById<View>(android.R.id.content)
        shown(content, "厉害！")
        detail.findViewById<View>(R.id.tvDiscuss).performClick()
        send("我也来了")
        shown(content, "我也来了")
        // The new comment's reply link counts its one reply.
        clickText(content, "查看全部 1 条回复")
        val replies = Robolectric.buildActivity(PingLunErJiDetailActivity::class.java, started(detail, PingLunErJiDetailActivity::class.java)).setup().get()
        val list = replies.findViewById<View>(android.R.id.content)
        shown(list, "多谢，刷了好几次才过。")
        replies.findViewById<View>(R.id.tvDiscuss).performClick()
        send("加油")
        shown(list, "加油")
    }

    @Test
    fun videoTabListsVideosAndLikesOne() {
        logIn("10001")
        val main = startCircle()
        shown(main.page(), "今天终于通关了星海传说的新副本！")
        clickTab(main.page(), "视频")
        shown(main.page(), "王城争霸国战精彩回放")
        clickText(main.page(), "赞 0")
        shown(main.page(), "赞 1")
        val player = player(main.page())!!
        idleUntil { (player.thumbImageView as? ImageView)?.drawable != null } // the cover shows
    }

    @Test
    fun aVideosCommentsAreListedAndOneIsSentAndLiked() {
        logIn("10001")
        val main = startCircle()
        shown(main.page(), "今天终于通关了星海传说的新副本！")
        clickTab(main.page(), "视频")
        shown(main.page(), "评论 1")
        clickText(main.page(), "评论 1")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        shown(sheet, "太强了")
        clickText(sheet, "写评论")
        send("来学习了")
        shown(sheet, "来学习了")
        // The list's comment count goes from 1 to 2 while the sheet is still open.
        shown(main.page(), "评论 2")
        clickText(sheet, "赞 0")
        shown(sheet, "赞 1")
    }

    @Test
    fun joiningAGroupChatThenOpensIt() {
        logIn("10001")
        val main = startHome()
        clickTab(main.page(), "群聊")
        shown(main.page(), "休闲游戏交流群")
        clickText(main.page(), "加入")
        // After joining, the same row's button reads "已加入" and opens the group chat.
        clickText(main.page(), "已加入")
        assertEquals("星海传说官方群", started(main, BrowserActivity::class.java).getStringExtra(GlobalKeys.TITLE))
    }

    @Test
    fun leavingAGameCircleFromTheMeTab() {
        logIn("10001")
        val main = startMain(R.id.tab_me)
        // The fragment is found by its tab id as the tag, and the list is looked up again each
        // time in case the view is rebuilt.
        val circles = { main.supportFragmentManager.findFragmentByTag(R.id.tab_me.toString())!!.requireView().findViewById<RecyclerView>(R.id.revGame) }
        // A long press offers to leave the circle; btGet confirms it.
        rows(circles(), 1)[0].performLongClick()
        dialogClick(R.id.btGet)
        frames { circles().adapter!!.itemCount == 0 }
    }

    /** The video player shown under [v], if any. */
    private fun player(v: View) = find(v) { it is SampleCoverVideo && it.isShown } as SampleCoverVideo?

    /** Lays out again a list that holds rows but shows none: under Robolectric the layout a list asks
     *  for while a page is settling can be dropped (seen with the news pages). */
    private fun relayout(v: View) {
        // A list counts as dropped when its adapter has items but it shows no child.
        if (v is RecyclerView && v.childCount == 0 && (v.adapter?.itemCount ?: 0) > 0) v.requestLayout()
        if (v is ViewGroup) for (i in 0 until v.childCount) relayout(v.getChildAt(i))
    }
}
