/*
 * Fills two copies of one counter layout from a single asset request, one titled as coins and one
 * as points.
 */
package com.tellerel.core.activities

import android.os.Bundle
import com.elvonex.core.requests.UserRequest
import com.tellerel.core.R
import com.tellerel.core.databinding.FragMeV3TopDetailBinding

/**
 * My assets: platform coins and points, in the Me tab's counter boxes.
 */
class MyAssets1Activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_assets)
        // Both boxes bind the same FragMeV3TopDetailBinding onto the included views vCoin and
        // vPoint. Titles are set at once, and the values are set only when myAssets answers.
        val coin = FragMeV3TopDetailBinding.bind(findViewById(R.id.vCoin))
        val point = FragMeV3TopDetailBinding.bind(findViewById(R.id.vPoint))
        coin.title = getString(R.string.ptb)
        point.title = getString(R.string.pointText)
        UserRequest.myAssets {
            coin.info = it.coin
            point.info = it.point
        }
    }
}
