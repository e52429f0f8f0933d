package com.tellerel.core

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import com.elvonex.core.base.Base
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Test support for whatever reaches the network: each test of a subclass runs against the server
 * stand-in (started once, its seed data put back before each test; a tall screen so that lists show
 * several rows), with the settings "base",
 * "basev3" and hasUrl written before anything reads GlobalConsts, whose URLs are built once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
abstract class StandInTest {

    @Before
    fun pointAtStandIn() {
        val settings = StandInServer.settings()
        StandInServer.reset()
        Base.BASEURL = settings.getValue("base")
        Base.BASEURLV3 = settings.getValue("basev3")
        MMKVConsts.hasUrl = true
        // APP_CONFIG starts from BASEURLV3 only if nothing read GlobalConsts before this line ran.
        // Its URLs are built once, so a read that came earlier keeps the old base for the whole
        // process, and this check stops the test with that message.
        check(GlobalConsts.APP_CONFIG.startsWith(Base.BASEURLV3)) { "GlobalConsts was read before the stand-in settings" }
    }

    /** Seeded users: player01 / 123456 (VIP2), player02 / 654321, anchor01 / 888888. */
    fun logIn(uid: String = "10001") {
        // Only the stored uid is written and no request is made. The passwords above are the ones
        // the log-in screens accept.
        MMKVConsts.uid = uid
    }
}

/**
 * Requests run on IO threads and answer on the main thread: runs the main looper until [done]
 * holds, failing after [timeoutMs].
 */
fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        // The deadline is checked before each pass, so a [done] that never holds fails instead of
        // hanging the run.
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives the IO threads time to finish and post their answers to the main
        // looper.
        Thread.sleep(5)
    }
}

/** Runs the main looper for [ms] of real time (answers that come in meanwhile are handled). */
fun idleFor(ms: Long) {
    val end = System.currentTimeMillis() + ms
    // The extra second keeps idleUntil's own deadline from firing before [ms] have passed.
    idleUntil(ms + 1000) { System.currentTimeMillis() >= end }
}

/** Starts [cls] (resumed and visible) with the extras its callers put: Int values as Int, others as String. */
fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
    val intent = Intent(RuntimeEnvironment.getApplication(), cls)
    // Any value that is not an Int goes in as a String: "id" to "101" stays "101", and a Long 5L
    // would arrive as "5".
    extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Lays out [list] now on a tall screen, as the next frame would. */
fun layOut(list: View) {
    // The size is always 1080 by 4000 pixels, whatever screen the test's qualifiers set.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
}

/** The row views of a list once it holds [n] rows (laid out on a tall screen). */
fun rows(list: RecyclerView, n: Int): List<View> {
    idleUntil {
        // A RecyclerView adds child views only during layout, so rows that arrived since the last
        // pass show up only after this call.
        layOut(list)
        list.childCount >= n
    }
    // This returns every child laid out, which may be more than [n].
    return (0 until list.childCount).map { list.getChildAt(it) }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** The first view under [v] (itself included) that [match]es. */
fun find(v: View, match: (View) -> Boolean): View? = v.takeIf(match)
    ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

/** The first list of a screen, for pages that build their list in code with no id. */
fun findList(a: Activity) = find(a.findViewById(android.R.id.content)) { it is RecyclerView } as RecyclerView

/** Clicks the view [id] of the latest dialog once it shows. */
fun dialogClick(id: Int) {
    // This waits for the view itself, not just the dialog, because the dialog may show before its
    // content is in place.
    idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
}

/**
 * This passes at once if the latest toast already reads [text] from an earlier step.
 */
fun toastSays(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

/** The launcher as the user starts it, with [tab] chosen. */
fun startMain(tab: Int = R.id.tab_game): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = tab
    return main
}

/** The non-empty texts of the views shown under [v], in layout order. */
fun shownTexts(v: View): List<String> = when {
    // isShown also looks at the ancestors, so a hidden group gives nothing for its whole subtree.
    !v.isShown -> emptyList()
    v is ViewGroup -> (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) }
    // Line breaks become spaces, so a wrapped text compares as a single line.
    v is TextView && v.text.isNotBlank() -> listOf(v.text.toString().replace('\n', ' '))
    else -> emptyList()
}

/** Waits until a shown text under [root] reads [text], then clicks it or its nearest clickable parent. */
fun clickText(root: View, text: String) {
    val match = { v: View -> v is TextView && v.isShown && v.text.toString() == text }
    idleUntil { find(root, match) != null }
    var v = find(root, match)!!
    // If no ancestor is clickable, the topmost view reached is clicked.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

/** The screen [from] started, which must be [cls], set up with the intent it was given. */
fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
    // This takes the intent off the started queue, so the next follow sees the screen started
    // after it.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Runs the main looper frame by frame with the clock moving (pagers scroll, tabs settle, lists lay out) until [done]. */
fun frames(done: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); done() }

/** Waits for [list]'s footer saying that the next page failed, then taps it with the server answering again. */
fun retryFailedPage(list: RecyclerView) {
    val failed = list.context.getString(com.chad.library.R.string.brvah_load_failed)
    // The footer appears only once the list lays out, so the list is laid out on each pass.
    idleUntil { layOut(list); find(list) { it is TextView && it.isShown && it.text.toString() == failed } != null }
    // The server is told to answer before the tap, so the retried page comes back.
    StandInServer.failing = { false }
    clickText(list, failed)
}

/** Passwords go in the request body: no URL that the server (and any proxy) logs carries one. */
fun noUrlCarriesAPassword() = assertTrue(StandInServer.accessLog.none { "passwd=" in it })
