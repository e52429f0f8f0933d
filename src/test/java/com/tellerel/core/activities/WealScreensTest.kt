package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvonex.core.dao.GlobalKeys
import com.tellerel.core.R
import com.tellerel.core.StandInTest
import com.tellerel.core.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The welfare screens against the server stand-in: tasks, the points mall and the trade pages. */
class WealScreensTest : StandInTest() {

    @Test
    fun taskCentreClaimsANewbieReward() {
        logIn("10001")
        val centre = open(TaskCenterActivity::class.java)
        val list = centre.findViewById<RecyclerView>(R.id.rvList)
        rows(list, 4)
        find(list) { (it as? TextView)?.text == "新手任务 >" }!!.performClick()
        val next = shadowOf(centre).nextStartedActivity
        assertEquals(1, next.getIntExtra(GlobalKeys.TYPE, 0))
        val newbie = Robolectric.buildActivity(TaskCenterActivity::class.java, next).setup().get()
        val newList = newbie.findViewById<RecyclerView>(R.id.rvList)
        val bindPhone = rows(newList, 5).first { it.text(R.id.tvTitle) == "绑定手机" }
        assertEquals("领取", bindPhone.text(R.id.tvGet))
        bindPhone.findViewById<View>(R.id.tvGet).performClick()
        toastSays("领取成功")
        idleUntil { rows(newList, 5).first { it.text(R.id.tvTitle) == "绑定手机" }.text(R.id.tvGet) == "已领取" }
    }

    @Test
    fun pointsMallExchangesAProductAndMyExchangesListIt() {
        logIn("10001")
        val mall = open(PointsMallActivity::class.java)
        val point = mall.findViewById<TextView>(R.id.tvPoint)
        idleUntil { point.text == "500" }
        rows(mall.findViewById(R.id.rvPointSmall), 3)[0].performClick()
        dialogClick(R.id.btSure)
        dialogClick(R.id.btGet)
        toastSays("兑换成功")
        idleUntil { point.text == "400" }
        mall.findViewById<View>(R.id.tvMyProduct).performClick()
        val orders = Robolectric.buildActivity(PointsMallActivity::class.java, shadowOf(mall).nextStartedActivity).setup().get()
        assertEquals("10元代金券", rows(orders.findViewById(R.id.rvList), 1)[0].text(R.id.tvName))
    }

    @Test
    fun pointsMallSendsShortPointsToTasksAndToastsTheServersRefusal() {
        logIn("10002")
        val mall = open(PointsMallActivity::class.java)
        rows(mall.findViewById(R.id.rvPointSmall), 3)[1].performClick()
        dialogClick(R.id.btSure)
        dialogClick(R.id.btGet)
        assertEquals(TaskCenterActivity::class.java.name, shadowOf(mall).nextStartedActivity.component?.className)

        logIn("10001")
        rows(mall.findViewById(R.id.rvPointSmall), 3)[2].performClick()
        dialogClick(R.id.btSure)
        dialogClick(R.id.btGet)
        toastSays("库存不足")
    }

    @Test
    fun tradeHistoryOpensATradesDetail() {
        logIn("10002")
        val history = open(BaseFragmentActivity::class.java, GlobalKeys.TYPE to 6)
        val row = rows(findList(history), 2).first { it.text(R.id.tvName) == "星海传说60级满装小号" }
        row.performClick()
        val next = shadowOf(history).nextStartedActivity
        assertEquals(9, next.getIntExtra(GlobalKeys.TYPE, 0))
        val detail = Robolectric.buildActivity(BaseFragmentActivity::class.java, next).setup().get()
        assertEquals("双线1服", rows(findList(detail), 1)[0].text(R.id.tvServer))
    }
}
