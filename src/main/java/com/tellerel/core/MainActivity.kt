package com.tellerel.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.requests.getConfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.dialog.showMainView
import com.tellerel.core.fragments.v3.GameFragment
import com.tellerel.core.fragments.v3.MeFragment1
import com.tellerel.core.fragments.v3.QuanZiFragment
import com.tellerel.core.fragments.v3.WealFragment

/**
 * The launcher: the bottom navigation shows one tab at a time in one container, hiding the others;
 * each tab is created when it is first chosen. The start-up requests fill the settings the tabs read
 * (member id, the circle's tabs, the languages, the live switch and chat service); the start-up popup
 * is asked for once the member id is known.
 */
class MainActivity : BaseActivity() {
    /**
     * Keys are the bottom navigation item ids and, as strings, the fragment tags showTab finds
     * tabs by. An id missing here makes getValue throw.
     */
    private val tabs = mapOf<Int, () -> Fragment>(
        R.id.tab_game to { GameFragment() },
        R.id.tab_quanzi to { QuanZiFragment() },
        R.id.tab_weal to { WealFragment() },
        R.id.tab_me to { MeFragment1() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        RxLifeScope().launch {
            AppRequest.getMemberId()
            showMainView()
            AppRequest.appConfig1({
                MMKVConsts.quanzi = JSON.toJSONString(it.quanzi)
                MMKVConsts.languageConfig = JSON.toJSONString(it.language_config)
            }, {})
            getConfig { config -> config?.let { MyApplication.instance.initIM(it.live_appid) } }
        }
        val navigation = findViewById<BottomNavigationView>(R.id.navigation)
        navigation.setOnItemSelectedListener { showTab(it.itemId); true }
        // reselecting the circle tab takes it back to its first page
        navigation.setOnItemReselectedListener {
            if (it.itemId == R.id.tab_quanzi) LiveEventBus.get<Int>("QuanZi").post(1)
        }
        // On recreation the fragment manager restores added tabs with their tags and hidden state,
        // so the first tab is shown only on a fresh start.
        if (savedInstanceState == null) showTab(R.id.tab_game)
    }

    private fun showTab(id: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Tabs never chosen have no fragment yet, so only tabs already added are hidden.
        tabs.keys.forEach { key -> if (key != id) manager.findFragmentByTag(key.toString())?.let { transaction.hide(it) } }
        val tab = manager.findFragmentByTag(id.toString())
        if (tab == null) transaction.add(R.id.container, tabs.getValue(id)(), id.toString()) else transaction.show(tab)
        // commitNow applies the change at once, so a quick second selection finds the just-added
        // tab by its tag instead of adding another.
        transaction.commitNow()
    }
}
