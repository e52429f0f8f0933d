/*
 * Shows the gift packs of the current game in a list and lets the user claim one. Once the
 * activity is created, the view is styled, the adapter is attached, and a single gift request for
 * MMKVConsts.gid fills the shared beans list. Each row's button claims that gift. On success, a
 * dialog shows the returned code with an option to copy it to the clipboard.
 */
package com.tellerel.core.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.Gift
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity
import com.tellerel.core.databinding.ItemGiftDetailBinding
import com.tellerel.core.uis.alert
import com.tellerel.core.utils.dip
import com.tellerel.core.utils.loadImage
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameGiftFragment : BaseFragment() {

    lateinit var context: Activity
    var p = 1
    var max = 1
    private var icon = ""
    private val beans = ArrayList<Gift>()
    /**
     * The adapter is built over beans when the fragment is constructed, before any view exists,
     * and is only attached to the RecyclerView in onActivityCreated.
     */
    private val adapter = Adapter(R.layout.item_gift_detail, beans)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Stored here so that onActivityCreated, which runs after onCreateView, can use it for
        // colors and the layout manager.
        context = requireActivity()!!
        return inflater.inflate(R.layout.recyclerview, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.root).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setMargins(
            dip(20),
            dip(20),
            dip(20),
            0
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter.setEmptyView(R.layout.empty)
        // The list is cleared and refilled with the same list instance the adapter was given, not
        // replaced by a new one, so notifyDataSetChanged is enough to redraw the rows.
        GameRequest.gameGift(MMKVConsts.gid, "") {
            beans.clear()
            beans.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private inner class Adapter(layoutResId: Int, beans: ArrayList<Gift>) :
        BaseQuickAdapter<Gift, BaseDataBindingHolder<ItemGiftDetailBinding>>(
            layoutResId,
            beans
        ), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemGiftDetailBinding>, item: Gift) {
            val bind = holder.dataBinding
            if (bind != null) {
                bind.data = item
                // The cast means this fragment must be hosted by GameDetailActivity, or binding a
                // row throws ClassCastException.
                bind.ivIcon.loadImage(
                    (requireActivity() as GameDetailActivity).gameIcon
                )
                // For example, a bfb of 35 shows the surplus label followed by "35%".
                bind.tvSy.text = "${getString(R.string.surplus)} ${item.bfb}%"
                bind.btGet.setOnClickListener {
                    // Each click claims the gift by its id, so repeated taps send repeated
                    // requests.
                    GameImpl.getGift(item.id, object : ResultListener {
                        override fun success(bean: Any) {
                            // The success result must be the gift code as a String, otherwise this
                            // cast throws.
                            bean as String
                            // "context" here is the adapter's own context
                            context.alert(
                                getString(R.string.giftCode),
                                bean,
                                getString(R.string.copy),
                                null,
                                {
                                    // The copy action puts the code on the clipboard as plain
                                    // text, then confirms with a toast.
                                    @Suppress("DEPRECATION")
                                    val cm =
                                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val mClipData =
                                        ClipData.newPlainText("data", bean)
                                    cm.setPrimaryClip(mClipData)
                                    getString(R.string.copyGiftCode).toast()
                                },
                                {})
                        }

                        // Failures only show the message, and the row stays unchanged.
                        override fun error(error: String) {
                            error.toast()
                        }
                    })
                }
            }
        }

    }
}
