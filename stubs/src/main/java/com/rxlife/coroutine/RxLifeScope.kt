/*
 * Stand-in for RxLife's coroutine scope (com.rxlife.coroutine), not served: launch runs the block
 * on the main thread; an error it throws is logged instead of crashing. Tied to no lifecycle.
 */
package com.rxlife.coroutine

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class RxLifeScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("RxLifeScope", "launch failed", e)
        }
    }
}
