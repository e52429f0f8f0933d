/*
 * The producer picks the overload: WealImpl.sign calls success(bean) while reSign calls success(),
 * so overriding the wrong one hears nothing.
 */
package com.elvonex.core.listeners

/**
 * 请求结果回调：按需要只重写其中几个，其余什么也不做
 */
interface ResultListener {
    fun success() {}

    fun success(bean: Any) {}

    fun success(bean: Any, message: String) {}

    fun success(beans: Any, p: Int, max: Int) {}

    fun success(beans: Any, p: Int, max: Int, message: String) {}

    fun error() {}

    fun error(error: String) {}
}
