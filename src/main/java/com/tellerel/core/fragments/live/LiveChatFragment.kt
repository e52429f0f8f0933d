/*
 * Shows a live room's chat list and its featured game, and sends chat and gift messages to the
 * room's IM group. onViewCreated reads the room from the arguments, registers a group listener,
 * joins the group and, only once the join succeeds, adds the text/custom message listener.
 * Incoming messages are filtered by room id. Most become MsgEntity rows appended to the adapter,
 * while "playwith#" gift effects and a host's close command are posted on LiveEventBus instead.
 * The data-binding Proxy handles the room's buttons, echoing each local send through showImMsg and
 * broadcasting it through senMsg. onDestroyView unregisters both listeners.
 */
package com.tellerel.core.fragments.live

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvonex.core.beans.GiftUserInfo
import com.elvonex.core.beans.LiveRoomInfo
import com.elvonex.core.beans.RoomGift
import com.elvonex.core.dao.MMKVConsts
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tellerel.core.R
import com.tellerel.core.activities.GameDetailActivity1
import com.tellerel.core.activities.live.LiveActivity
import com.tellerel.core.databinding.FragmentLivechatBinding
import com.tellerel.core.databinding.ItemGroupchatMsgBinding
import com.tellerel.core.dialog.showLiveRoomManagerDialog
import com.tellerel.core.dialog.showSendGiftDialog
import com.tellerel.core.dialog.showSendMessageDialog
import com.tellerel.core.fragments.live.adapter.LiveChatAdapter
import com.tellerel.core.fragments.live.msgbean.MsgEntity
import com.tellerel.core.utils.setVisibility
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment

class LiveChatFragment : BaseFragment() {
    /**
     * Every access goes through ?., so a call made while this is null does nothing.
     */
    private var bind: FragmentLivechatBinding? = null
    private var liveRoomInfo: LiveRoomInfo? = null
    private var adapter = LiveChatAdapter()
    private var groupChatListener = VoiceRoomSimpleListener()
    /**
     * Kept so that onDestroyView can remove the same instance that joinGroup registered.
     */
    private var groupListener: V2TIMGroupListener? = null
    /**
     * Cleared and refilled with the host on each sendGift call, so the gift dialog always receives
     * exactly one recipient.
     */
    var users: ArrayList<GiftUserInfo> = arrayListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind = FragmentLivechatBinding.inflate(inflater)
        bind?.lifecycleOwner = requireActivity()
        // The layout's click bindings call into Proxy.
        bind?.proxy = Proxy()
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initChat and initGame, because both read room_id and game from it;
        // newInstance is what stores it under this key.
        liveRoomInfo = arguments?.getSerializable("LiveRoomInfo") as LiveRoomInfo?
        initChat()
        initGame()
    }

    fun initGame() {
        // The game panel is filled only when both the game and its id exist; otherwise its root is
        // hidden.
        if (liveRoomInfo?.game != null && liveRoomInfo?.game?.id != null) {
            bind?.itemGame?.data = liveRoomInfo?.game
            // For example, tuijianzhishu 4.5 and type "RPG" produce "4.5  RPG", with two spaces
            // between them.
            bind?.itemGame?.tvType?.text =
                liveRoomInfo?.game?.tuijianzhishu.toString() + "  " + liveRoomInfo?.game?.type
            // If tuijianzhishu is null, the !! throws inside runCatching, so the rating, the
            // download text and the click handler below are all skipped without an error.
            runCatching {
                bind?.itemGame?.rb?.setGrade(liveRoomInfo?.game?.tuijianzhishu!!)
                bind?.itemGame?.rb?.isEnabled = false
                bind?.itemGame?.tvDown?.text = "下载主播\n同款游戏"
                bind?.itemGame?.tvDown?.setBackgroundResource(R.drawable.bg_border_white_radius_4dp)
                bind?.itemGame?.tvDown?.setOnClickListener {
                    GameDetailActivity1.start(requireContext(), liveRoomInfo?.game?.id!!)
                }
            }
        } else {
            bind?.itemGame?.root?.setVisibility(false)
        }
    }

    fun initChat() {
        // The group listener is registered before the join request is sent.
        joinGroup()
        V2TIMManager.getInstance().joinGroup(
            liveRoomInfo?.room_id,
            "",
            object : V2TIMCallback {
                override fun onSuccess() {
                    Log.e("TUIUtils群聊", "onSuccess: ")
                    // The message listener is added only after a successful join; if the join
                    // fails, only the error is logged.
                    V2TIMManager.getInstance().addSimpleMsgListener(groupChatListener)
                }

                override fun onError(code: Int, desc: String?) {
                    Log.e("TUIUtils群聊", "onError:  $code   $desc")
                    requireActivity().runOnUiThread { }
                }

            }
        )
        // The header row shows the room's text in font_99 colour above all chat messages.
        bind?.revChat?.adapter = adapter
        val headerBind = ItemGroupchatMsgBinding.inflate(layoutInflater)
        headerBind.tvMsg.setTextColor(resources.getColor(R.color.font_99))
        headerBind.tvMsg.text =
            liveRoomInfo?.text.toString()
        adapter.addHeaderView(headerBind.root)
    }

    /**
     * Sends plain text to the room's group. The listener runs only on success; errors are only
     * logged.
     */
    fun senMsg(msg: String, listener: () -> Unit) {
        V2TIMManager.getInstance()
            .sendGroupTextMessage(
                msg,
                liveRoomInfo?.room_id,
                2,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(message: V2TIMMessage?) {
                        listener()
                    }

                    override fun onError(code: Int, desc: String?) {
                        Log.e("TUIUtils群聊", "senMsg ERROR :    CODE $code   MSG $desc")
                        requireActivity().runOnUiThread { }
                    }

                }
            )
    }

    fun joinGroup() {
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onMemberEnter(
                groupID: String?,
                memberList: MutableList<V2TIMGroupMemberInfo>?
            ) {
                // The SDK delivers events for every group, so events for other groups are ignored.
                if (groupID != liveRoomInfo?.room_id) {
                    return
                }
                // Each entering member gets its own row, with type 7 and the fixed join text, and
                // the list scrolls to the last row after each one.
                memberList?.forEach {
                    adapter.addData(
                        MsgEntity().also { msg ->
                            msg.userId = it.userID
                            msg.userName = it.nickName
                            msg.content = "加入直播间"
                            msg.userIcon = it.faceUrl
                            msg.type = 7
                        }
                    )
                    bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
                }
            }

            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                // When this room's group is dismissed, the hosting activity finishes.
                if (groupID == liveRoomInfo?.room_id) requireActivity().finish()
            }
        }.also { groupListener = it })
    }

    override fun onDestroyView() {
        // V2TIMManager is a singleton, so without these removals it would keep calling this
        // fragment's listeners after the view is gone.
        V2TIMManager.getInstance().removeSimpleMsgListener(groupChatListener)
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        super.onDestroyView()
    }

    private inner class VoiceRoomSimpleListener : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            text: String
        ) {
            Log.e(
                "TUIUtils群聊", "onRecvGroupTextMessage  im get text msg group:"
                        + groupID + " userid :" + sender.userID + " text:"
                        + text
            )
            if (groupID != liveRoomInfo?.room_id) {
                return
            }
            // Control messages: "playwith#giftName#..." is a gift notice, other "playwith#gift#imgType#image#time" is a gift effect
            if (text.startsWith("playwith#")) {
                // Gift notice: "playwith#giftName#送 Rose  ×1" splits on "#" into index 2, "送 Rose
                // ×1", which becomes the row's content. This is the same text sendGift sends.
                if (text.startsWith("playwith#giftName#送")) {
                    runCatching {
                        val split = text.split("#")
                        val msgInfo = MsgEntity()
                        msgInfo.userId = sender.userID
                        msgInfo.userName = sender.nickName
                        msgInfo.content = split[2]
                        msgInfo.userIcon = sender.faceUrl
                        msgInfo.type = 0
                        adapter.addData(msgInfo)
                        bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
                    }
                } else {
                    // Gift effect: "playwith#gift#1#url#3000" gives img_type "1", icon and img
                    // both "url", and time 3000. A missing part or a non-numeric time throws
                    // inside runCatching, and the message is dropped.
                    runCatching {
                        val split = text.split("#")
                        val info = RoomGift()
                        info.img_type = split[2]
                        // The sender packs only one image field, chosen by img_type, so both icon
                        // and img receive it.
                        info.icon = split[3]
                        info.img = split[3]
                        info.time = split[4].toLong()
                        LiveEventBus.get<RoomGift>("RoomGift").post(info)
                    }
                }
            } else {
                // Any text without the "playwith#" prefix is shown as an ordinary chat row.
                val msgInfo = MsgEntity()
                msgInfo.userId = sender.userID
                msgInfo.userName = sender.nickName
                msgInfo.content = text
                msgInfo.userIcon = sender.faceUrl
                msgInfo.type = 0
                adapter.addData(msgInfo)
                bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
            }
        }

        override fun onRecvGroupCustomMessage(
            msgID: String,
            groupID: String,
            sender: V2TIMGroupMemberInfo,
            customData: ByteArray
        ) {
            if (groupID != liveRoomInfo?.room_id) {
                return
            }
            // The custom payload is decoded as UTF-8 before it is compared or displayed.
            val customContent = String(customData, Charsets.UTF_8)
            Log.e(
                "TUIUtils群聊", "onRecvGroupCustomMessage  im get text msg group:"
                        + groupID + " userid :" + sender.userID + " msgID:"
                        + msgID + "customData" +
                        customContent
            )

            // Only the room's host (or its super admin) closes the room for everyone.
            if ("{\"type\":\"close\"}" == customContent && sender.userID in arrayOf(liveRoomInfo?.live_uid, liveRoomInfo?.supadmin_uid)) {
                LiveEventBus.get<Int>("closeRoom").post(1)
            } else {
                // Every other custom payload, including a close command from a user who is neither
                // live_uid nor supadmin_uid, is shown as raw chat text.
                val msgInfo = MsgEntity()
                msgInfo.userId = sender.userID
                msgInfo.userName = sender.nickName
                msgInfo.content = customContent
                msgInfo.userIcon = sender.faceUrl
                msgInfo.type = 0
                adapter.addData(msgInfo)
                bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
            }
        }

    }

    /**
     * Callers include SDK callbacks, so the adapter change is posted to the UI thread.
     */
    fun showImMsg(entity: MsgEntity) {
        requireActivity().runOnUiThread {
            adapter.addData(entity)
            bind?.revChat?.scrollToPosition(adapter.itemCount - 1)
        }
    }

    companion object {
        /**
         * Stores the room under the "LiveRoomInfo" key that onViewCreated reads.
         */
        fun newInstance(roomInfo: LiveRoomInfo): LiveChatFragment {
            val args = Bundle()
            args.putSerializable("LiveRoomInfo", roomInfo)
            val fragment = LiveChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    inner class Proxy {

        fun senMsg() {
            showSendMessageDialog(
                requireActivity(),
                "说点什么。。。"
            ) {
                // Inside the dialog callback, this is the text the user entered.
                val msg = this
                val msgInfo = MsgEntity()
                val s = arrayListOf<String>()
                s.add(MMKVConsts.liveUid)
                // Looks up the local user's profile for a nickname before echoing the message
                // locally. On a lookup error nothing is echoed, but the message is still sent.
                V2TIMManager.getInstance()
                    .getUsersInfo(s, object : V2TIMValueCallback<List<V2TIMUserFullInfo?>?> {
                        override fun onSuccess(userInfos: List<V2TIMUserFullInfo?>?) {
                            Log.e("TAG", "onSuccess: ${userInfos?.get(0)?.customInfo}")
                            msgInfo.userName = userInfos?.get(0)?.nickName
                            msgInfo.content = msg
                            msgInfo.userId = MMKVConsts.liveUid
                            msgInfo.type = 0
                            showImMsg(msgInfo)
                        }

                        override fun onError(code: Int, desc: String?) {
                        }

                    })

                // Sending runs alongside the profile lookup and does not wait for it.
                senMsg(msg) {}
            }
        }

        fun sendGift() {
            // Nothing happens when no room is loaded.
            liveRoomInfo?.let { room ->
                users.clear()
                users.add(GiftUserInfo(room.live_uid, room.face, room.pet_name))
                requireActivity().showSendGiftDialog(
                    liveRoomInfo?.room_id!!,
                    users
                ) { _, gift ->
                    val s = arrayListOf<String>()
                    s.add(MMKVConsts.liveUid)
                    // After a gift is chosen, the profile lookup echoes a gift notice locally and
                    // sends the same notice text to the group, once for each profile returned.
                    V2TIMManager.getInstance()
                        .getUsersInfo(s, object : V2TIMValueCallback<List<V2TIMUserFullInfo?>?> {
                            override fun onSuccess(userInfos: List<V2TIMUserFullInfo?>?) {
                                userInfos?.forEach {
                                    val msgInfo = MsgEntity()
                                    msgInfo.userName = userInfos[0]?.nickName
                                    // This matches the giftName prefix that onRecvGroupTextMessage
                                    // checks, so receivers show it as a notice.
                                    msgInfo.content = "playwith#giftName#送 " + gift.name + "  ×1"
                                    msgInfo.userId = MMKVConsts.liveUid
                                    msgInfo.type = 0
                                    showImMsg(msgInfo)
                                    senMsg(msgInfo.content!!) {}
                                }
                            }

                            override fun onError(code: Int, desc: String?) {
                            }

                        })

                    // Effect message: img_type "0" carries icon, and any other type carries img.
                    // The effect is posted locally only after the send succeeds.
                    senMsg(
                        "playwith#gift#${gift.img_type}#${if (gift.img_type == "0") gift.icon else gift.img}#${gift.time}"
                    ) {
                        LiveEventBus.get<RoomGift>("RoomGift").post(gift)
                    }
                }
            }
        }

        fun sendGongNeng() {
            // 退出房间 (nav 1) leaves the room as back does; 举报房间 has no request.
            requireActivity().showLiveRoomManagerDialog(0) { if (it.nav == 1) (activity as LiveActivity).exit() }
        }
    }

}
