/*
 * Drives the account calls of UserRequest, UserImpl, WealImpl and GameImpl against StandInServer,
 * whose seed data StandInTest puts back before each test. Each test starts from the seed, while
 * calls within one test see what the earlier calls changed. Listener-based calls go through await:
 * it hands a Result to the call, runs the main looper until an outcome lands and returns that
 * outcome as a string the asserts compare. Login state lives in MMKVConsts.uid, which logIn sets
 * and the login calls write.
 */
package com.elvonex.core.requests

import com.elvonex.core.beans.MyGift
import com.elvonex.core.beans.SignV3
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.StandInTest
import com.tellerel.core.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The account jobs end to end: each call changes what the next one answers. */
class AccountFlowsTest : StandInTest() {

    /** Collects what one request hands its ResultListener. */
    private class Result : ResultListener {
        var outcome: String? = null
        override fun success() { outcome = "ok" }
        override fun success(bean: Any) { outcome = "ok:$bean" }
        override fun error(error: String) { outcome = "error:$error" }
    }

    /**
     * Outcomes are compared as strings rather than beans: success() gives "ok", success(bean)
     * gives "ok:" plus the bean's toString, and error gives "error:" plus the message. A call that
     * never answers fails idleUntil once its timeout runs out.
     */
    private fun await(request: (ResultListener) -> Unit): String {
        val result = Result()
        request(result)
        idleUntil { result.outcome != null }
        return result.outcome!!
    }

    @Test
    fun registerThenLogInAndAWrongPasswordIsRefused() {
        var registered = false
        UserRequest.registerByUserName("tester01", "abcdef", "abcdef", "") { registered = true }
        idleUntil { registered }
        val uid = MMKVConsts.uid
        assertTrue(uid.isNotEmpty())

        // Clearing the uid makes the refused login visible. The wrong password must leave uid
        // empty, and only the right one restores the uid that the registration stored.
        MMKVConsts.uid = ""
        assertEquals("error:密码错误", await { UserImpl.login("tester01", "abcdeg", it) })
        assertEquals("", MMKVConsts.uid)
        assertEquals("ok", await { UserImpl.login("tester01", "abcdef", it) })
        assertEquals(uid, MMKVConsts.uid)
    }

    @Test
    fun signingInTwiceTheSameDayIsRefused() {
        logIn("10002")
        assertTrue(await { WealImpl.sign(it) }.startsWith("ok:签到成功"))
        assertTrue(await { WealImpl.sign(it) }.startsWith("error:今日已签到"))

        var info: SignV3? = null
        WealRequest.getSignInfo { info = it }
        idleUntil { info != null }
        val today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The sign info has one entry per day, keyed by t as the day of the month. After one
        // successful sign, today's entry reads "1".
        assertEquals("1", info!!.list.first { it.t == today }.sign)
    }

    @Test
    fun aClaimedGiftCodeShowsInMyGifts() {
        logIn("10002")
        val claimed = await { GameImpl.getGift("1", it) }
        assertTrue(claimed.startsWith("ok:LB1"))
        assertTrue(await { GameImpl.getGift("1", it) }.startsWith("error:"))

        var gifts: ArrayList<MyGift>? = null
        UserRequest.myGift(0, 1) { _, _, data -> gifts = data }
        idleUntil { gifts != null }
        assertEquals(listOf("新手礼包"), gifts!!.map { it.name })
    }
}
