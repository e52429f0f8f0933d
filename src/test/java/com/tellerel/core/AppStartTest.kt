/*
 * Boots the application under Robolectric without the StandInServer setup. It checks that
 * MMKVConsts gives 5 for selectDownloadNumber before any write, and that it reads back a number
 * and a uid just written.
 */
package com.tellerel.core

import com.elvonex.core.dao.MMKVConsts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationStartsAndSettingsReadBack() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        assertEquals(5, MMKVConsts.selectDownloadNumber)
        MMKVConsts.selectDownloadNumber = 3
        MMKVConsts.uid = "42"
        assertEquals(3, MMKVConsts.selectDownloadNumber)
        assertEquals("42", MMKVConsts.uid)
    }
}
