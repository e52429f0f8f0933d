package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tellerel.core.R
import com.tellerel.core.fragments.GameDetailFragment1
import com.tellerel.core.fragments.GameGiftFragment
import com.tellerel.core.utils.loadImage
import kotlin.math.abs

/**
 * The older game detail (extra "id"): the game's header over its details with comments
 * (GameDetailFragment1) and its gift packs (GameGiftFragment). Game cards open GameDetailActivity1.
 */
class GameDetailActivity : BaseActivity() {
    /** The game's icon, shown on each gift row. */
    var gameIcon = ""
    private var name = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an "id" extra, the stored game id is kept. It is set before the pages and
        // gameInfoTop, which are given no id.
        MMKVConsts.gid = intent.getStringExtra("id") ?: MMKVConsts.gid
        setContentView(R.layout.activity_game_detail)
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Two pages; the tab names below use the same positions.
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) GameDetailFragment1() else GameGiftFragment()
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), viewPager) { tab, position ->
            tab.text = if (position == 0) "详情" else "礼包"
        }.attach()
        // The title shows the game's name once the header has scrolled away
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarLayoutStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                // name stays "" until the header answer arrives.
                findViewById<TextView>(R.id.tvTitle).text = if (state == State.COLLAPSED) name else ""
            }
        })
        GameImpl.gameInfoTop {
            gameIcon = it.icon
            name = it.name
            findViewById<ImageView>(R.id.ivIcon).loadImage(it.icon)
            findViewById<TextView>(R.id.tvName).text = it.name
        }
    }

    /**
     * Reports when an app bar becomes fully expanded, fully collapsed or in between; each state is
     * reported once when it is reached.
     */
    abstract class AppBarLayoutStateChangeListener : AppBarLayout.OnOffsetChangedListener {
        enum class State { EXPANDED, COLLAPSED, INTERMEDIATE }

        /**
         * Null, so the first offset always reports a state.
         */
        private var current: State? = null

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val state = when {
                // The offset is 0 when fully expanded and negative when scrolled. With a scroll
                // range of 300, -300 is collapsed and -150 is in between.
                verticalOffset == 0 -> State.EXPANDED
                // Using >= means an offset at or past the range counts as collapsed.
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
                else -> State.INTERMEDIATE
            }
            if (state != current) {
                current = state
                onStateChanged(appBarLayout, state)
            }
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)
    }
}
