/*
 * Shows gift packs in two tabs, common and VIP, each a GiftItemFragment built from its tab index,
 * with a search box whose word is shared through MMKVConsts.giftSearch. A search stores the
 * trimmed word and asks the gift pages now held to refresh, so this screen and its pages agree
 * only through that stored value.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.dao.MMKVConsts
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.fragments.v3.GiftItemFragment
import com.tellerel.core.utils.internalStartActivity

/**
 * The gift centre: games with gift packs, by tab (common and VIP packs), narrowed by the game name
 * searched (MMKVConsts.giftSearch); "my gifts" lists the codes taken.
 */
class GiftActivity : BaseActivity() {
    private val titles = arrayOf("普通礼包", "VIP礼包")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gift)
        val etSearch = findViewById<EditText>(R.id.etSearch)
        // The last word searched appears again when the screen opens.
        etSearch.setText(MMKVConsts.giftSearch)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // Position 0 is the common packs and 1 the VIP packs, matching titles.
            override fun createFragment(position: Int): Fragment = GiftItemFragment.newInstance(position)
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        findViewById<TextView>(R.id.tvMy).setOnClickListener { internalStartActivity(MyGiftActivity::class.java) }
        findViewById<TextView>(R.id.tvSearch).setOnClickListener { search(etSearch.text.toString()) }
        etSearch.setOnEditorActionListener { _, _, _ ->
            search(etSearch.text.toString())
            // Returning true consumes any editor action, so the keyboard's action key runs the
            // search.
            true
        }
    }

    /** The pages read the word from MMKVConsts.giftSearch when they reload. */
    private fun search(key: String) {
        MMKVConsts.giftSearch = key.trim()
        // Only pages the fragment manager holds at this moment are refreshed.
        supportFragmentManager.fragments.filterIsInstance<GiftItemFragment>().forEach { it.refresh() }
    }
}
