package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.elvonex.core.beans.TradeConfig
import com.elvonex.core.requests.WealRequest
import com.tellerel.core.R

/**
 * 出售小号（交易页“我要卖”）：选一个小号，填标题、价格和描述后提交
 */
class SmallActivity : BaseActivity() {
    private val games = ArrayList<TradeConfig.Game>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small)
        val spSmall = findViewById<Spinner>(R.id.spSmall)
        val names = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item)
        spSmall.adapter = names
        WealRequest.tradeConfig {
            findViewById<TextView>(R.id.tvNotice).text = notice
            this@SmallActivity.games.addAll(games)
            names.addAll(games.map { "${it.small_name}（${it.name}）" })
        }
        findViewById<TextView>(R.id.btSubmit).setOnClickListener {
            // 没有可选的小号时照样提交，由服务器提示
            val game = games.getOrNull(spSmall.selectedItemPosition) ?: TradeConfig.Game()
            WealRequest.addDeal(
                game.id, game.small_id, text(R.id.etTitle), text(R.id.etPrice), text(R.id.etContent)
            ) { finish() }
        }
    }

    private fun text(id: Int) = findViewById<EditText>(id).text.toString()
}
