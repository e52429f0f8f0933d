/*
 * Form for putting a small account up for sale. UserImpl.small fills smalls and the spinner's
 * labels in the same order, so a spinner position indexes smalls directly. WealRequest.tradeConfig
 * puts the trading notice on screen. Submit sends the chosen account's gid and id with the three
 * text fields to WealRequest.addDeal and closes the page on success.
 */
package com.tellerel.core.activities

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.elvonex.core.beans.Small
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.elvonex.core.requests.WealRequest
import com.elvonex.core.toast
import com.tellerel.core.R

/**
 * 出售小号（交易页“我要卖”）：选一个小号，填标题、价格和描述后提交
 */
class SmallActivity : BaseActivity() {
    private val smalls = ArrayList<Small>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_small)
        val spSmall = findViewById<Spinner>(R.id.spSmall)
        val names = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item)
        spSmall.adapter = names
        UserImpl.small(object : ResultListener {
            @Suppress("UNCHECKED_CAST")
            override fun success(bean: Any) {
                smalls.addAll(bean as ArrayList<Small>)
                // Labels are added in the order of smalls, keeping spinner positions and list
                // indexes aligned. Each label is the account name followed by its game name in
                // full-width brackets.
                names.addAll(smalls.map { "${it.name}（${it.gname}）" })
            }

            override fun error(error: String) = toast(error)
        })
        WealRequest.tradeConfig { findViewById<TextView>(R.id.tvNotice).text = notice }
        findViewById<TextView>(R.id.btSubmit).setOnClickListener {
            // 没有可选的小号时照样提交，由服务器提示
            val small = smalls.getOrNull(spSmall.selectedItemPosition) ?: Small()
            WealRequest.addDeal(
                small.gid, small.id, text(R.id.etTitle), text(R.id.etPrice), text(R.id.etContent)
            ) { finish() }
        }
    }

    /**
     * Read when submit is tapped, so it sends whatever is typed at that moment.
     */
    private fun text(id: Int) = findViewById<EditText>(id).text.toString()
}
