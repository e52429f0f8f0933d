/*
 * Shows one game with a header for favouriting and downloading over two pages, details and
 * comments. The game id from the intent is written to MMKVConsts.gid before the layout and pages
 * are created, because the pages and GameImpl.gameInfoTop read the game from there. The header's
 * answer fills game, which supplies the download address, name and icon, and collected, which
 * picks between collecting and cancelling. Downloads go through OkDownload keyed by the game id,
 * so a task started earlier is found again here; the button's listener is attached on open and
 * removed on destroy.
 */
package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.elvonex.core.beans.Game
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.toast
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.tellerel.core.R
import com.tellerel.core.download.AnimButtonListener
import com.tellerel.core.download.ApkModel
import com.tellerel.core.download.DownloadAllActivity
import com.tellerel.core.fragments.v3.CommentFragment
import com.tellerel.core.fragments.v3.GameDetailFragment
import com.tellerel.core.uis.AnimDownloadProgressButton
import com.tellerel.core.utils.appInstall
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.loadImage

/**
 * Game detail: the game's header (icon, name, favourite, download) over two tabs, its details
 * (GameDetailFragment) and all its comments (CommentFragment). The game is kept in MMKVConsts.gid,
 * which the fragments and the requests read.
 */
class GameDetailActivity1 : BaseActivity() {
    private var gid = ""
    /**
     * Stays empty until the header arrives, and download does nothing while its down_url is empty.
     */
    private var game = Game()
    /**
     * Set from is_collect == 1 and flipped on each successful collect or cancel.
     */
    private var collected = false
    private lateinit var btDownload: AnimDownloadProgressButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gid = intent.getStringExtra("id") ?: ""
        // Set before setContentView so the pages created below read this game.
        MMKVConsts.gid = gid
        setContentView(R.layout.activity_game_detail1)
        btDownload = findViewById(R.id.btDownload)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) GameDetailFragment() else CommentFragment()
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), viewPager) { tab, position ->
            tab.text = if (position == 0) "详情" else "评论"
        }.attach()
        findViewById<ImageView>(R.id.close).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvCollect).setOnClickListener { collect() }
        findViewById<TextView>(R.id.tvWrite).setOnClickListener { PinglunActivity.start(this, gid) }
        findViewById<TextView>(R.id.tvDownloads).setOnClickListener {
            internalStartActivity(DownloadAllActivity::class.java)
        }
        btDownload.setOnClickListener { download() }
        // A download started earlier shows its state again
        OkDownload.getInstance().taskMap[gid]?.let {
            val listener = AnimButtonListener(gid, btDownload)
            it.register(listener)
            // Replays the current progress so the button shows the task's state at once instead of
            // waiting for the next callback.
            listener.onProgress(it.progress)
        }
        GameImpl.gameInfoTop {
            game = it
            collected = it.is_collect == 1
            findViewById<ImageView>(R.id.ivIcon).loadImage(it.icon)
            findViewById<TextView>(R.id.tvName).text = it.name
            findViewById<TextView>(R.id.tvInfo).text = "${it.fenlei}  ${it.size}"
            showCollect()
        }
    }

    /** Shows tab [i]: 0 the details, 1 all comments. */
    fun checkTab(i: Int) {
        // Switches the pager page; the tab strip follows through the mediator.
        findViewById<ViewPager2>(R.id.viewPager).currentItem = i
    }

    private fun showCollect() {
        findViewById<TextView>(R.id.tvCollect).text = if (collected) "已收藏" else "收藏"
    }

    private fun collect() {
        val listener = object : ResultListener {
            override fun success(bean: Any) {
                // The state flips only on success; on error it stays as it was and the message is
                // shown.
                collected = !collected
                showCollect()
                toast(bean)
            }

            override fun error(error: String) {
                toast(error)
            }
        }
        if (collected) UserImpl.collectCancel(gid, listener) else UserImpl.collect(gid, listener)
    }

    /**
     * Starts the game's download, pauses it while it runs, and installs it once finished.
     */
    private fun download() {
        val task = OkDownload.getInstance().taskMap[gid]
        // A missing task, or one in any other status, falls to the else branch, which starts a
        // request.
        when (task?.progress?.status) {
            // A finished task is installed.
            Progress.FINISH -> appInstall(this, task)
            // A running or queued task is paused by the tap.
            Progress.LOADING, Progress.WAITING -> task.pause()
            else -> {
                // The address comes with the header
                if (game.down_url.isEmpty()) return
                // The task is keyed by the game id, the same key that onCreate and onDestroy look
                // up.
                val request = OkDownload.request(gid, game.down_url)
                // The name and icon are stored with the task's progress.
                request.progress.extra1 = ApkModel(game.name, game.icon)
                request.register(AnimButtonListener(gid, btDownload)).start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the listener registered under the game id is removed; the download task itself is
        // not paused or removed here.
        OkDownload.getInstance().taskMap[gid]?.unRegister(gid)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            // The id goes in the "id" extra, which onCreate reads, defaulting to an empty string.
            context.startActivity(Intent(context, GameDetailActivity1::class.java).putExtra("id", id))
        }
    }
}
