package com.tellerel.core.activities.v3

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvonex.atools.ui.ArcButton
import com.elvonex.atools.ui.AutoHeightImage
import com.elvonex.core.base.Base
import com.elvonex.core.beans.SignV3
import com.elvonex.core.dao.GlobalKeys
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.WealImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.BaseActivity
import com.tellerel.core.activities.BrowserActivity
import com.tellerel.core.dialog.showSignOpenVipDialog
import com.tellerel.core.dialog.showSignResignDialog
import com.tellerel.core.dialog.showSignRuleDialog
import com.elvonex.core.getTime
import com.elvonex.core.httpSign
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.setVisibility
import java.text.SimpleDateFormat
import java.util.Date

class SignActivity : BaseActivity() {

    /**
     * Set only inside the sign-info callback, so a cell tap on a past day before the first load
     * completes would read it uninitialised.
     */
    private lateinit var info : SignV3.My
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_v3)
    }

    /**
     * Reloading on every resume refreshes the calendar after returning from the membership page or
     * any other screen.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    fun initData() {
        WealRequest.getSignInfo {
            info = it.my
            // The two top views are mutually exclusive: a reward amount of exactly "0" shows the
            // image instead of the reward block.
            setVisibility(findViewById<ConstraintLayout>(R.id.v3),it.top.money != "0")
            setVisibility(findViewById<AutoHeightImage>(R.id.v6),it.top.money == "0")
            findViewById<TextView>(R.id.tv4).text = it.top.title1
            findViewById<ArcButton>(R.id.tv5).text = it.top.title2
            findViewById<TextView>(R.id.tvPoint).text = it.my.charge_points
            findViewById<ArcButton>(R.id.tv7).text = Html.fromHtml(String.format(getString(R.string.checkindays),
                it.my.serial))
            findViewById<TextView>(R.id.tvMonth).text = String.format(getString(R.string.sMonth),it.month)
            findViewById<TextView>(R.id.tvYear).text = String.format(getString(R.string.sYear),it.year)
            val rvDays = findViewById<RecyclerView>(R.id.rvDays)
            // Seven columns give one row per week.
            rvDays.layoutManager = GridLayoutManager(this,7)
            // The adapter gets its own list copy, and a new adapter replaces the old one on every
            // reload.
            val list = arrayListOf<SignV3.Data>()
            list.addAll(it.list)
            rvDays.adapter = Adapter(R.layout.item_signv3_day, list)
            // Listeners are reassigned on each reload, replacing the earlier ones rather than
            // stacking them.
            findViewById<TextView>(R.id.tvSign).setOnClickListener {
                WealImpl.sign(object : ResultListener{
                    override fun success(message: Any) {
                        // The success message is cast to String, so a non-string payload from sign
                        // would throw here.
                        Toast.makeText(this@SignActivity, message as String, Toast.LENGTH_SHORT).show()
                        // Reloading after a successful sign redraws the grid with the new signed
                        // state and streak.
                        initData()
                    }

                    override fun error(error: String) {
                        Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                    }

                })
            }

            findViewById<TextView>(R.id.tvSignRule).setOnClickListener {
                WealRequest.signRule {
                    // The rule dialog also offers a sign action, handled the same way as the sign
                    // button.
                    showSignRuleDialog(this@SignActivity,it){
                        WealImpl.sign(object : ResultListener{
                            override fun success(message: Any) {
                                Toast.makeText(this@SignActivity, message as String, Toast.LENGTH_SHORT).show()
                                initData()
                            }

                            override fun error(error: String) {
                                Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                            }

                        })
                    }
                }
            }
        }
    }

    inner class Adapter(layoutResId: Int, beans: ArrayList<SignV3.Data>) : BaseQuickAdapter<SignV3.Data, BaseViewHolder>(layoutResId,beans) {

        override fun convert(holder: BaseViewHolder, item: SignV3.Data) {
            // Today's day of the month, compared against each item's day
            val sdf = SimpleDateFormat("dd")
            val day = sdf.format(Date(System.currentTimeMillis())).toInt()
            holder.setText(R.id.tvDay,item.t.toString())
                .setText(R.id.tvStatus, if (item.t > day) "" else
                    if (item.sign == "1") getString(R.string.checkIn) else getString(R.string.notCheckIn))
                .setTextColorRes(R.id.tvDay, if (item.t == day) R.color.white else R.color.font_33)
                .setTextColorRes(R.id.tvStatus, if (item.t == day) R.color.white else R.color.font_33)
            // Today's cell is tinted orange with white text; all others get a light grey tint with
            // dark text.
            holder.itemView.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(if (item.t == day) "#F87706" else "#F7F7F7"))

            holder.itemView.setOnClickListener {
                // Branch order decides the result: an already-signed day says so even if it is
                // today, so only unsigned days reach the later checks, and only past unsigned days
                // reach the membership and reissue checks.
                when {
                    item.sign == "1" -> toast(getString(R.string.checkIn))
                    item.t > day -> toast(getString(R.string.timeNotUp))
                    item.t == day -> {
                        WealImpl.sign(object :ResultListener{
                            override fun success(message: Any) {
                                Toast.makeText(this@SignActivity, message as String, Toast.LENGTH_SHORT).show()
                                this@SignActivity.initData()
                            }

                            override fun error(error: String) {
                                Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                            }

                        })
                    }
                    // Past days: non-members are offered membership, members may reissue
                    info.huiyuan == 0 -> {
                        showSignOpenVipDialog(this@SignActivity){
                            internalStartActivity(this@SignActivity,BrowserActivity::class.java, arrayOf(
                                GlobalKeys.LINK to (Base.BASEURLV3 + "/?ct=app&ac=huiyuan&app=1&token=${MMKVConsts.uid}&t=${getTime()}&sign=${httpSign(
                                    MMKVConsts.uid)}")))

                        }
                    }
                    // With no reissue count left, a member falls through to the "no reissue"
                    // message instead of the dialog.
                    info.bu_num > 0 -> {
                        showSignResignDialog(this@SignActivity,item.time.toString(),info.count,info.bu_num.toString()){
                            WealImpl.reSign(item.time,object :ResultListener{
                                override fun success() {
                                    toast(getString(R.string.reissueSuccess))
                                    initData()
                                }

                                override fun error(error: String) {
                                    Toast.makeText(this@SignActivity, error, Toast.LENGTH_SHORT).show()
                                }

                            })
                        }
                    }
                    else -> {
                        toast(getString(R.string.haveNoReissueNum))
                    }
                }
            }
        }
    }

}
