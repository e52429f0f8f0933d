/*
 * Shows the gift packs of one game and lets the user claim a code and copy it. onCreate reads gid
 * and position from the intent, and initData then attaches the adapter and requests the gift data.
 * The request callback fills the header, stores the icon in a field and replaces beans with the
 * returned list. The adapter draws each Gift from beans using that shared icon field, and its
 * claim button asks GameImpl for a code, which appears in a dialog with a copy action. Because
 * beans and adapter are property initialisers, they already exist when onCreate runs initData.
 */
package com.tellerel.core.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.atools.util.AView
import com.elvonex.core.beans.Gift
import com.elvonex.core.impls.GameImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.GameRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.databinding.ItemGiftDetailBinding
import com.tellerel.core.uis.alert
import com.tellerel.core.utils.loadImage
import com.tellerel.core.utils.startGameDetailActivity
import com.makeramen.roundedimageview.RoundedImageView

class GiftItemActivity : BaseActivity() {
    /**
     * gid drives both the gift request and the detail button.
     */
    var gid = ""
    /**
     * Stays empty until the request callback copies the response's icon into it.
     */
    var icon = ""
    /**
     * Used only as an argument to gameGift.
     */
    private var position = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_giftitem)
        AView.setStatusBar(this, false)

        gid = intent.getStringExtra("gid") ?: ""
        position = intent.getStringExtra("position") ?: ""

        initData()
    }

    private fun initData() {
        findViewById<ImageView>(R.id.close).setOnClickListener {
            finish()
        }
        findViewById<RecyclerView>(R.id.rvList).adapter = adapter

        GameRequest.gameGift(
            gid, position
        ) {
            // Inside this callback, name, icon, point, type and list come from the response
            // receiver, so the activity's own members need this@GiftItemActivity.
            findViewById<TextView>(R.id.tvTitle).text = name
            findViewById<TextView>(R.id.tvName).text = name
            findViewById<RoundedImageView>(R.id.ivIcon).loadImage(icon)
            // Rows bind this field, so it must be set before notifyDataSetChanged redraws them.
            this@GiftItemActivity.icon = icon
            findViewById<TextView>(R.id.tvGameType).text = "$point  $type"
            findViewById<Button>(R.id.btDetail).setOnClickListener {
                this@GiftItemActivity.startGameDetailActivity(this@GiftItemActivity.gid)
            }

            // The adapter was built around this same ArrayList, so the list is edited in place and
            // then every row is redrawn.
            beans.clear()
            beans.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    val beans = arrayListOf<Gift>()
    val adapter = Adapter(R.layout.item_gift_detail, beans)

    /**
     * It is an inner class so that convert can read the activity's icon field and call getString.
     */
    inner class Adapter(layoutResId: Int, beans: ArrayList<Gift>) :
        BaseQuickAdapter<Gift, BaseDataBindingHolder<ItemGiftDetailBinding>>(layoutResId, beans),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemGiftDetailBinding>, item: Gift) {
            holder.dataBinding?.apply {
                data = item
                // Every row shows the game's icon rather than a per-gift image.
                ivIcon.loadImage(icon)
                // For example, a bfb of 40 gives the surplus label followed by " 40%".
                tvSy.text = "${getString(R.string.surplus)} ${item.bfb}%"
                this.btGet.setOnClickListener {
                    // Each tap sends a new claim, and a success value is cast to String and used
                    // as the gift code.
                    GameImpl.getGift(item.id, object : ResultListener {
                        override fun success(bean: Any) {
                            val s = bean as String
                            context.alert(
                                getString(R.string.giftCode), s,
                                getString(R.string.copy), null,
                                {
                                    // The copy action puts the code on the clipboard under the
                                    // label "data" and then confirms with a toast.
                                    val cmb =
                                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    cmb.setPrimaryClip(ClipData.newPlainText("data", s))
                                    toast(
                                        getString(R.string.copyGiftCode)
                                    )
                                }, {}
                            )
                        }

                        // The error text from GameImpl is shown as it is.
                        override fun error(error: String) {
                            toast(error)
                        }
                    })
                }
            }
        }
    }
}
