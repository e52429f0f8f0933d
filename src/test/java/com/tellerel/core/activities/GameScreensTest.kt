/*
 * Drives the game screens under Robolectric with data served by StandInServer, starting each job
 * on the screen where a user would start it. `follow` carries each started intent into the next
 * screen. `idleUntil` or `frames` then wait for the server's answers to reach the views. `root`,
 * `inRow`, `sendInDialog` and `dialogTexts` locate views by the text they show, so assertions read
 * like what a user sees. Some tests change the server's data with `StandInServer.edit` before
 * opening a screen. Others log in as a given user id first, because likes, reviews and gift claims
 * depend on who is logged in.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.google.gson.JsonParser
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.tellerel.core.*
import com.tellerel.core.R
import com.tellerel.core.download.DownloadAllActivity
import com.tellerel.core.fragments.v3.CommentFragment
import com.tellerel.core.uis.AnimDownloadProgressButton
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The game screens' jobs against the stand-in, each from where the user starts it. */
class GameScreensTest : StandInTest() {

    /**
     * Searching from the content frame covers only the activity's own views; dialogs live in other
     * windows and are reached through `ShadowDialog` instead.
     */
    private fun root(a: Activity): View = a.findViewById(android.R.id.content)

    /**
     * Game "101" is the game that `moreComments` adds comments to, so detail-based tests and that
     * helper agree on one game.
     */
    private fun detail() = open(GameDetailActivity1::class.java, "id" to "101")

    /** Types [text] into the latest dialog's box and clicks its send button. */
    private fun sendInDialog(text: String) {
        // The dialog opens only after the click has run through the main looper, so until then the
        // latest dialog may be null or an older one.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // This takes the first `EditText` in the dialog's tree; the `!!` and the cast make the
        // test fail outright if the dialog has none.
        val box = find(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText } as EditText
        box.setText(text)
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "发送")
    }

    /**
     * This yields an empty list while no dialog has a window, so `idleUntil` can poll it before
     * the dialog exists without throwing.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.window?.decorView?.let(::shownTexts) ?: emptyList()

    /** The view [id] in the list row that shows [text]. */
    private fun inRow(a: Activity, text: String, id: Int): View {
        // The list fills only after the server answers, so the text is awaited before it is
        // searched for.
        idleUntil { text in shownTexts(root(a)) }
        var v = find(root(a)) { it is TextView && it.isShown && it.text.toString() == text }!!
        // This climbs from the text view to the nearest ancestor that also holds [id], which is
        // the list row. If no ancestor holds it, the cast fails once it passes the top of the view
        // tree.
        while (v.findViewById<View>(id) == null) v = v.parent as View
        return v.findViewById(id)
    }

    @Test
    fun homeGameOpensItsDetailAndItsNews() {
        val main = startMain(R.id.tab_game)
        clickText(main.findViewById(R.id.container), "星海传说")
        val detail = follow(main, GameDetailActivity1::class.java)
        // The id extra comes from the tapped home row and must match the game the detail screen
        // then shows.
        assertEquals("101", detail.intent.getStringExtra("id"))
        idleUntil { detail.findViewById<TextView>(R.id.tvName).text == "星海传说" }
        // The description arrives separately from the name, so it gets its own wait.
        idleUntil { "星海传说是一款仙侠题材的角色扮演游戏，拥有自由的职业搭配与丰富的副本玩法。" in shownTexts(root(detail)) }
        clickText(root(detail), "星海传说新手攻略")
        // `nextStartedActivity` consumes the intent, so only the article's start is checked here.
        // Its link is `NEWS_XQ` followed by the article id "2".
        val article = shadowOf(detail).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, article.component?.className)
        assertEquals(GlobalConsts.NEWS_XQ + "2", article.getStringExtra(GlobalKeys.LINK))
    }

    @Test
    fun likeAndReplyToAComment() {
        logIn("10002")
        val game = detail()
        // Index 1 is the tab that holds the comment list clicked next.
        game.checkTab(1)
        inRow(game, "画面很精致，副本玩法丰富。", R.id.tvPinglun).performClick()
        val comment = follow(game, CommentDetailActivity::class.java)
        // The like control is found anywhere in the comment screen's tree, not only in one row.
        // Its text turns to "已赞" only after the server accepts the like.
        val header = find(root(comment)) { it.id == R.id.tvDianzan } as TextView
        header.performClick()
        idleUntil { header.text.toString() == "已赞" }
        comment.findViewById<View>(R.id.tvDiscuss).performClick()
        sendInDialog("副本确实好玩")
        toastSays("评论成功")
        // The reply appears in the comment screen's list only after the posting succeeds, which is
        // why the toast is checked first.
        idleUntil { "副本确实好玩" in shownTexts(root(comment)) }
    }

    @Test
    fun postAReviewOfAGameWithNoComments() {
        logIn("10002")
        // The activity is built through a controller rather than `open`, so that it can be paused
        // and resumed at the end of the test.
        val intent = Intent(RuntimeEnvironment.getApplication(), GameDetailActivity1::class.java).putExtra("id", "102")
        val screen = Robolectric.buildActivity(GameDetailActivity1::class.java, intent).setup()
        val game = screen.get()
        game.checkTab(1)
        // Game 102 has no comments, so the list shows only its empty text.
        idleUntil { "暂无评论" in shownTexts(root(game)) }
        game.findViewById<View>(R.id.tvWrite).performClick()
        val write = follow(game, PinglunActivity::class.java)
        write.findViewById<View>(R.id.tvSubmit).performClick()
        // An empty review is refused with a toast, and the screen stays open.
        toastSays("评论内容不能为空")
        write.findViewById<EditText>(R.id.etContent).setText("新版本平衡性不错")
        write.findViewById<RatingBar>(R.id.rbStar).rating = 4f
        write.findViewById<View>(R.id.tvSubmit).performClick()
        toastSays("评论成功")
        // A successful review closes the write screen.
        assertTrue(write.isFinishing)
        // The new review shows only after the detail has gone through pause and resume, as it does
        // when the write screen closes over it.
        screen.pause().resume()
        idleUntil { "新版本平衡性不错" in shownTexts(root(game)) }
    }

    @Test
    fun searchGamesFromTheHomeTab() {
        val main = startMain(R.id.tab_game)
        main.findViewById<View>(R.id.search).performClick()
        val search = follow(main, SearchActivity::class.java)
        search.findViewById<View>(R.id.tvSearch).performClick()
        toastSays("请输入搜索内容")
        // Tapping a hot keyword runs a search for it; "萌宠消消乐" contains that keyword.
        clickText(search.findViewById(R.id.rvHot), "消消乐")
        idleUntil { "萌宠消消乐" in shownTexts(search.findViewById(R.id.rvList)) }
        search.findViewById<EditText>(R.id.etSearch).setText("没有这个游戏")
        search.findViewById<View>(R.id.tvSearch).performClick()
        // Exact equality proves that the earlier results were cleared and not left above the empty
        // text.
        idleUntil { shownTexts(search.findViewById(R.id.rvList)) == listOf("暂无数据") }
    }

    @Test
    fun claimAGiftCodeInTheGiftCentre() {
        logIn("10002")
        val main = startMain(R.id.tab_game)
        clickText(main.findViewById(R.id.container), "礼包")
        val centre = follow(main, GiftActivity::class.java)
        clickText(root(centre), "星海传说")
        val gifts = follow(centre, GiftItemActivity::class.java)
        // Both extras are compared as one pair; position "0" is the index of the tapped game in
        // the centre's list.
        assertEquals("101" to "0", gifts.intent.getStringExtra("gid") to gifts.intent.getStringExtra("position"))
        val row = rows(gifts.findViewById(R.id.rvList), 1)[0]
        row.findViewById<View>(R.id.btGet).performClick()
        // Codes of this gift start with "LB1"; the code is kept to find it again in My Gifts.
        idleUntil { dialogTexts().any { it.startsWith("LB1") } }
        val code = dialogTexts().first { it.startsWith("LB1") }
        // A second claim of the same gift by the same user is refused with a toast.
        row.findViewById<View>(R.id.btGet).performClick()
        toastSays("您已领取过该礼包，请在我的礼包中查看")
        centre.findViewById<View>(R.id.tvMy).performClick()
        val mine = follow(centre, MyGiftActivity::class.java)
        idleUntil { "礼包码：$code" in shownTexts(root(mine)) }
        // Deleting removes the code from the current list, but the history list still shows it.
        mine.findViewById<View>(R.id.tvDelete).performClick()
        idleUntil { "暂无数据" in shownTexts(root(mine)) }
        mine.findViewById<View>(R.id.tvHistory).performClick()
        idleUntil { "礼包码：$code" in shownTexts(root(mine)) }
    }

    @Test
    fun vipGiftsInTheCentreTabAndTheGamesGiftTab() {
        logIn("10002")
        val centre = open(GiftActivity::class.java)
        idleUntil { "王城争霸" in shownTexts(root(centre)) }
        clickText(root(centre), "VIP礼包")
        idleUntil { "剑影江湖" in shownTexts(root(centre)) }
        // The extra 500 ms lets any late or repeated load of the VIP tab finish, so the count
        // proves that the game is listed once and not appended twice.
        idleFor(500)
        assertEquals(1, shownTexts(root(centre)).count { it == "剑影江湖" })
        // The newer detail screen is used here; its gift tab is opened by its label.
        val game = open(GameDetailActivity::class.java, "id" to "101")
        clickText(root(game), "礼包")
        idleUntil { "VIP专属礼包" in shownTexts(root(game)) }
        val get = inRow(game, "VIP专属礼包", R.id.btGet)
        get.performClick()
        // User 10002 is below VIP1 and is refused. After logging in as 10001, the same button is
        // clicked again. That works because the VIP check happens at click time, and the dialog
        // then shows a code starting with "LB2".
        toastSays("该礼包为VIP1及以上会员专属")
        logIn("10001")
        get.performClick()
        idleUntil { dialogTexts().any { it.startsWith("LB2") } }
    }

    @Test
    fun rankListsGamesByDownloads() {
        val rank = open(RankActivity::class.java)
        idleUntil { shownTexts(root(rank)).contains("星海传说") }
        val names = listOf("星海传说", "王城争霸", "萌宠消消乐", "剑影江湖")
        // Only the four game names are kept, so other texts on the rows don't affect the order
        // being checked.
        assertEquals(listOf("萌宠消消乐", "星海传说", "剑影江湖", "王城争霸"), shownTexts(root(rank)).filter { it in names })
    }

    @Test
    fun downloadAGamesFile() {
        // MMKVConsts.downloadDir is fixed once per process and the tests share one: point the
        // folder at this test's app files, as a fresh start of the app does
        OkDownload.getInstance().setFolder(RuntimeEnvironment.getApplication().getExternalFilesDir(GlobalKeys.FILE_DIR)!!.path)
        val game = detail()
        idleUntil { game.findViewById<TextView>(R.id.tvName).text == "星海传说" }
        game.findViewById<View>(R.id.btDownload).performClick()
        // Download tasks are keyed by the game id, so task "101" is the one this button started.
        idleUntil { OkDownload.getInstance().taskMap["101"]?.progress?.status == Progress.FINISH }
        // The button's label updates after the task finishes, so a short wait lets "安装" land.
        idleFor(100)
        assertEquals("安装", game.findViewById<AnimDownloadProgressButton>(R.id.btDownload).text.toString())
        assertTrue(File(OkDownload.getInstance().taskMap["101"]!!.progress.filePath!!).length() > 0)
        // Clicking once the download has finished starts an install intent with the APK MIME type,
        // not another download.
        game.findViewById<View>(R.id.btDownload).performClick()
        assertEquals("application/vnd.android.package-archive", shadowOf(game).nextStartedActivity.type)
        game.findViewById<View>(R.id.tvDownloads).performClick()
        val all = follow(game, DownloadAllActivity::class.java)
        val row = rows(all.findViewById(R.id.recyclerView), 1)[0]
        // The download list's only row names the game and reports it finished.
        assertEquals("星海传说" to "下载完成", row.text(R.id.name) to row.text(R.id.netSpeed))
    }

    /** [n] newer comments on game 101 with two pictures each, as players post them; the newest also
     *  has a video and four replies. */
    private fun moreComments(n: Int) = StandInServer.edit { d ->
        fun add(id: Int, pid: String, video: String = "") = d.getAsJsonArray("game_comments").add(JsonParser.parseString(
            """{"id":"$id","gid":"101","uid":"10001","pid":"$pid","content":"评论$id","point":"5","video":"$video",
            "images":["{base}standin/img/c$id.png","{base}standin/img/d$id.png"],"time":"2024-06-01 10:00","zan":[]}"""))
        (1..n).forEach { add(100 + it, "", if (it == n) "{base}standin/video/c.mp4" else "") }
        // Replies carry the newest comment's id as `pid`. For example, with n = 9 the comments are
        // 101 to 109, the video goes on 109, and replies 201 to 204 carry pid "109".
        repeat(4) { add(200 + it, "${100 + n}") }
    }

    /** Scrolls [list] to its end, then up and down to its end again before the server has answered
     *  the page the first asked for (holding its data meanwhile, as a slow server would), then lets
     *  the answers in and shows the end. */
    private fun scrollToTheEndTwice(list: RecyclerView) {
        StandInServer.edit {
            repeat(2) {
                // A distance of 20 000 px is more than the list's height, so each scroll reaches
                // the top or the bottom.
                list.scrollBy(0, -20_000)
                list.scrollBy(0, 20_000)
                // Only the main looper runs here, while the server is holding its answers, so both
                // trips to the end happen before any page data arrives.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
        }
        // Once `edit` returns, the held answers are released; 500 ms lets them arrive and bind.
        idleFor(500)
        list.scrollBy(0, 20_000)
        // `frames { true }` draws at least one frame so the final scroll's rows are laid out.
        frames { true }
    }

    /** On a phone's screen, where a page fills the list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theOlderDetailAndTheGiftCentreLoadEachNextPageOnce() {
        // Nine extra comments make the list longer than one page on this small screen.
        moreComments(9)
        StandInServer.edit { d ->
            repeat(8) {
                // This copies game index 2 eight times as ids 110 to 117, named "消消乐0" to "消消乐7".
                // Each copy gets a gift with id 20 to 27, giving the centre's list a further page.
                d.getAsJsonArray("games").add(d.getAsJsonArray("games")[2].asJsonObject.deepCopy().apply { addProperty("id", "${110 + it}"); addProperty("name", "消消乐$it") })
                d.getAsJsonArray("gifts").add(JsonParser.parseString("""{"id":"${20 + it}","gid":"${110 + it}","name":"体力礼包","content":"体力x50","num":200,"left":150,"vip":0}"""))
            }
        }
        val game = open(GameDetailActivity::class.java, "id" to "101")
        val comments = game.findViewById<RecyclerView>(R.id.recyclerView)
        // More than three items lets the list scroll past its first screen.
        frames { (comments.adapter?.itemCount ?: 0) > 3 }
        scrollToTheEndTwice(comments)
        // This is an existing comment on game 101; seeing it once proves that no page was appended
        // twice.
        assertEquals(1, shownTexts(comments).count { it == "画面很精致，副本玩法丰富。" })
        val centre = open(GiftActivity::class.java)
        idleUntil { "王城争霸" in shownTexts(root(centre)) }
        // The centre may hold several `rvList` views, one per tab, so only the one shown is used.
        val gifts = find(root(centre)) { it.id == R.id.rvList && it.isShown } as RecyclerView
        scrollToTheEndTwice(gifts)
        // "消消乐7" is the last added game, so it sits on the final page and must appear exactly
        // once.
        assertEquals(1, shownTexts(gifts).count { it == "消消乐7" })
    }

    @Test
    fun aCommentsPicturesShowWholeAndItsVideoCellOpensThem() {
        moreComments(2)
        val game = detail()
        // Row 0 is the newest comment, which has the video; row 1 is an older one with two
        // pictures.
        val rows = rows(game.findViewById(R.id.pinglun), 2)
        val pictures = rows[1].findViewById<RecyclerView>(R.id.rvList)
        assertEquals(2, pictures.childCount)
        // The first cell of the newest comment's media list is its video cell, and clicking it
        // opens the external preview.
        rows[0].findViewById<RecyclerView>(R.id.rvList).getChildAt(0).performClick()
        assertTrue(shadowOf(game).nextStartedActivity.component!!.className.endsWith("PictureExternalPreviewActivity"))
    }

    @Test
    fun aCommentScrolledAwayAndBackKeepsItsRepliesLinkAndSpacing() {
        // Eight comments make the list long enough for the first row to be recycled when scrolled
        // away.
        moreComments(8)
        val game = detail()
        game.checkTab(1)
        // The fragment's view may not exist yet, so the list is looked up again on each call.
        val comments = { game.supportFragmentManager.fragments.filterIsInstance<CommentFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvList) }
        frames { comments()?.findViewHolderForAdapterPosition(0) != null }
        val list = comments()!!
        // Position 0 is the newest comment, the only one with replies, so only it should show the
        // "all replies" link.
        val link = { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvPingLunAll).isShown }
        assertTrue(link())
        // This takes the most item decorations on any shown row's inner list. It must stay at 1,
        // so that rebinding a recycled row does not add another spacing.
        val spacings = { (0 until list.childCount).maxOf { list.getChildAt(it).findViewById<RecyclerView>(R.id.rvList).itemDecorationCount } }
        repeat(2) {
            list.scrollBy(0, 100_000)
            assertEquals(1, spacings())
            list.scrollBy(0, -100_000)
            assertEquals(1, spacings())
        }
        // The link must survive the row being recycled and rebound.
        assertTrue(link())
    }
}
