/*
 * Stand-in for Tencent MMKV (com.tencent:mmkv), whose native library can't load on a JVM: a
 * key-value store per id that keeps its values, on SharedPreferences. Only the members the app
 * calls.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Values live in the SharedPreferences file mmkv_<id>, not MMKV's own files, so data written by
 * real MMKV is not read.
 */
class MMKV private constructor(private val mmapID: String) {

    /** The store of the context given to the latest [initialize] call. */
    private val prefs: SharedPreferences
        get() = checkNotNull(context) { "MMKV.initialize(context) has not been called" }
            .getSharedPreferences("mmkv_$mmapID", Context.MODE_PRIVATE)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float): Float = prefs.getFloat(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)
    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    companion object {
        private var context: Context? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            return context.filesDir.path + "/mmkv"
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV = MMKV(mmapID)
    }
}
