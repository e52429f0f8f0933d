package com.tellerel.core.activities

import android.content.Context
import android.content.Intent

/**
 * The welfare tab's 回收 page: AnswerActivity's empty page under its own title.
 */
class RecoverActivity : AnswerActivity() {
    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, RecoverActivity::class.java))
        }
    }

    /**
     * Only the title differs from AnswerActivity; the page itself is the inherited one.
     */
    override val pageTitle = "回收"
}
