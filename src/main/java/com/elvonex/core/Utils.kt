/*
 * Provides app-wide helpers: a Retrofit factory over one OkHttp client whose header interceptor
 * gets device info, AES encode and decode, MD5 request signing, toasts and device ID lookups.
 * Top-level properties initialize together when the file is first touched, so getAppInfo runs then
 * and needs CoreApplication.instance and MMKVConsts ready. Signing uses the shared timeStamp,
 * which only getTime and the time getter refresh.
 */
package com.elvonex.core

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Base64
import android.widget.Toast

import com.elvonex.atools.util.ADate
import com.alibaba.fastjson.JSON
import com.elvonex.core.base.Base
import com.elvonex.core.beans.AssetsBean
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.dao.RetrofitDao

import java.lang.reflect.Method
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private val map: Map<String, String> by lazy { getAppInfo() }

//创建 OKHttpClient 对象
private val client = OkHttpClient.Builder()
    .addInterceptor(HeadInterceptor(map))
    .addInterceptor(CustomLogInterceptor())
    .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
    .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
    .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
    .build()

/**
 * Empty until getTime runs; httpSign appends whatever is here.
 */
var timeStamp = ""

// 回调在主线程：Retrofit 只在 Dalvik 上默认如此，在 JVM 上（Robolectric）也要这样
fun HttpQuery(): RetrofitDao = Retrofit.Builder().baseUrl(Base.BASEURL).client(client)
    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
    .addConverterFactory(GsonConverterFactory.create())
    .build().create(RetrofitDao::class.java)

/**
 * Encrypts UTF-8 text and returns Base64 with each "+" turned into "_"; aesEcbDecode reverses that
 * swap before decoding.
 */
@Throws(Exception::class)
fun aesEcb(sSrc: String): String {
    val keyStr = "YOUR_AES_KEY_16B"
    val raw = keyStr.toByteArray(charset("utf-8"))
    // The key's UTF-8 byte count sets the AES key size and must be 16, 24 or 32, or init throws.
    val skeySpec = SecretKeySpec(raw, "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
    val encrypted = cipher.doFinal(sSrc.toByteArray(charset("utf-8")))
    // Base64.DEFAULT also inserts line breaks into long output.
    return Base64.encodeToString(encrypted, Base64.DEFAULT).replace("+", "_")
}

@Throws(Exception::class)
fun aesEcbDecode(sSrc: String): String {
    val base64Text = sSrc.replace("_", "+")
    val encrypted = Base64.decode(base64Text, Base64.DEFAULT)
    //基于指定字符串构建一个密匙
    val keyStr = "YOUR_AES_KEY_16B"
    val raw = keyStr.toByteArray(charset("utf-8"))
    val skeySpec = SecretKeySpec(raw, "AES")
    //实例化Cipher 算法提供者\算法名称/工作模式/填充模式
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, skeySpec)
    //往cipher 里面填充块
    val original = cipher.doFinal(encrypted)
    // A wrong key or altered text makes doFinal throw, which the caller must handle.
    return String(original, charset("utf-8"))
}

// 刷新并返回 13 位时间戳
fun getTime(): String {
    timeStamp = ADate.getStampAs13().toString()
    return timeStamp
}

// 每次读取都刷新时间戳，之后的 httpSign 用的就是这次读到的值
val time: String @JvmName("time") get() = getTime()

/**
 * Joins the parts in argument order, then timeStamp, then the salt, and hashes; e.g. httpSign("a",
 * "b") with timeStamp "123" hashes "ab123" plus the salt. Read time first so the sent timestamp
 * and the signature match.
 */
fun httpSign(vararg string: String): String {
    var str = ""
    for (data in string) {
        str += data
    }
    str += timeStamp
    return md5(str + "YOUR_SIGN_SALT")
}

fun Any?.toast() {
    // Blank text shows no toast.
    if (this.toString().isNotBlank()) {
        Toast.makeText(CoreApplication.instance, this.toString(), Toast.LENGTH_SHORT).show()
    }
}

@JvmName("toastMessage")
fun toast(msg: Any?) = msg.toast()

@JvmName("md5Of")
fun String.md5(): String = md5(this)

fun md5(string: String): String {
    return try {
        // 获得MD5摘要算法的 MessageDigest 对象
        val digest = MessageDigest.getInstance("MD5")
        // 使用指定的字节更新摘要
        digest.update(string.toByteArray())
        // 获得密文
        val md5 = digest.digest()
        // 把密文转换成十六进制的字符串形
        var num: Int
        val buffer = StringBuffer()
        for (i in md5.indices) {
            // Masking turns a negative byte into 0..255, so -1 becomes "ff"; a byte such as 10
            // gives "a", padded to "0a", keeping the result at 32 hex characters.
            num = md5[i].toInt() and 0xff
            var str = Integer.toHexString(num)
            if (str.length < 2) {
                str = "0$str"
            }
            buffer.append(str)
        }
        buffer.toString()
    } catch (e: NoSuchAlgorithmException) {
        // A missing MD5 provider yields an empty string rather than an exception.
        e.printStackTrace()
        ""
    }
}

fun getAppInfo(): Map<String, String> {
    // LinkedHashMap keeps the keys in insertion order.
    val map: MutableMap<String, String> = LinkedHashMap()
    //设备名称
    map["model"] = Build.MODEL
    // 设备类型
    map["deviceType"] = "android"
    // 设备 id
    map["imei"] = MMKVConsts.oaid
    // 推广id
    map["eaua"] = getUPID(CoreApplication.instance.baseContext)!!
    return map
}

// 推广id：安装包 assets/config.json 中的 member，读不到时为空
fun getUPID(context: Context): String? = runCatching {
    // A missing file, bad JSON or absent member all end as an empty string, so the !! in
    // getAppInfo never fails here.
    context.assets.open("config.json").use {
        JSON.parseObject(String(it.readBytes()), AssetsBean::class.java).member
    }
}.getOrNull() ?: ""

// slotId 手机卡槽
// 第0个卡槽 参数0
// 第1个卡槽 参数1
// 第2个卡槽 参数2
fun getIMEI(context: Context, slotId: Int): String {
    var imei = ""
    try {
        //取出 TelephonyManager
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Looks up getImei(int) by reflection; any failure, including a null result failing the
        // cast, leaves the empty string.
        val getImeiMethod: Method = tm.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
        val imeiValue = getImeiMethod.invoke(tm, slotId) as Any
        imei = imeiValue.toString()
    } catch (e: Exception) {
    }
    return imei
}
