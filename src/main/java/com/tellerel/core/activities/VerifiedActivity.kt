/*
 * Shows the fixed activity_verified layout and nothing else; it sends no requests.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.tellerel.core.R

/**
 * 实名认证：服务器没有提交实名信息的接口，本页只说明暂未开放
 */
class VerifiedActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verified)
    }
}
