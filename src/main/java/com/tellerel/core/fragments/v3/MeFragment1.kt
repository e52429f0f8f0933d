/*
 * Shows the user's profile screen and refreshes it on every resume and every hide or show change.
 * initData fetches the user center data and stores the VIP flag and membership link in fields. It
 * pushes the nickname, face and custom fields to the Tencent IM profile, then binds counters,
 * sign-in state, VIP progress, name colors and two grids. The click handlers from initView read
 * vip and huiyuan_url, so they act on the most recent response; before one arrives, a logged-in
 * tap sees vip 0 and an empty link and only toasts. Both grids have four columns and do not
 * scroll.
 */
package com.tellerel.core.fragments.v3

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.util.setHeight
import com.elvonex.atools.util.setWidth
import com.elvonex.core.base.Base
import com.elvonex.core.beans.Nav
import com.elvonex.core.beans.UserCenter
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.requests.UserRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.activities.LoginActivity
import com.tellerel.core.activities.MyCouponActivity
import com.tellerel.core.activities.NoticeActivity
import com.tellerel.core.activities.PointsMallActivity
import com.tellerel.core.activities.UserDataActivity
import com.tellerel.core.activities.settings.SettingsV3Activity
import com.tellerel.core.activities.v3.SignActivity
import com.tellerel.core.activities.v3.VipCentreActivity
import com.tellerel.core.adapters.NavAdapter
import com.tellerel.core.databinding.FragMeV31Binding
import com.tellerel.core.databinding.FragMeV3TopDetailBinding
import com.tellerel.core.dialog.showExitQunDialog
import com.tellerel.core.fragments.BaseFragment
import com.tellerel.core.utils.checkLogin
import com.tellerel.core.utils.dip
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.elvonex.core.requests.GameRequest
import com.tellerel.core.utils.setVisibility
import com.tellerel.core.utils.startGameDetailActivity
import com.tellerel.core.utils.startLogin
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.support.v4.startActivity

class MeFragment1 : BaseFragment() {
    private lateinit var binding: FragMeV31Binding
    /**
     * Zero means not a member. initData copies it from user.vip, and the tvOpen and ivNoVip
     * handlers read it.
     */
    var vip = 0
    /**
     * Stays empty until the first initData response; while it is empty, the membership taps show a
     * toast instead of opening the browser.
     */
    var huiyuan_url = ""
    /**
     * Reused across refreshes and cleared at the start of each one, so keys from an earlier
     * response are not carried into the next profile update.
     */
    var mCustomInfo = HashMap<String, ByteArray>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Data binding is used so that initData can assign the config and data layout variables
        // directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_me_v3_1, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only click listeners are wired here; the content arrives later through onResume and
        // initData.
        initView()
    }

    fun initView() {
        // Opens the membership page only for a logged-in user with vip 0; for members the tap does
        // nothing.
        binding.tvOpen.setOnClickListener {
            if (startLogin()) {
                Log.e("TAG", "initData: $huiyuan_url")
                Log.e("TAG", "initData: $vip")
                if (vip == 0) {
                    if (huiyuan_url.isNullOrEmpty()) {
                        toast("未配置链接")
                        return@setOnClickListener
                    }
                    startActivity<BrowserActivity>(
                        GlobalKeys.TITLE to "",
                        GlobalKeys.LINK to huiyuan_url
                    )
                }
            }
        }
        // Same rule as tvOpen, with the login and VIP checks joined in one condition.
        binding.ivNoVip.setOnClickListener {
            if (startLogin() && vip == 0) {
                if (huiyuan_url.isNullOrEmpty()) {
                    toast("未配置链接")
                    return@setOnClickListener
                }
                startActivity<BrowserActivity>(
                    GlobalKeys.TITLE to "",
                    GlobalKeys.LINK to huiyuan_url
                )
            }
        }
    }

    fun initData() {
        // A null response is treated as a missing session and sends the user to LoginActivity; no
        // other field is touched in that case.
        UserRequest.newUserCenter {
            if (it == null) {
                startActivity<LoginActivity>()
            } else {
                huiyuan_url = it.config.huiyuan_url
                vip = it.user.vip
                Log.e("TAG", "initData: $vip")
                Log.e("TAG", "initData: $huiyuan_url")
                val mUserInfo = V2TIMUserFullInfo()
                mUserInfo.nickname = it.user.user_name
                mUserInfo.faceUrl = it.user.face
                mCustomInfo.clear()
                var str = ""
                // Only building the color list may fail; the other fields are stored either way
                runCatching {
                    // Joins the colors with commas, for example ["#FF0000", "#00FF00"] becomes
                    // "#FF0000,#00FF00".
                    it.user.color.forEach {
                        str = if (str.isNotEmpty()) {
                            "$str,$it"
                        } else {
                            it
                        }
                    }
                }.onSuccess { _ ->
                    mCustomInfo["color"] = str.toByteArray()
                    mCustomInfo["medal"] = it.user.medal.toByteArray()
                    mCustomInfo["headf"] = it.user.head_frame.toByteArray()
                    mCustomInfo["vip"] = it.user.vip.toString().toByteArray()
                    mCustomInfo["vipimg"] = it.user.vip_img.toByteArray()
                }.onFailure { _ ->
                    mCustomInfo["medal"] = it.user.medal.toByteArray()
                    mCustomInfo["headf"] = it.user.head_frame.toByteArray()
                    mCustomInfo["vip"] = it.user.vip.toString().toByteArray()
                    mCustomInfo["vipimg"] = it.user.vip_img.toByteArray()
                }
                // The custom profile fields are byte arrays, which is why every value, including
                // the numeric vip, is converted with toByteArray.
                mUserInfo.customInfo.putAll(mCustomInfo)
                val mySelfID = mUserInfo.userID
                // Both callbacks are empty, so the screen neither waits for nor reacts to the
                // result of the IM profile update.
                V2TIMManager.getInstance().setSelfInfo(mUserInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                    }

                    override fun onError(code: Int, desc: String) {
                    }
                })

                // Hands the whole config and user objects to the layout, whose binding expressions
                // read their fields.
                binding.config = it.config
                binding.data = it.user
                with(binding) {
                    with(binding) {
                        // The sign-in button is visible only when checkLogin reports a session.
                        if (!checkLogin()) {
                            tvSign.setVisibility(false)
                        } else {
                            tvSign.setVisibility(true)
                        }
                        // A value of 0 leaves the button enabled, and it opens SignActivity. Any
                        // other value shows the signed-in text, disables the button and switches
                        // to the signed style.
                        if (it.user.is_qiandao == 0) {
                            tvSign.text = "签到"
                            tvSign.setOnClickListener {
                                if (startLogin()) {
                                    startActivity<SignActivity>()
                                }
                            }
                            tvSign.setTextColor(Color.parseColor("#444444"))
                            tvSign.backgroundResource = R.drawable.bg_sign
                            tvSign.isEnabled = true
                        } else {
                            tvSign.text = "已签到"
                            tvSign.isEnabled = false
                            tvSign.setTextColor(Color.parseColor("#EEC46F"))
                            tvSign.backgroundResource = R.drawable.bg_signed
                        }
                    }
                    // Non-members see only the open button. Members see group1, the medal view,
                    // the tips and the VIP progress instead.
                    if (it.user.vip == 0) {
                        group1.setVisibility(false)
                        tvOpen.setVisibility(true)
                        xunzhang.setVisibility(false)
                        tips.setVisibility(false)
                    } else {
                        group1.setVisibility(true)
                        tvOpen.setVisibility(false)
                        xunzhang.setVisibility(true)
                        tips.setVisibility(true)
                        try {
                            // With exp "30" and last_exp "100", the text shows a remainder of 70
                            // and progress becomes 30*100/100 = 30. A non-numeric value or a
                            // last_exp of "0" throws, and the catch then leaves both views
                            // unchanged.
                            tvExp.text = "当前VIP值：${it.config.exp}，距离下一级剩余:${Integer.parseInt(it.config.last_exp) - Integer.parseInt(it.config.exp)}"
                            progress.progress = Integer.parseInt(it.config.exp)*100/Integer.parseInt(it.config.last_exp)
                        }catch (e:Throwable){

                        }
                        // Set outside the try, so these labels update even when the progress
                        // calculation fails.
                        tvExp1.text = "当前${it.config.vip}"
                        tvExp2.text = it.config.last_vip
                    }
                    // Both branches size the header at 62dp; only a non-empty head_frame also
                    // shows ivBg.
                    if (it.user.head_frame.isNullOrEmpty()) {
                        header.setHeight(dip(62))
                        header.setWidth(dip(62))
                    } else {
                        header.setHeight(dip(62))
                        header.setWidth(dip(62))
                        ivBg.setVisibility(true)
                    }
                }
                binding.tv1.setOnClickListener {
                    VipCentreActivity.start(requireActivity())
                }
                // Each info block is an included layout that gets a title and a value string
                // through setInfo; info3 gets no click handler.
                setInfo(binding.info1, "卡券", it.user.coupon)
                binding.info1.root.setOnClickListener {
                    startActivity<MyCouponActivity>()
                }
                setInfo(binding.info2, getString(R.string.pointText), it.user.point)
                binding.info2.root.setOnClickListener {
                    startActivity<PointsMallActivity>()
                }
                setInfo(binding.info3, getString(R.string.yuyue), it.user.yuyue)
                setInfo(binding.info4, getString(R.string.ptb), it.user.coin)
                binding.info4.root.setOnClickListener {
                    if (startLogin()) {
                        // The recharge link carries the uid, the current time and httpSign of the
                        // uid as query parameters.
                        startActivity<BrowserActivity>(
                            GlobalKeys.TITLE to getString(R.string.ptbRecharge),
                            GlobalKeys.LINK to "${Base.BASEURLV3}/?ct=coin&uid=${MMKVConsts.uid}&t=${getTime()}&sign=${httpSign(
                                MMKVConsts.uid
                            )}"
                        )
                    }
                }
                binding.ivMessage.setOnClickListener {
                    if (startLogin()) {
                        startActivity<NoticeActivity>()
                    }
                }
                binding.ivSetting.setOnClickListener {
                    startActivity<SettingsV3Activity>()
                }
                binding.header.setOnClickListener {
                    if (startLogin()) {
                        startActivity<UserDataActivity>()
                    }
                }
                binding.userShow.setOnClickListener {
                    if (startLogin()) {
                        startActivity<UserDataActivity>()
                    }
                }
                // An empty or null list gives the default text color. One entry sets a single
                // parsed color. Several entries are all parsed into an IntArray and passed to
                // setHasColors, with the first one also set as the text color.
                val color = it.user.color
                if (color.isNullOrEmpty()) {
                    binding.tvName.setHasColors(false, null)
                    binding.tvName.setText(it.user.user_name)
                } else {
                    if (color.size == 1) {
                        binding.tvName.setText(it.user.user_name)
                        binding.tvName.setHasColors(false, null)
                        binding.tvName.setTextColor(Color.parseColor(color[0]))
                    } else {
                        val colors = IntArray(color.size)
                        color.forEachIndexed { index, s ->
                            colors[index] = Color.parseColor(s)
                        }
                        binding.tvName.setTextColor(Color.parseColor(color[0]))
                        binding.tvName.setText(it.user.user_name)
                        binding.tvName.setHasColors(true, colors)
                        Log.e("TAG", "initData: ")
                    }
                }
                initMeFun(binding, it.nav)
                // Called again on every refresh, so both grids get a new layout manager and a new
                // adapter each time.
                initQuanzi(binding, it.quanzi.lists)
            }
            // Runs after every user center response, including a null one, and shows or hides the
            // unread badge.
            UserRequest.hasNewMessage { hasNewMsg ->
                binding.ivHasNotice.visibility = if (hasNewMsg) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Declared inner so that its handlers can reach requireActivity on the fragment.
     */
    inner class QuanziAdapter(layoutResId: Int, beans: ArrayList<UserCenter.QuanziList>) :
        BaseQuickAdapter<UserCenter.QuanziList, BaseViewHolder>(layoutResId, beans) {
        override fun convert(helper: BaseViewHolder, item: UserCenter.QuanziList) {
            helper.setText(R.id.tvTitle, item.name)
            // Glide takes the adapter's context and loads the icon into the row's ImageView.
            Glide.with(context).load(item.icon).into(helper.getView<ImageView>(R.id.ivIcon))
            helper.itemView.setOnClickListener {
                startGameDetailActivity(context,item.id)
            }
            // A long press offers to leave the game circle; once left, it drops out of the list.
            helper.itemView.setOnLongClickListener {
                // Only after the exit request reports success does remove(item) drop the circle
                // from the adapter's data and update the grid.
                requireActivity().showExitQunDialog { GameRequest.exitGameQun(item.id) { remove(item) } }
                // Returning true consumes the long press, so the item's click handler does not
                // also fire.
                true
            }
        }
    }

    /**
     * An empty list hides the section and any other shows it; the adapter is attached either way.
     */
    fun initQuanzi(binding: FragMeV31Binding, list: ArrayList<UserCenter.QuanziList>) {
        if (list.isEmpty()) {
            binding.lingame.visibility = View.GONE
        } else {
            binding.lingame.visibility = View.VISIBLE
        }
        // Both scroll checks return false, so the grid does not scroll on its own and lays out
        // four items per row.
        binding.revGame.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter is built over the list passed in, so an empty list still leaves an empty
        // adapter attached to the hidden section.
        binding.revGame.adapter = QuanziAdapter(R.layout.item_frag_me_quanzi, list)

    }

    /**
     * Sets up the same four-column grid with scrolling turned off, but for the nav entries
     * rendered by NavAdapter.
     */
    fun initMeFun(binding: FragMeV31Binding, nav: ArrayList<Nav>) {
        binding.revNav.layoutManager = object : GridLayoutManager(requireContext(), 4) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.revNav.adapter = NavAdapter(R.layout.item_frag_me_function, nav)
    }

    /**
     * Fills the two layout variables of an included info block.
     */
    fun setInfo(binding: FragMeV3TopDetailBinding, title: String, info: String) {
        binding.title = title
        binding.info = info
    }

    override fun onResume() {
        super.onResume()
        // Fetches the data on every resume, so changes made in the screens this fragment opens
        // show up on return.
        initData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs when the fragment is hidden as well as when it is shown, so a request is sent in
        // both cases.
        initData()
    }
}
