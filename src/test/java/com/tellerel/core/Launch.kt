package com.tellerel.core

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.robolectric.Robolectric
import standin.server.StandInServer

/**
 * The start command (README): the app's launcher under Robolectric against the server stand-in,
 * printing the tab titles and then, tab by tab, the texts the open tab shows.
 */
class Launch : StandInTest() {
    @Test
    fun start() {
        // Asserts nothing; it only prints.
        println("server stand-in: ${StandInServer.settings()}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        val menu = navigation.menu
        println("tabs: " + (0 until menu.size()).joinToString(" | ") { menu.getItem(it).title })
        for (i in 0 until menu.size()) {
            navigation.selectedItemId = menu.getItem(i).itemId
            // Waits up to 20 s for more than 3 texts, meaning the tab's data has come.
            idleUntil(20_000) { shownTexts(main.findViewById(R.id.container)).size > 3 }
            // Another 1.5 s lets slower lists fill before printing.
            idleFor(1500)
            println("== ${menu.getItem(i).title}: " + shownTexts(main.findViewById(R.id.container)).joinToString(" | "))
        }
    }
}
