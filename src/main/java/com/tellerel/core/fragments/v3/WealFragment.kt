/*
 * Shows a screen of list rows built from two chained user requests: a top shortcut row, a function
 * grid row, a fixed row, then the items from the second request. initData fetches wealFunction,
 * then, inside that callback, wealHuodong, rebuilds the shared beans list in place, refreshes the
 * adapter and stops the pull-to-refresh spinner. The load reruns from onViewCreated, onResume,
 * onHiddenChanged and pull-to-refresh. The inner Adapter chooses a layout per itemType and binds
 * each row, nesting its own grid adapters for the first two rows.
 */
package com.tellerel.core.fragments.v3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.AView
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setMargins
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.WealDoing
import com.elvonex.core.dao.GlobalConsts
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.activities.AnswerActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.RecoverActivity
import com.tellerel.core.activities.TaskCenterActivity
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.databinding.ItemWealTopBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.navClickByLogin
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startLogin
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class WealFragment : BaseFragment() {

    /**
     * Handed to the adapter at construction and rebuilt in place by initData, which then calls
     * notifyDataSetChanged so the list redraws.
     */
    private val beans = arrayListOf<WealDoing>()
    private val adapter = Adapter(beans)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_weal_v3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun initData() {
        // The second request starts only inside the first one's callback, so both results exist
        // when the list is rebuilt; in the inner block `this` is the wealHuodong result, while
        // this@wealFunction reaches the outer one.
        UserRequest.wealFunction {
            UserRequest.wealHuodong {
                // Clearing first keeps repeated loads from resume, unhide or refresh from stacking
                // duplicate rows.
                beans.clear()
                beans.add(0, WealDoing(itemType = 0, nav = this@wealFunction.topdata))
                beans.add(1, WealDoing(itemType = 1, nav = this@wealFunction.data))
                beans.add(2, WealDoing(itemType = 2))
                // Appended items are drawn by whatever itemType they carry; the adapter registers
                // layouts only for types 0 to 3.
                beans.addAll(this)
                adapter.notifyDataSetChanged()
                // Ends the spinner shown by a pull-to-refresh; when the load came from resume it
                // is already off.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).isRefreshing=false
            }
        }
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tvTitle)
            .setMargins(0, AView.getStatusBarHeight(requireActivity()), 0, 0)
        // Header height is 156dp plus the status bar, e.g. at density 3 that is 468px plus a 72px
        // bar, giving 540px.
        requireView().findViewById<View>(R.id.v1)
            .setHeight(requireActivity().dip(156) + AView.getStatusBarHeight(requireActivity()))
        requireView().findViewById<RecyclerView>(R.id.rvWeal).adapter = adapter


        requireView().findViewById<SwipeRefreshLayout>(R.id.srlRoot).setOnRefreshListener {
            initData()
        }
    }


    /**
     * Runs on both hiding and showing, since hidden is not checked.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        initData()
    }

    /**
     * Together with onViewCreated, the first display issues the load twice.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Inner so its bindings can use the fragment's requireActivity, requireContext and getString.
     */
    private inner class Adapter(beans: ArrayList<WealDoing>) :
        BaseMultiItemQuickAdapter<WealDoing, BaseViewHolder>(beans) {
        init {
            addItemType(0, R.layout.item_weal0)
            addItemType(1, R.layout.item_weal1)
            addItemType(2, R.layout.item_weal2)
            addItemType(3, R.layout.item_weal3)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: WealDoing) {
            // Dispatches on the view type taken from each item's itemType.
            when (holder.itemViewType) {
                0 -> {
                    val tvTask = holder.getView<TextView>(R.id.tvTask)
                    val tvPointMall = holder.getView<TextView>(R.id.tvPointMall)
                    val tvDeal = holder.getView<TextView>(R.id.tvDeal)
                    val rev = holder.getView<RecyclerView>(R.id.rev)
                    // With no top entries, three fixed buttons appear instead of the grid; each
                    // opens its screen only when startLogin() returns true.
                    if (item.nav.isNullOrEmpty()) {
                        tvTask.setVisibility(true)
                        tvPointMall.setVisibility(true)
                        tvDeal.setVisibility(true)
                        rev.setVisibility(false)
                        tvTask.setOnClickListener {
                            if (startLogin())
                                AnswerActivity.start(context)
                        }
                        tvPointMall.setOnClickListener {
                            if (startLogin())
                                RecoverActivity.start(context)
                        }
                        tvDeal.setOnClickListener {
                            if (startLogin())
                                requireActivity().startActivity<TaskCenterActivity>()
                        }
                    } else {
                        tvTask.setVisibility(false)
                        tvPointMall.setVisibility(false)
                        tvDeal.setVisibility(false)
                        rev.setVisibility(true)
                        // Caps the grid at three entries: five entries give the first three and
                        // three columns, two give two columns. The nav list is non-empty here, so
                        // the span count is at least 1, which GridLayoutManager requires.
                        val weals = if (item.nav.size > 3) {
                            item.nav.subList(0, 3)
                        } else {
                            item.nav.toMutableList()
                        }
                        rev.layoutManager = GridLayoutManager(requireContext(), weals.size)
                        rev.adapter =
                            object : BaseQuickAdapter<Nav, BaseDataBindingHolder<ItemWealTopBinding>>(
                                R.layout.item_weal_top,
                                weals
                            ) {
                                override fun convert(
                                    holder: BaseDataBindingHolder<ItemWealTopBinding>,
                                    item: Nav
                                ) {
                                    holder.dataBinding?.data = item
                                    holder.itemView.setOnClickListener {
                                        // Entries with login equal to 1 navigate only after the
                                        // login check passes; the others navigate directly.
                                        if (item.login == 1) {
                                            if (context.startLogin()) {
                                                context.navClickByLogin(item)
                                            }
                                        } else {
                                            context.navClickByLogin(item)
                                        }
                                    }
                                }
                            }
                    }

                }
                1 -> {
                    val rev = holder.getView<RecyclerView>(R.id.rvWealFun)
                    // Four fixed columns with scrolling disabled both ways, so the grid does not
                    // scroll within the outer list.
                    rev.layoutManager=object:GridLayoutManager(requireContext(),4){
                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }

                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    rev.adapter=NavAdapter(R.layout.item_frag_me_function,item.nav)
                }
                // This row's layout has nothing to bind.
                2 -> {

                }
                3 -> {
                    holder.setText(R.id.tvTitle, item.title)
                        .setText(R.id.tvTime, "${getString(R.string.addedTime)}: ${item.time}")
                    val ivImage = holder.getView<ImageView>(R.id.ivImage)
                    ivImage.loadImage(item.image)
                    holder.itemView.setOnClickListener {
                        // Opens the browser with the item's title and a link made by appending its
                        // id to NEWS_XQ.
                        requireActivity().startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to item.title,
                            GlobalKeys.LINK to GlobalConsts.NEWS_XQ + item.id
                        )
                    }
                }
            }
        }
    }
}
