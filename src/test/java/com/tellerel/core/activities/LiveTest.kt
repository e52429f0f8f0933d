package com.tellerel.core.activities

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.LiveRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellerel.core.*
import com.tellerel.core.activities.live.LiveActivity
import com.tellerel.core.fragments.v3.LiveFragment
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The circle's live page and a live room, against the server stand-in and the chat stand-in. */
class LiveTest : StandInTest() {

    /** The room list of the circle's "直播" page, as the user opens it. */
    private fun liveList(): Pair<MainActivity, RecyclerView> {
        // the launcher opens on the home tab; the circle's tabs come with the app config
        val main = startMain()
        // The circle's tabs come with the app config, which is read after start.
        idleUntil { MMKVConsts.quanzi.isNotEmpty() }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.tab_quanzi
        shadowOf(Looper.getMainLooper()).idle() // the circle first selects its first tab
        clickText(main.findViewById(R.id.container), "直播")
        // the circle's pages are fragments of the circle
        val fm = main.supportFragmentManager.findFragmentByTag(R.id.tab_quanzi.toString())!!.childFragmentManager
        // The fragment's view exists only after the circle's pager has laid out, which takes
        // frames.
        frames { fm.fragments.any { it is LiveFragment && it.view != null } }
        return main to fm.fragments.first { it is LiveFragment }.requireView().findViewById(R.id.rev)
    }

    /** The lifecycle of the room entered last. */
    private lateinit var roomLife: ActivityController<LiveActivity>

    /** Enters the first room (9001, anchor01's) from the list. */
    private fun enterRoom(): LiveActivity {
        val (main, list) = liveList()
        // The first row is room 9001.
        rows(list, 3)[0].performClick()
        // peek leaves the intent in the queue for the next line to take.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("9001", intent.getStringExtra("roomId"))
        // The controller is kept so tests can pause, stop and destroy the room.
        roomLife = Robolectric.buildActivity(LiveActivity::class.java, intent).setup()
        val room = roomLife.get()
        // The chat hint shows once the room has set itself up.
        frames { find(content(room)) { (it as? TextView)?.text == "说点什么…" && it.isShown } != null }
        return room
    }

    private fun content(room: LiveActivity): View = room.findViewById(android.R.id.content)
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    /** Opens the gift dialog and waits for it to show the diamond [balance]. */
    private fun giftsShow(room: LiveActivity, balance: String) {
        clickText(content(room), "礼物")
        // Waiting for the balance means the dialog has its data from the server.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvZuanshi)?.text == balance }
    }

    private fun sendGift(name: String) {
        // Gift names show only once the dialog's pages lay out, which takes frames.
        frames { find(dialogView()) { (it as? TextView)?.text == name && it.isShown } != null }
        clickText(dialogView(), name)
        dialogView().findViewById<View>(R.id.tvSend).performClick()
    }

    @Test
    fun roomListShowsTheRoomsAndPages() {
        logIn("10001")
        val (_, list) = liveList()
        assertEquals(listOf("直播中", "阿星的国战直播间", "策略"), shownTexts(rows(list, 10)[0]))
        // the stand-in holds 11 rooms, 10 a page: the second page comes as the list's end shows
        // (the load-more footer may hold that place until the page comes)
        idleUntil { shownTexts(rows(list, 11)[10]).getOrNull(1) == "夜猫子" }
    }

    @Test
    fun aPageOfRoomsThatFailsIsAskedForAgain() {
        logIn("10001")
        // Only page 2 of the room list fails. Page 1 loads as usual.
        StandInServer.failing = { it["ct"] == "zhibo" && it["p"] == "2" } // asked for as the list's end shows
        val (_, list) = liveList()
        retryFailedPage(list)
        idleUntil { shownTexts(rows(list, 11)[10]).getOrNull(1) == "夜猫子" }
    }

    @Test
    fun aRoomIsEnteredOnlyLoggedIn() {
        val (main, list) = liveList()
        rows(list, 3)[0].performClick()
        toastSays("请先登录") // the chat login is refused, so the room doesn't open
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun enteringARoomShowsTheStreamAndFollows() {
        logIn("10001")
        val room = enterRoom()
        assertEquals("1200", room.findViewById<TextView>(R.id.tvHot).text.toString())
        val follow = room.findViewById<TextView>(R.id.mbtCollect)
        assertEquals("订阅", follow.text.toString())
        follow.performClick()
        idleUntil { follow.text == "已订阅" }
    }

    @Test
    fun theStreamPausesWhileTheRoomIsAwayAndEndsWithIt() {
        logIn("10001")
        val video = enterRoom().findViewById<GSYVideoPlayer>(R.id.video)
        idleUntil { video.currentState == GSYVideoPlayer.CURRENT_STATE_PLAYING }
        roomLife.pause()
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PAUSE, video.currentState)
        roomLife.resume()
        assertEquals(GSYVideoPlayer.CURRENT_STATE_PLAYING, video.currentState)
        roomLife.pause().stop().destroy()
        assertEquals(GSYVideoPlayer.CURRENT_STATE_NORMAL, video.currentState)
    }

    /** Entering announces the user to the room's group; a room already left hears none of it. */
    @Test
    fun aRoomLeftNoLongerHearsItsGroup() {
        logIn("10001")
        val joined = { room: LiveActivity -> find(content(room)) { (it as? TextView)?.text?.endsWith(":加入直播间") == true } != null }
        val first = enterRoom()
        frames { joined(first) }
        val chat = first.findViewById<RecyclerView>(R.id.revChat).adapter!!
        // The first room's chat rows are counted before it is destroyed. Entering the second room
        // must not add to them.
        val rowsThen = chat.itemCount
        roomLife.pause().stop().destroy()
        val second = enterRoom()
        frames { joined(second) }
        assertEquals(rowsThen, chat.itemCount)
    }

    @Test
    fun chatShowsOnesOwnMessage() {
        logIn("10001")
        val room = enterRoom()
        clickText(content(room), "说点什么…")
        find(dialogView()) { it is EditText }.let { (it as EditText).setText("主播好！") }
        (find(dialogView()) { it is Button } as Button).performClick()
        // the chat service sends no group message back to its sender: the room shows it itself
        idleUntil { find(content(room)) { (it as? TextView)?.text?.endsWith(":主播好！") == true } != null }
    }

    @Test
    fun sendingAGiftLowersTheBalance() {
        logIn("10001")
        val room = enterRoom()
        giftsShow(room, "100")
        sendGift("奶茶")
        idleUntil { find(content(room)) { (it as? TextView)?.text?.endsWith(":送 奶茶  ×1") == true } != null }
        // The balance drops from 100 to 90, so "奶茶" costs 10 diamonds.
        giftsShow(room, "90")
    }

    @Test
    fun aGiftNeedsAChoiceAndEnoughDiamonds() {
        logIn("10002")
        val room = enterRoom()
        // User 10002 has 10 diamonds, too few for "火箭", and the balance stays at 10 after the
        // refusal.
        giftsShow(room, "10")
        dialogView().findViewById<View>(R.id.tvSend).performClick()
        toastSays("请选择礼物")
        sendGift("火箭")
        toastSays("钻石余额不足，请先充值")
        giftsShow(room, "10")
    }

    @Test
    fun rankingsShowTodaysGiftsAndAllGifts() {
        logIn("10001")
        var sent = false
        // This gift is sent before entering the room, so the rankings show it from the start.
        LiveRequest.roomGiftSend(1, 2, "live_10003", "9001", 3) { sent = true }
        idleUntil { sent }
        val room = enterRoom()
        clickText(content(room), "排行")
        fun ranked(vararg names: String) = frames {
            val list = find(content(room)) { it is RecyclerView && it.id == R.id.rev && it.isShown } as RecyclerView?
            list != null && (0 until list.childCount).map { shownTexts(list.getChildAt(it)).getOrNull(1) } == names.toList()
        }
        // Today's list has one sender. The online list, below, has two, in this order.
        ranked("星河玩家")
        clickText(content(room), "在线榜")
        ranked("小鹿", "星河玩家")
    }

    @Test
    fun managerMenuOffersReportAndExitLeavesTheRoom() {
        logIn("10001")
        val room = enterRoom()
        clickText(content(room), "更多")
        frames { find(dialogView()) { (it as? TextView)?.text == "退出房间" } != null }
        // The menu offers exactly these two entries.
        assertEquals(listOf("举报房间", "退出房间"), shownTexts(dialogView().findViewById(R.id.rvList)))
        clickText(dialogView(), "退出房间")
        idleUntil { room.isFinishing }
    }
}
