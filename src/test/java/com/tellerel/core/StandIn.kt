package com.tellerel.core

import android.os.Looper
import com.elvonex.core.base.Base
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.MMKVConsts
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * Test support for whatever reaches the network: each test of a subclass runs against the server
 * stand-in (started once, its seed data put back before each test), with the settings "base",
 * "basev3" and hasUrl written before anything reads GlobalConsts, whose URLs are built once.
 */
@RunWith(RobolectricTestRunner::class)
abstract class StandInTest {

    @Before
    fun pointAtStandIn() {
        val settings = StandInServer.settings()
        StandInServer.reset()
        Base.BASEURL = settings.getValue("base")
        Base.BASEURLV3 = settings.getValue("basev3")
        MMKVConsts.hasUrl = true
        check(GlobalConsts.APP_CONFIG.startsWith(Base.BASEURLV3)) { "GlobalConsts was read before the stand-in settings" }
    }

    /** Seeded users: player01 / 123456 (VIP2), player02 / 654321, anchor01 / 888888. */
    fun logIn(uid: String = "10001") {
        MMKVConsts.uid = uid
    }
}

/**
 * Requests run on IO threads and answer on the main thread: runs the main looper until [done]
 * holds, failing after [timeoutMs].
 */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting on the main looper" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
