/*
 * Profile editor. onCreate loads UserImpl.userInfo into the fields, and Save sends nickname, sex,
 * birthday and QQ together through UserImpl.changeUserInfo. The avatar takes a separate path: one
 * picked photo is uploaded with AppRequest.uploadImage, and the returned image address is shown
 * and then saved alone as face. Both kinds of save report through the shared changed listener.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.AppRequest
import com.elvonex.core.toast
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.tellerel.core.R
import com.tellerel.core.utils.GlideEngine
import com.tellerel.core.utils.loadImage

/**
 * 个人资料：头像（从相册选一张上传后即保存）、昵称、性别、生日、QQ
 */
class UserDataActivity : BaseActivity() {
    /**
     * The views are looked up on first use, which must come after setContentView in onCreate.
     */
    private val ivFace by lazy { findViewById<ImageView>(R.id.ivFace) }
    private val etName by lazy { findViewById<EditText>(R.id.etName) }
    private val rgSex by lazy { findViewById<RadioGroup>(R.id.rgSex) }
    private val etBirthday by lazy { findViewById<EditText>(R.id.etBirthday) }
    private val etQq by lazy { findViewById<EditText>(R.id.etQq) }

    // 修改资料的结果：提示服务器的消息
    private val changed = object : ResultListener {
        override fun success(bean: Any) = toast(bean)
        override fun error(error: String) = toast(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_data)
        UserImpl.userInfo(object : ResultListener {
            override fun success(bean: Any) = show(bean as UserInfo)
            override fun error(error: String) = toast(error)
        })
        ivFace.setOnClickListener { pickFace() }
        findViewById<TextView>(R.id.btSave).setOnClickListener {
            // Sex is sent as a string code: "1" male, "2" female, and "0" when neither button is
            // checked (checkedRadioButtonId is then -1).
            val sex = when (rgSex.checkedRadioButtonId) {
                R.id.rbMale -> "1"
                R.id.rbFemale -> "2"
                else -> "0"
            }
            // Every text field is sent on each save, unchanged ones included; the avatar is never
            // part of this map.
            UserImpl.changeUserInfo(
                mapOf(
                    "pet_name" to etName.text.toString(), "sex" to sex,
                    "birthday" to etBirthday.text.toString(), "qq" to etQq.text.toString()
                ), changed
            )
        }
    }

    private fun show(info: UserInfo) {
        // An empty face address leaves the layout's default image in place.
        if (info.face.isNotEmpty()) ivFace.loadImage(info.face)
        findViewById<TextView>(R.id.tvUserName).text = info.user_name
        etName.setText(info.pet_name)
        // Any sex code other than "1" or "2" leaves the radio group as the layout set it.
        when (info.sex) {
            "1" -> rgSex.check(R.id.rbMale)
            "2" -> rgSex.check(R.id.rbFemale)
        }
        etBirthday.setText(info.birthday)
        etQq.setText(info.qq)
    }

    private fun pickFace() {
        // Limits the picker to one still photo: count 1, GIFs and videos excluded.
        EasyPhotos.createAlbum(this, false, false, GlideEngine())
            .setCount(1)
            .setGif(false)
            .setVideo(false)
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
                    // 上传接口直接返回图片地址
                    AppRequest.uploadImage(this@UserDataActivity, photos[0].uri) {
                        ivFace.loadImage(this)
                        UserImpl.changeUserInfo(mapOf("face" to this), changed)
                    }
                }

                // Cancelling sends nothing and leaves the avatar unchanged.
                override fun onCancel() {
                }
            })
    }
}
