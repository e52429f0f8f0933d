/*
 * Shows a screen listing every download task, with the adapter filtered to TYPE_ALL.
 */
package com.tellerel.core.download

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity

class DownloadAllActivity : BaseActivity() {

    private var adapter: DownloadAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download_all)
        adapter = DownloadAdapter(this)
        adapter?.updateData(DownloadAdapter.TYPE_ALL)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the row listeners so progress callbacks stop reaching this screen's rows.
        adapter?.unRegister()
    }

    override fun onResume() {
        super.onResume()
        // Rebinds visible rows so they show each task's current progress; this does not reload the
        // list from DownloadManager.
        adapter?.notifyDataSetChanged()
    }
}
