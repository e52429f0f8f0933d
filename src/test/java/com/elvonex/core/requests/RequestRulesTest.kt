/*
 * Checks rules shared by the requests, against StandInServer: the request sign, how result codes
 * reach a listener or a toast, and paging. The sign test rebuilds httpSign's digest from the same
 * fields and the stamp read just before the call. The code test watches the latest toast text and
 * the toast count from ShadowToast. The paging test adds comments through gameDiscussAdd and then
 * reads pages 1 and 2.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.GameDiscuss
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.httpSign
import com.elvonex.core.md5
import com.elvonex.core.time
import com.tellerel.core.StandInTest
import com.tellerel.core.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The rules every request rests on: its sign, its result codes, its paging. */
class RequestRulesTest : StandInTest() {

    @Test
    fun signIsBuiltFromTheFieldsAndTheStampJustSent() {
        val t = time
        val sign = httpSign(MMKVConsts.uid, "x")
        // A 13-character stamp whose value changes after a 2 ms sleep fits a millisecond stamp.
        // The expected md5 joins uid, the field, the stamp and the salt in that order.
        assertEquals(13, t.length)
        assertEquals(md5(MMKVConsts.uid + "x" + t + "YOUR_SIGN_SALT"), sign)
        Thread.sleep(2)
        assertNotEquals(t, time)
    }

    @Test
    fun codeOneReachesTheListenerOtherCodesToastTheServerMessage() {
        var assets: MyAssets? = null
        UserRequest.myAssets { assets = it }
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast())
        assertNull(assets)

        // Code 100 (not logged in) on the user centre reaches its listener as null, with no toast.
        var centre: UserCenter? = UserCenter()
        UserRequest.newUserCenter { centre = it }
        idleUntil { centre == null }
        // There is still exactly one toast: myAssets toasted once, and newUserCenter's code 100
        // added none.
        assertEquals(1, ShadowToast.shownToastCount())

        logIn()
        UserRequest.myAssets { assets = it }
        UserRequest.newUserCenter { centre = it }
        idleUntil { assets != null && centre != null }
        assertEquals("player01", centre!!.user.user_name)
    }

    @Test
    fun listsPageByThePageAndLastPageTheServerReports() {
        logIn()
        MMKVConsts.gid = "103"
        runBlocking { repeat(10) { gameDiscussAdd("第${it}条评论") {} } }
        val pages = ArrayList<Triple<Int, Int, ArrayList<GameDiscuss>>>()
        GameRequest.gameDiscuss("103", 1) { p, max, data -> pages.add(Triple(p, max, data)) }
        idleUntil { pages.size == 1 }
        // The next page number comes from the page the first answer reported, plus one, not from a
        // fixed 2.
        GameRequest.gameDiscuss("103", pages[0].first + 1) { p, max, data -> pages.add(Triple(p, max, data)) }
        idleUntil { pages.size == 2 }
        // Page 1 holds 10 rows and page 2 holds 1, and both answers report 2 as the last page. The
        // next check requires that no comment id appears on both pages.
        assertEquals(Triple(1, 2, 10), pages[0].let { Triple(it.first, it.second, it.third.size) })
        assertEquals(Triple(2, 2, 1), pages[1].let { Triple(it.first, it.second, it.third.size) })
        assertTrue(pages[1].third.none { d -> pages[0].third.any { it.id == d.id } })
    }
}
