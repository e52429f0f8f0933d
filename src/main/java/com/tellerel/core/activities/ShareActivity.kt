/*
 * Shows an invite screen filled from the Share returned by WealRequest.share, and lets the user
 * copy the invite code, share the link, save a QR code or open the share history. onCreate sets up
 * the data binding before initData runs, because initData and its callback use both the binding
 * and the synthetic views. The request callback is where almost all the click handlers are
 * attached, so they do nothing until the data arrives. mNote is written only by that callback and
 * is read by the rules click handler in onCreate. What the share button does depends on showShare,
 * which is checked when the screen loads and again on each click.
 */
package com.tellerel.core.activities

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elvonex.atools.util.ADate
import com.elvonex.atools.util.AView
import com.elvonex.core.beans.Share
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R
import com.tellerel.core.activities.v3.ShareHistoryActivity
import com.tellerel.core.databinding.ActivityShareBinding
import com.tellerel.core.databinding.ItemShareCodeBinding
import com.tellerel.core.dialog.showDescDialog
import com.tellerel.core.utils.copy
import com.tellerel.core.utils.createQRImage
import com.elvonex.core.getTime
import com.tellerel.core.utils.internalStartActivity
import com.tellerel.core.utils.saveResource
import com.tellerel.core.utils.showShare
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.shareboard.ShareBoardConfig
import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : BaseActivity() {

    // Set only inside the share request callback, so any read must first check isInitialized, as
    // the rules click handler does.
    lateinit var mNote: String
    // Used as the callback for both share boards opened by btShare, so success, failure and cancel
    // each show the same toast whichever board the user picks.
    private val shareListener: UMShareListener = object : UMShareListener {
        //分享开始的回调
        override fun onStart(share_media: SHARE_MEDIA) {}

        //分享成功的回调
        override fun onResult(share_media: SHARE_MEDIA) {
            Toast.makeText(
                this@ShareActivity, getString(R.string.shareSuccess),
                Toast.LENGTH_SHORT
            ).show()
        }

        //分享失败的回调
        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            Toast.makeText(this@ShareActivity, getString(R.string.shareFailed), Toast.LENGTH_SHORT)
                .show()
        }

        //分享取消的回调
        override fun onCancel(share_media: SHARE_MEDIA) {
            Toast.makeText(this@ShareActivity, getString(R.string.shareCancel), Toast.LENGTH_SHORT)
                .show()
        }
    }

    // Binds one string per row into item_share_code; here each string is a single character of the
    // invite code.
    inner class Adapter(layoutResId: Int, beans: ArrayList<String>) :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemShareCodeBinding>>(layoutResId, beans) {

        override fun convert(holder: BaseDataBindingHolder<ItemShareCodeBinding>, item: String) {
            holder.dataBinding?.data = item
        }
    }

    // The button's visibility comes from showShare at load time, while its click handler calls
    // showShare again to choose its branch.
    private fun initData() {
        if (showShare(this)) {
            btShare.visibility = View.VISIBLE
        } else {
            btShare.visibility = View.GONE
        }
        // Inside this block, note, invite_code and link are members of the block's receiver, and
        // that receiver is bound to the layout in place of the empty Share set in onCreate.
        WealRequest.share {
            mNote = note
            binding.data = this

            // one list item per character of the invite code
            val list = ArrayList<String>()
            // Splits the code into one-character strings, so "AB12" becomes ["A", "B", "1", "2"]
            // and each character fills its own cell.
            invite_code.forEach { it ->
                list.add("$it")
            }
            // Both scroll directions are disabled, so the code row stays fixed and any cells wider
            // than the view cannot be scrolled into sight.
            rvCode.layoutManager = object : LinearLayoutManager(this@ShareActivity, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            rvCode.adapter = Adapter(R.layout.item_share_code, list)

            tvCopy.setOnClickListener {
                invite_code.copy()
                toast(getString(R.string.copySuccess))
            }

            btShare.setOnClickListener {
                // Checked again at click time, so the branch follows the current result of
                // showShare rather than the one used for visibility.
                if (showShare(this@ShareActivity)) {
                    val config = ShareBoardConfig()
                    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR)
                    config.setCancelButtonBackground(Color.rgb(240, 244, 246))
                    config.shareboardBackgroundColor = Color.rgb(240, 244, 246)
                    config.setIndicatorVisibility(false)
                    config.titleText = getString(R.string.shareGame)

                    val image = UMImage(this@ShareActivity, R.drawable.logo_new)
                    val web = UMWeb(link)
                    web.title = getString(R.string.app_name)
                    web.setThumb(image)
                    web.description = getString(R.string.findGameFun)

                    // The first board shares the link as a web card with the logo as its
                    // thumbnail.
                    ShareAction(this@ShareActivity)
                        .withMedia(web)
                        .setDisplayList(
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE
                        )
                        .setCallback(shareListener)
                        .open(config)

                    // The QR code is generated from the same link that the web card shares.
                    val bitmap = link.createQRImage()
                    val imageCode = UMImage(this@ShareActivity, bitmap)
                    imageCode.setThumb(image)

                    // Opens a second board with the same config and platforms, this time sharing
                    // the QR image.
                    ShareAction(this@ShareActivity)
                        .withMedia(imageCode)
                        .setDisplayList(
                            SHARE_MEDIA.WEIXIN,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            SHARE_MEDIA.QQ,
                            SHARE_MEDIA.QZONE
                        )
                        .setCallback(shareListener)
                        .open(config)
                } else {
                    // In this branch there is no share board; a bottom sheet shows the QR code and
                    // offers to save it.
                    val bitmap = link.createQRImage()
                    val v = LayoutInflater.from(this@ShareActivity).inflate(R.layout.dialog_share, null)
                    val imageView = v.findViewById<ImageView>(R.id.img_code)
                    val save = v.findViewById<TextView>(R.id.tv_save)
                    imageView.setImageBitmap(bitmap)
                    save.setOnClickListener {
                        // createQRImage can return null here, and in that case the save button
                        // does nothing.
                        if (bitmap != null) {
                            saveResource(this@ShareActivity, bitmap, getTime()) {
                                toast(getString(R.string.saveSuccess))
                            }
                        }
                    }
                    val dialog = BottomSheetDialog(this@ShareActivity)
                    dialog.setContentView(v)
                    dialog.show()
                }
            }
            // Saves whatever ivQrcode currently draws, named by a timestamp, and returns true so
            // the long press is consumed.
            ivQrcode.setOnLongClickListener {
                ivQrcode.buildDrawingCache(true)
                val bitmap = ivQrcode.getDrawingCache(true)
                saveResource(this@ShareActivity, bitmap, ADate.getStamp().toString()) {
                    toast(getString(R.string.saveSuccess))
                }
                true
            }
            btShareHistory.setOnClickListener {
                // Starts the history screen with an empty extras array.
                internalStartActivity(this@ShareActivity, ShareHistoryActivity::class.java, arrayOf())
            }
        }
    }

    // Assigned in onCreate before initData runs, and written again by the request callback.
    private lateinit var binding: ActivityShareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData, because initData reads synthetic views and the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share)
        AView.setStatusBar(this, false)
        // Gives the layout a Share to bind until the request callback replaces it.
        binding.data = Share()
        initData()

        tvShareRules.setOnClickListener {
            // Tapping before the request has returned does nothing, because mNote has not been set
            // yet.
            if (::mNote.isInitialized) {
                showDescDialog(getString(R.string.activityRules), mNote) {}
            }
        }
    }
}
