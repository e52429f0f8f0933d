/*
 * Fetches the customer-service details with AppRequest.kefu inside an RxLifeScope coroutine. It
 * writes the qq, tel, wx and time values of the reply into one four-line text.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import com.elvonex.core.requests.AppRequest
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R

/**
 * Customer service: how to reach it (QQ, phone, WeChat) and when.
 */
class ServerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_server)
        RxLifeScope().launch {
            AppRequest.kefu {
                findViewById<TextView>(R.id.tvInfo).text =
                    "客服QQ：${it["qq"]}\n客服电话：${it["tel"]}\n客服微信：${it["wx"]}\n服务时间：${it["time"]}"
            }
        }
    }
}
