/*
 * Holds optional callback lambdas and forwards each ResultListener call to the lambda stored for
 * the same argument shape. Kotlin chooses which success or error setter runs from the lambda's
 * parameter types, so each shape has its own field. If no lambda of the matching shape is set, the
 * call does nothing. Calls need no order, and setting a shape again replaces the earlier lambda.
 */
package com.elvonex.core.listeners

class SimpleResultListener : ResultListener {
    private var _Success: (() -> Unit)? = null
    private var _Error: (() -> Unit)? = null
    private var _Success1: ((Any) -> Unit)? = null
    private var _Error1: ((String) -> Unit)? = null
    private var _Success2: ((Any, String) -> Unit)? = null
    private var _Success3: ((Any, Int, Int) -> Unit)? = null
    private var _Success4: ((Any, Int, Int, String) -> Unit)? = null

    /**
     * Calling this setter a second time drops the first lambda, because each shape holds only one.
     */
    fun success(listener: () -> Unit) {
        _Success = listener
    }

    override fun success() {
        _Success?.invoke()
    }

    fun error(listener: () -> Unit) {
        _Error = listener
    }

    fun success(listener: (Any) -> Unit) {
        _Success1 = listener
    }

    fun error(listener: (String) -> Unit) {
        _Error1 = listener
    }

    fun success(listener: (Any, String) -> Unit) {
        _Success2 = listener
    }

    fun success(listener: (Any, Int, Int) -> Unit) {
        _Success3 = listener
    }

    fun success(listener: (Any, Int, Int, String) -> Unit) {
        _Success4 = listener
    }

    /**
     * Only the three-argument lambda runs here. For example, success(list, 2, 9) never reaches a
     * lambda set for (Any, Int, Int, String).
     */
    override fun success(beans: Any, p: Int, max: Int) {
        _Success3?.invoke(beans, p, max)
    }

    override fun success(beans: Any, p: Int, max: Int, message: String) {
        _Success4?.invoke(beans, p, max, message)
    }

    override fun success(bean: Any, message: String) {
        _Success2?.invoke(bean, message)
    }

    override fun success(bean: Any) {
        _Success1?.invoke(bean)
    }

    override fun error(error: String) {
        _Error1?.invoke(error)
    }

    override fun error() {
        _Error?.invoke()
    }
}
