/*
 * Shows a vertical list of games the user can reserve, loaded by GameRequest.yuyue into beans and
 * drawn by the inner Adapter through data binding. onViewCreated sets up the list, loads it once,
 * and loads it again on each swipe-to-refresh. Each row also has a horizontal tag list and a
 * detail button. For a game not yet reserved, the button calls yuyueAdd and, on success, marks
 * that game reserved in beans.
 */
package com.tellerel.core.fragments.v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.core.beans.YuYue
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.R
import com.tellerel.core.adapters.BiaoqianAdapter
import com.tellerel.core.databinding.ItemGameYuyueBinding
import kotlinx.android.synthetic.main.fragment_gameyuyue.*

class GameYuYueFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gameyuyue, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        recyclerView.adapter = adapter
        initData()
        root.setOnRefreshListener {
            initData()
        }
    }

    // The adapter holds this same list, so clearing and refilling it in initData changes what the
    // rows show.
    val beans = arrayListOf<YuYue>()

    inner class Adapter(@LayoutRes layoutResId: Int, data: ArrayList<YuYue>) :
        BaseQuickAdapter<YuYue, BaseViewHolder>(layoutResId, data) {
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            // Creates the binding once per holder, so getBinding in convert finds it on every
            // later bind.
            DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: YuYue) {
            val binding = holder.getBinding<ItemGameYuyueBinding>()
            binding?.apply {
                data = item
                // The row's current position in the adapter, handed to the layout as its rank.
                rank = holder.adapterPosition
            }
            val bq = holder.getView<RecyclerView>(R.id.bq)
            val tvDetail = holder.getView<TextView>(R.id.tvDetail)
            // Holders are reused for different games, so each bind gives the tag list a fresh
            // layout manager and an adapter for this item's tags.
            bq.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            bq.adapter = BiaoqianAdapter(item.biaoqian)
            tvDetail.setOnClickListener {
                // Tapping a game that is already reserved sends nothing.
                if (!item.is_yuyue) {
                    GameRequest.yuyueAdd(item.id) {
                        // Looks the game up again by its id, since the holder can be rebound or
                        // the list reloaded while the request is in flight.
                        beans.firstOrNull { it.id == item.id }?.is_yuyue = true
                        // Redraws every row so the row now bound to this game shows the changed
                        // flag.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    // Declared after beans, so beans already exists when this initializer passes it in.
    private val adapter = Adapter(R.layout.item_game_yuyue, beans)
    private fun initData() {
        GameRequest.yuyue {
            beans.clear()
            beans.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // Runs right after the request is sent, so the spinner stops before the reply arrives.
        root.isRefreshing = false
    }
}
