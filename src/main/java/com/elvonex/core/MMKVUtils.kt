/*
 * Property delegate that reads and writes one MMKV key, picking the typed decode or encode call
 * from the runtime type of the default or assigned value. The companion holds the store ID that
 * each instance's lazily opened MMKV handle reads, so init must run before the first get or set of
 * any delegate, or the lateinit access throws.
 */
package com.elvonex.core

import android.app.Application

import com.tencent.mmkv.MMKV

import kotlin.reflect.KProperty

/**
 * 构造方法中的 `name` 为 MMKV 中实际保存的 key。
 * 使用属性名进行委托时
 * 若取值，则该类会寻找到 `name` 所对应的值并进行返回，没有时返回 `default`
 * 若存值，则该类会将变量的值保存到 `name` 下
 *
 * 目前支持的属性类型有 String，Int，Long，Float，Boolean
 *
 * 需要在 Application 中或者使用本类之前进行初始化操作，方法名为 init()
 */
class MMKVUtils<T>(var name: String, var default: T) {

    companion object {
        lateinit var context: Application
        lateinit var spName: String

        fun init(context: Application, spName: String) {
            MMKVUtils.context = context
            MMKVUtils.spName = spName
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get(name, default) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = put(name, value)

    /**
     * Branches on the default's type, so a null default or any type outside the five throws, even
     * when the key exists.
     */
    fun get(name: String, value: T): Any? {
        return when (value) {
            is Int -> mmkv.decodeInt(name, value)
            is Float -> mmkv.decodeFloat(name, value)
            is Long -> mmkv.decodeLong(name, value)
            is Boolean -> mmkv.decodeBool(name, value)
            is String -> mmkv.decodeString(name, value)
            else -> throw IllegalArgumentException("mmkv can't be get this type")
        }
    }

    fun put(name: String, value: T) {
        when (value) {
            is Int -> mmkv.encode(name, value)
            is Float -> mmkv.encode(name, value)
            is Long -> mmkv.encode(name, value)
            is Boolean -> mmkv.encode(name, value)
            is String -> mmkv.encode(name, value)
            else -> throw IllegalArgumentException("mmkv can't be save this type")
        }
    }

    /**
     * Opened on first access per instance, reading spName at that moment.
     */
    val mmkv: MMKV by lazy { MMKV.mmkvWithID(spName) }
}
