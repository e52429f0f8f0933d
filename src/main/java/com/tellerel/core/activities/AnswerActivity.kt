package com.tellerel.core.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.tellerel.core.R
import com.tellerel.core.uis.TitleView

/**
 * The welfare tab's 答题 page (and, as RecoverActivity, its 回收 page). The app has no route or link
 * for its content, so it shows the title over the empty view.
 */
open class AnswerActivity : BaseActivity() {
    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AnswerActivity::class.java))
        }
    }

    /**
     * This is read in onCreate, after construction, so a subclass's override is already set by
     * then.
     */
    protected open val pageTitle = "答题"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = pageTitle
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(TitleView(this))
        // Inflating with a parent attaches the empty view below the TitleView.
        layoutInflater.inflate(R.layout.empty, layout)
        setContentView(layout)
    }
}
