/*
 * Opens MainActivity logged in as seed user 10001, picks each bottom tab by its item id and runs
 * the looper until a text from the seed data shows under the container. Once all four tabs have
 * shown, it checks start-up state: MMKVConsts.quanzi is non-empty and MyApplication.conIM is set.
 */
package com.tellerel.core

import com.elvonex.core.dao.MMKVConsts
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The launcher: each tab shows what the server stand-in holds, and the start-up settings are filled. */
class MainActivityTest : StandInTest() {
    @Test
    fun eachTabShowsTheStandInsData() {
        logIn("10001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        fun tabShows(id: Int, text: String) {
            navigation.selectedItemId = id
            idleUntil { text in shownTexts(main.findViewById(R.id.container)) }
        }
        tabShows(R.id.tab_game, "星海传说")
        tabShows(R.id.tab_quanzi, "今天终于通关了星海传说的新副本！")
        tabShows(R.id.tab_weal, "精彩活动")
        tabShows(R.id.tab_me, "player01")
        assertTrue(MMKVConsts.quanzi.isNotEmpty())
        assertTrue(MyApplication.conIM)
    }
}
