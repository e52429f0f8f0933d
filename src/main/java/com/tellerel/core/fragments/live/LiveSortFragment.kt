/*
 * Shows a ranked list for one live room, fetched through LiveRequest and bound row by row by the
 * inner adapter, with a two-button toggle choosing which ranking to load. The room id comes from
 * the arguments that newInstance sets. onViewCreated waits for getLivePaiHangConfig to succeed
 * before it wires the list, the pull-to-refresh handler and the toggle listener. Every load path
 * clears the adapter and then replaces its data with the response. selectIndex is the shared
 * state: the toggle sets it, and refresh reads it.
 */
package com.tellerel.core.fragments.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.button.MaterialButton
import com.elvonex.core.beans.LivePaiHangBean
import com.elvonex.core.requests.LiveRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.FragmentLivesortBinding
import com.tellerel.core.databinding.ItemLivePaihangBinding
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.textColor

class LiveSortFragment : BaseFragment() {


    private var bind: FragmentLivesortBinding? = null

    private var roomid = ""
    /**
     * Ranking type sent to getLivePaiHang: 1 for btn1 and 2 for btn2. Pull-to-refresh reuses
     * whichever value was set last.
     */
    private var selectIndex = 1
    private var myP = 1
    /**
     * Created with the fragment and shared by every load path, so each response replaces the data
     * of the same list.
     */
    private var adapter = Adapter()

    inner class Adapter :
        BaseQuickAdapter<LivePaiHangBean, BaseDataBindingHolder<ItemLivePaihangBinding>>(R.layout.item_live_paihang) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemLivePaihangBinding>,
            item: LivePaiHangBean
        ) {
            holder.dataBinding?.let {
                it.data = item
                // Ranks 1-9 are shown with a leading zero
                if (holder.absoluteAdapterPosition<9){
                    // The position is zero-based, so position 0 shows 01 and position 8 shows 09.
                    // From position 9 on, the else branch shows 10, 11 and so on.
                    it.tvSort.text="0"+(holder.absoluteAdapterPosition+1)
                }else{
                    it.tvSort.text=(holder.absoluteAdapterPosition+1).toString()

                }

            }
        }
    }


    companion object {

        /**
         * Stores the id under "roomid", which onViewCreated reads back with !!. A fragment built
         * without that key throws there.
         */
        fun newInstance(roomid: String): LiveSortFragment {
            val bundle = Bundle()
            bundle.putString("roomid", roomid)
            val fragment = LiveSortFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = FragmentLivesortBinding.inflate(inflater)
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        roomid = arguments?.getString("roomid")!!
        // Highlights the first button to match the default selectIndex of 1.
        btnState(bind?.btn1, bind?.btn2, 0)
        // Everything below runs only in this success callback, so the list, refresh and toggle
        // stay unwired until this request succeeds.
        LiveRequest.getLivePaiHangConfig(success = {
            bind?.let { viewBind ->
                viewBind.include.rev.layoutManager = LinearLayoutManager(viewBind.root.context)
                viewBind.include.rev.adapter = adapter

                viewBind.include.swipe.setOnRefreshListener {
                    myP = 1
                    // Clearing first means the empty layout set below shows until the new response
                    // arrives.
                    adapter.setNewInstance(null)

                    LiveRequest.getLivePaiHang(
                        selectIndex,
                        roomid,
                        success = {
                            adapter.setNewInstance(it.data)
                            viewBind.include.swipe.isRefreshing = false

                        })
                }

                myP = 1

                LiveRequest.getLivePaiHang(selectIndex,
                    roomid,
                    success = {
                        adapter.setNewInstance(it.data)
                        viewBind.include.swipe.isRefreshing = false

                    })

                adapter.setEmptyView(R.layout.empty)

                // The listener fires for both checking and unchecking. Only the newly checked
                // button resets the state and reloads.
                viewBind.mbtg.addOnButtonCheckedListener { _, checkedId, isChecked ->
                    if (isChecked) {
                        if (checkedId == R.id.btn1) {
                            btnState(bind?.btn1, bind?.btn2, 0)
                            myP=1
                            selectIndex = 1

                            adapter.setNewInstance(null)

                            // Passes the literal type matching the selectIndex just set, then
                            // swaps in the returned list.
                            LiveRequest.getLivePaiHang(1, roomid, success = {

                                adapter.setNewInstance(it.data)

                            })


                        } else if (checkedId == R.id.btn2) {
                            btnState(bind?.btn1, bind?.btn2, 1)
                            myP=1
                            selectIndex = 2
                            adapter.setNewInstance(null)

                            LiveRequest.getLivePaiHang(2, roomid, success = {

                                adapter.setNewInstance(it.data)

                            })

                        }


                    }

                }

            }
        })


    }


    /**
     * When state is 0, paints b1 as selected (white text on orange) and b2 as plain; otherwise it
     * paints the reverse. Safe calls skip null buttons, so a missing binding changes nothing.
     */
    fun btnState(b1: MaterialButton?, b2: MaterialButton?, state: Int) {
        if (state == 0) {
            b1?.textColor = Color.WHITE
            b1?.backgroundColor = Color.parseColor("#F77105")

            b2?.textColor = Color.parseColor("#FF666666")
            b2?.backgroundColor = Color.WHITE

        } else {
            b1?.textColor = Color.parseColor("#FF666666")
            b1?.backgroundColor = Color.WHITE

            b2?.textColor = Color.WHITE
            b2?.backgroundColor = Color.parseColor("#F77105")

        }


    }


}
