/*
 * Shows live rooms in a two-column grid fed page by page from LiveRequest.getLiveList, and sends a
 * tapped room through an IM login and a group lookup before opening LiveActivity. The fragment
 * keeps the page counter mP and the local list currentData. onViewCreated calls init on the view
 * binding, which wires pull-to-refresh and load-more and then fetches page 1. Refresh and the
 * first load replace the adapter's data, load-more appends to it, and each response's max_p
 * decides whether loading is finished.
 */
package com.tellerel.core.fragments.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.LiveRoomBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.LiveRequest
import com.elvonex.core.toast
import com.tellerel.core.MyApplication
import com.tellerel.core.R
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.live.LiveActivity
import com.tellerel.core.databinding.FragmentLiveBinding
import com.tellerel.core.databinding.ItemFragmentLiveBinding
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.startLogin
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin

class LiveFragment : BaseFragment() {
    companion object {
        /**
         * Builds the fragment with an empty argument Bundle, so arguments is non-null but carries
         * no keys.
         */
        fun newInstance(): LiveFragment {
            val fragment = LiveFragment()
            val b = Bundle().apply {

            }
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * View binding set in onCreateView; it stays nullable, so init is only reached through a safe
     * call after inflation.
     */
    private var bind: FragmentLiveBinding? = null
    private var list = arrayListOf("1", "2")
    /**
     * Created once with the fragment, so the same adapter and the rows it holds are attached to
     * each new RecyclerView in init.
     */
    val adapter = Adapter()
    /**
     * Last page requested from the server, starting at 1; refresh and the first load reset it, and
     * load-more moves it.
     */
    var mP = 1
    /**
     * Filled by addSampleRooms; it reaches the adapter only through the package-name check in
     * init.
     */
    var currentData: MutableList<LiveRoomBean> = mutableListOf()

    // Fills currentData with sample rooms
    fun addSampleRooms() {
        val l = LiveRoomBean(
            cate_id = "1",
            cate_name = "演示昵称一",
            live_room_img = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.3dmgame.com%2Fuploads%2Fimages%2Fnews%2F20210518%2F1621328761_567060.jpg&refer=http%3A%2F%2Fimg.3dmgame.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645760109&t=516a9e62c1439f4bf11db64f9c909a2d",
            nsfw = "0",
            room_name = "全武器教学，带萌新过任务"
        )
        val l1 = LiveRoomBean(
            cate_id = "1",
            cate_name = "演示昵称二",
            live_room_img = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fi.17173cdn.com%2F0561y4%2FYWxqaGBf%2Fgamebase%2Fgame-cover-horizontal%2FhoDDcgbmEtrlwzE.jpg%21a-3-800x.jpg&refer=http%3A%2F%2Fi.17173cdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1645760250&t=3ee998d4ae4534b7933a60f66d819bb3",
            nsfw = "0",
            room_name = "搞起来！！播各种游戏"
            )
        val l2 = LiveRoomBean(
            cate_id = "2",
            cate_name = "演示昵称三",
            live_room_img = "https://img1.baidu.com/it/u=322983203,3005631970&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
            nsfw = "0",
            room_name = "2k画质线上大镖客"
        )
        val l3 = LiveRoomBean(
            cate_id = "3",
            cate_name = "演示昵称四",
            live_room_img = "https://img1.baidu.com/it/u=3456955302,4283051753&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
            nsfw = "0",
            room_name = "新服0606PVP，领跑全服"
        )
        val l4 = LiveRoomBean(
            cate_id = "4",
            cate_name = "演示昵称五",
            live_room_img = "https://img1.baidu.com/it/u=153857104,3802108975&fm=253&fmt=auto&app=138&f=JPEG?w=500&h=281",
            nsfw = "0",
            room_name = "德棍白给日记"
        )
        val l5 = LiveRoomBean(
            cate_id = "5",
            cate_name = "演示昵称六",
            live_room_img = "https://img0.baidu.com/it/u=1220436014,3300135972&fm=26&fmt=auto",
            nsfw = "0",
            room_name = "4倍了，冲呀兄弟们"
        )
        val l6 = LiveRoomBean(
            cate_id = "5",
            cate_name = "演示昵称七",
            live_room_img = "https://img0.baidu.com/it/u=1546506542,3000309094&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500",
            nsfw = "0",
            room_name = "超高返利，白送648！"
        )
        val l7 = LiveRoomBean(
            cate_id = "6",
            cate_name = "演示昵称八",
            live_room_img = "https://img1.baidu.com/it/u=2684348906,4287248450&fm=253&fmt=auto&app=138&f=JPEG?w=1111&h=500",
            nsfw = "0",
            room_name = "工会招主播招兄弟带升级"
        )
        val l8 = LiveRoomBean(
            cate_id = "7",
            cate_name = "演示昵称九",
            live_room_img = "https://img0.baidu.com/it/u=1937576027,227843673&fm=253&fmt=auto&app=138&f=JPG?w=550&h=413",
            nsfw = "0",
            room_name = "欢迎来到我的直播间~"
        )
        val l9 = LiveRoomBean(
            cate_id = "2",
            cate_name = "演示昵称十",
            live_room_img = "https://img1.baidu.com/it/u=1638968217,1505111871&fm=253&fmt=auto&app=138&f=JPEG?w=888&h=500",
            nsfw = "0",
            room_name = "开饭啦！"
        )

        // The order of these adds is the order in which the rooms appear after the server rows.
        currentData.add(l)
        currentData.add(l1)
        currentData.add(l2)
        currentData.add(l3)
        currentData.add(l4)
        currentData.add(l5)
        currentData.add(l6)
        currentData.add(l7)
        currentData.add(l8)
        currentData.add(l9)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater without the container, so the root is
        // returned unattached for the framework to add.
        bind = FragmentLiveBinding.inflate(layoutInflater)
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind?.init()
    }

    fun FragmentLiveBinding.init() {
        // currentData outlives each created view, so the ten sample rooms are added once.
        if (currentData.isEmpty()) addSampleRooms()
        // Two columns, so the ten sample rooms take five rows.
        rev.layoutManager = GridLayoutManager(requireContext(), 2)
        rev.adapter = adapter
        // Refresh reloads from page 1 and replaces everything shown, including rows added by
        // earlier load-more calls.
        swipe.setOnRefreshListener {
            mP = 1
            LiveRequest.getLiveList(mP) {
                swipe.isRefreshing = false
                // With a null response the data passed is null, so no server rows are shown; the
                // spinner is still stopped first.
                adapter.setNewInstance(it?.data)
                // For this package name only, the sample rooms from addSampleRooms are appended after
                // the server's page-1 data.
                if (requireActivity().packageName == "a94hwan.bjkyzh.star") {
                    adapter.addData(currentData)
                }
                if (it != null) {
                    adapter.loadMoreModule.loadMoreComplete()
                    // Example: max_p = 3 and page 1 only completes, so the footer can ask for page
                    // 2; once mP reaches max_p, loadMoreEnd(true) stops further loading and hides
                    // the end footer.
                    if (mP >= it.max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                }
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // mP goes up before the request and is rolled back when the response is null, so a
            // retry from the failed footer asks for the same page again.
            mP++
            LiveRequest.getLiveList(mP) {
                if (it != null) {
                    adapter.addData(it.data)
                    adapter.loadMoreModule.loadMoreComplete()
                    if (mP >= it.max_p) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                    }
                } else {
                    // Example: page 2 fails, mP goes from 2 back to 1, and the next retry
                    // increments it to 2 again.
                    mP--
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        // First load when the view is set up; it is handled the same way as refresh, except that
        // there is no spinner to stop.
        mP = 1
        LiveRequest.getLiveList(mP) {
            adapter.setNewInstance(it?.data)
            if (requireActivity().packageName == "a94hwan.bjkyzh.star") {
                adapter.addData(currentData)
            }
            if (it != null) {
                adapter.loadMoreModule.loadMoreComplete()
                if (mP >= it.max_p) {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }


    /**
     * BaseQuickAdapter with LoadMoreModule, which provides the loadMoreModule used in init; each
     * row binds an item_fragment_live layout through data binding.
     */
    inner class Adapter : BaseQuickAdapter<LiveRoomBean, BaseDataBindingHolder<ItemFragmentLiveBinding>>(
        R.layout.item_fragment_live
    ),
        LoadMoreModule {
        override fun convert(
            holder: BaseDataBindingHolder<ItemFragmentLiveBinding>,
            item: LiveRoomBean
        ) {
            // The layout's data variable fills the row; only the state label is set in code below.
            holder.dataBinding?.data = item
            val room = item.room_id
            // A room counts as live if status is "1" or it has a non-blank room_id. Example:
            // status "0" with room_id "88" gets the live label, and status "0" with a null or
            // blank room_id gets the grey tint.
            if (item.status != "1" && (room == null || room.isBlank())) {
                holder.dataBinding?.tvLiveState?.text = "未直播"
                holder.dataBinding?.tvLiveState?.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor("#575656"))
            } else {
                holder.dataBinding?.tvLiveState?.text = "直播中"
                // Clearing the tint matters because holders are recycled, and a view last bound to
                // an offline room would otherwise keep the grey.
                holder.dataBinding?.tvLiveState?.backgroundTintList = null
            }
            holder.itemView.setOnClickListener {
                // Both flags must be on; otherwise only the toast below is shown.
                if (MMKVConsts.imOpen && MyApplication.conIM) {
                    LiveRequest.getLiveUserUid {
                        // When the uid response is null, the tap ends here with no message.
                        if (it != null) {
                            // Logs into the IM SDK with the uid and signature from the server
                            // before any room lookup.
                            TUILogin.login(it.live_uid, it.live_sign, object : V2TIMCallback {
                                override fun onSuccess() {
                                    // The rest runs only when startLogin() returns true.
                                    if (startLogin()) {
                                        // imOpen is read again after the login round trip rather
                                        // than relying on the check made at tap time.
                                        if (!MMKVConsts.imOpen) {
                                            toast("未配置直播参数")
                                            return
                                        }
                                        // Repeats the liveness test from convert, using room as
                                        // captured when the row was bound.
                                        if (item.status != "1" && (room == null || room.isBlank())) {
                                            toast("该房间暂未开播")
                                            return
                                        }
                                        // Looks up the room's group through a one-element list, so
                                        // only the first result is read.
                                        V2TIMManager.getGroupManager().getGroupsInfo(
                                            arrayListOf(item.room_id),
                                            object : V2TIMValueCallback<List<V2TIMGroupInfoResult>> {
                                                override fun onSuccess(results: List<V2TIMGroupInfoResult>?) {
                                                    results?.let {
                                                        Log.e("TUIUtils群聊", "onSuccess: ${it[0].resultCode}${it[0].resultMessage}")
                                                        // resultCode 0 means the lookup succeeded and
                                                        // LiveActivity is started with the room id; any
                                                        // other code shows a failure toast.
                                                        if (it[0].resultCode == 0) {
                                                            LiveActivity.start(requireContext(),item.room_id)
                                                        } else {
                                                            toast("进入直播间失败")
                                                        }
                                                    }
                                                }

                                                // A lookup error is treated as an expired session:
                                                // uid is cleared and LoginActivity is opened.
                                                override fun onError(code: Int, desc: String?) {
                                                    Log.e("TUIUtils群聊", "onError: $code   $desc")
                                                    toast("登录失效，请重新登录")
                                                    MMKVConsts.uid = ""
                                                    internalStartActivity(requireActivity(),LoginActivity::class.java)
                                                }
                                            }
                                        )
                                    }
                                }

                                // A failed IM login is only logged, and the user sees nothing.
                                override fun onError(code: Int, desc: String?) {
                                    Log.e("TUIUtils聊天", "onError: $code  $desc")
                                }
                            })
                        }
                    }
                } else {
                    toast("未配置直播参数")
                }
            }

        }
    }
}
