package com.tellerel.core.activities

import android.os.Bundle
import android.widget.TextView
import com.elvonex.core.requests.AppRequest
import com.rxlife.coroutine.RxLifeScope
import com.tellerel.core.R

/**
 * About us: the app's name and version, its introduction and how to reach it, from the server.
 */
class AboutActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        RxLifeScope().launch {
            AppRequest.about {
                findViewById<TextView>(R.id.tvName).text = "${it.name} ${it.version}"
                findViewById<TextView>(R.id.tvContent).text = it.content
                // One contact per line, labelled QQ, phone (电话) and email (邮箱).
                findViewById<TextView>(R.id.tvContact).text = "QQ：${it.qq}\n电话：${it.tel}\n邮箱：${it.email}"
            }
        }
    }
}
