/*
 * Writes a post or a game review; the presence of the gid extra picks the mode, which shows the
 * rating group and sets the title. Each picked photo uploads in its own coroutine, and the address
 * returned on success is appended to images through the adapter. Submit joins images with commas
 * and sends them with the text. Reviews go through gameDiscussAdd with the star rating as a whole
 * number, posts through sendDongTai.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.elvonex.core.beans.Code
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.requests.gameDiscussAdd
import com.elvonex.core.requests.sendDongTai
import com.elvonex.core.toast
import com.google.gson.Gson
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R
import com.tellerel.core.databinding.ActivityPinglunBinding
import com.tellerel.core.databinding.ItemImagesBinding
import com.tellerel.core.utils.GlideEngine
import com.tellerel.core.utils.setVisibility

/**
 * Writes a post: a circle dynamic, or with the extra "gid" a review of that game (MMKVConsts.gid)
 * with its stars. Pictures picked from the album are uploaded first and sent as their addresses.
 */
class PinglunActivity : BaseActivity() {
    private lateinit var binding: ActivityPinglunBinding
    /**
     * Holds the uploaded image addresses and is given to the adapter as its data, so
     * adapter.addData also grows this list and lowers the picker's remaining count.
     */
    private val images = ArrayList<String>()
    private val adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ItemImagesBinding>>(R.layout.item_images, images) {
        override fun convert(holder: BaseDataBindingHolder<ItemImagesBinding>, item: String) {
            holder.dataBinding?.data = item
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPinglunBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only the extra's presence is checked here; its value is not read.
        val isGame = intent.getStringExtra("gid") != null
        binding.group.setVisibility(isGame)
        binding.tvTitle.text = if (isGame) "发表评论" else "发布动态"
        binding.rvImages.adapter = adapter
        binding.close.setOnClickListener { finish() }
        binding.ivAddImage.setOnClickListener { pick() }
        binding.tvSubmit.setOnClickListener {
            val content = binding.etContent.text.toString()
            // For example, two uploaded addresses a and b are sent as "a,b", and no uploads give
            // an empty string.
            val imgs = images.joinToString(",")
            RxLifeScope().launch {
                if (isGame) {
                    // The rating is truncated, so 3.5 stars is sent as "3".
                    gameDiscussAdd(content, binding.rbStar.rating.toInt().toString(), imgs) { finish() }
                } else {
                    // The first argument is sent empty, and the page closes only when sendDongTai
                    // reports true.
                    sendDongTai("", imgs, content) { if (it) finish() }
                }
            }
        }
    }

    private fun pick() {
        EasyPhotos.createAlbum(this, false, false, GlideEngine())
            .setCount(9 - images.size)
            .setGif(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // Each photo gets its own coroutine, so addresses are appended in the order
                    // the uploads finish, not the order they were picked.
                    photos.forEach { photo ->
                        RxLifeScope().launch {
                            with(AppRequest) {
                                uploadImageOrVideo(this@PinglunActivity, photo.uri) {
                                    // The upload answer is raw JSON parsed into Code. Code 1
                                    // carries the address in data; any other code shows the server
                                    // message and adds nothing.
                                    val code = Gson().fromJson(it, Code::class.java)
                                    if (code.code == 1) {
                                        adapter.addData(code.data.toString())
                                    } else {
                                        toast(code.message)
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    companion object {
        /** A circle dynamic; with [gid], a review of that game. */
        @JvmStatic
        fun start(activity: Activity, gid: String? = null) {
            // A null gid still puts the extra, but getStringExtra then returns null, so the screen
            // opens as a post.
            activity.startActivity(Intent(activity, PinglunActivity::class.java).putExtra("gid", gid))
        }
    }
}
