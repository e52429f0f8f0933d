/*
 * Reads the connectivity manager's active network; when none is connected it shows a toast and
 * returns false, so callers can simply stop.
 */
package com.tellerel.core.utils

import android.content.Context
import android.net.ConnectivityManager
import com.elvonex.core.toast

class NetworkUtil {
    /**
     * True when a network is connected; otherwise says so.
     */
    fun checkNetworkState(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network also counts as disconnected through the == true comparison.
        val connected = manager.activeNetworkInfo?.isConnected == true
        if (!connected) toast("当前网络不可用，请检查网络设置")
        return connected
    }
}
