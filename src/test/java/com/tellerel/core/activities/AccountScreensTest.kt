/*
 * Drives the log-in, registration, phone, password and account-security screens by typing into
 * their fields and clicking their buttons, then runs the main looper until StandInServer's answer
 * shows. Results are read from toasts, MMKVConsts.uid, whether the screen finishes, its result
 * code, or a later query. Dialog steps go through answer, and SMS codes are taken from toast text
 * by codeIn. Flows that send a password end with noUrlCarriesAPassword, which scans the server's
 * access log.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvonex.core.base.Base
import com.elvonex.core.beans.UserInfo
import com.elvonex.core.dao.MMKVConsts
import com.elvonex.core.impls.UserImpl
import com.elvonex.core.listeners.ResultListener
import com.tellerel.core.R
import com.tellerel.core.StandInTest
import com.tellerel.core.clickText
import com.tellerel.core.follow
import com.tellerel.core.idleUntil
import com.tellerel.core.noUrlCarriesAPassword
import com.tellerel.core.startMain
import com.tellerel.core.toastSays
import com.tellerel.core.utils.startLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket

/** The account screens, driven as a user would, against the server stand-in. */
class AccountScreensTest : StandInTest() {

    /**
     * Unlike the top-level open, this one takes a whole Intent, such as the one a screen has just
     * started, so the opened screen gets that screen's extras. A null intent gives a bare one for
     * T.
     */
    private inline fun <reified T : Activity> open(intent: Intent? = null) =
        Robolectric.buildActivity(T::class.java, intent ?: Intent(RuntimeEnvironment.getApplication(), T::class.java)).setup().get()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /**
     * Returns the digits just before a full-width closing parenthesis; for example, "码（123456）"
     * gives "123456". The !! throws when the text has no such run.
     */
    private fun codeIn(text: String?) = Regex("(\\d+)）").find(text ?: "")!!.groupValues[1]

    /** Types [text] into the bottom input box that is showing and sends it. */
    private fun answer(text: String) {
        // Searches only the latest dialog's window, so it must be called once the input dialog is
        // showing. It uses the first EditText and the first Button found depth-first.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        fun <V : View> find(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }
        find(root, EditText::class.java)!!.setText(text)
        find(root, Button::class.java)!!.performClick()
    }

    private fun RecyclerView.row(position: Int): View {
        // Measuring and laying out at 1080 by 1920 makes the list create holders for its visible
        // rows. For a row that is not laid out, findViewHolderForAdapterPosition gives null and
        // the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun logInAt(login: LoginActivity, name: String, password: String) {
        // The agreement box is checked first, because without it a login click only toasts the
        // agreement message.
        login.findViewById<CheckBox>(R.id.cblogin).isChecked = true
        login.type(R.id.etAccount, name)
        login.type(R.id.etPassword, password)
        login.click(R.id.btLogin)
    }

    @Test
    fun startLoginOpensLoginActivityWithoutAUid() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With no uid, startLogin returns false and starts LoginActivity. With a uid it returns
        // true and starts nothing.
        assertFalse(screen.startLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        logIn()
        assertTrue(screen.startLogin())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun logInStoresTheUidAndCloses() {
        val login = open<LoginActivity>()
        logInAt(login, "player01", "123456")
        // The screen finishing marks the answer's arrival, and seed user player01 has uid 10001.
        idleUntil { login.isFinishing }
        assertEquals("10001", MMKVConsts.uid)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun aWrongPasswordIsRefusedWithTheServersMessage() {
        val login = open<LoginActivity>()
        logInAt(login, "player01", "000000")
        idleUntil { toast() != null }
        assertEquals("密码错误", toast())
        // A refused login writes no uid and keeps the screen open.
        assertEquals("", MMKVConsts.uid)
        assertFalse(login.isFinishing)
    }

    @Test
    fun emptyOrWrongFieldsShowTheirMessage() {
        val login = open<LoginActivity>()
        login.type(R.id.etAccount, "player01")
        login.type(R.id.etPassword, "123456")
        login.click(R.id.btLogin)
        // The toast is read right after the click, with no looper run, so this refusal is made on
        // the main thread without waiting on the server. The same holds for the two checks below.
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", toast())
        // The agreement, once checked, is remembered by the other log-in screens.
        login.findViewById<CheckBox>(R.id.cblogin).isChecked = true
        val register = open<RegisterActivity>()
        assertTrue(register.findViewById<CheckBox>(R.id.cblogin).isChecked)
        register.type(R.id.etAccount, "tester01")
        register.type(R.id.etPassword, "abcdef")
        register.type(R.id.etPassword2, "abcdeg")
        register.click(R.id.btRegister)
        assertEquals("两次输入的密码不一致", toast())
        val phone = open<PhoneLoginActivity>()
        phone.type(R.id.etPhone, "1390000")
        phone.click(R.id.btLogin)
        assertEquals("请输入正确的手机号", toast())
    }

    @Test
    fun registerThenLogIn() {
        val login = open<LoginActivity>()
        login.click(R.id.tvRegister)
        // The register screen is built from the intent the login screen started, so it opens as it
        // would after that tap.
        val register = open<RegisterActivity>(shadowOf(login).nextStartedActivity)
        register.findViewById<CheckBox>(R.id.cblogin).isChecked = true
        register.type(R.id.etAccount, "tester01")
        register.type(R.id.etPassword, "abcdef")
        register.type(R.id.etPassword2, "abcdef")
        register.click(R.id.btRegister)
        idleUntil { register.isFinishing }
        val uid = MMKVConsts.uid
        assertTrue(uid.isNotEmpty())

        // Clearing the uid proves that the second login, not the registration, sets it back to the
        // same value.
        MMKVConsts.uid = ""
        val again = open<LoginActivity>()
        logInAt(again, "tester01", "abcdef")
        idleUntil { again.isFinishing }
        assertEquals(uid, MMKVConsts.uid)
        noUrlCarriesAPassword()
    }

    @Test
    fun phoneLogInWithAnSmsCode() {
        val login = open<LoginActivity>()
        login.click(R.id.tvPhoneLogin)
        val phone = open<PhoneLoginActivity>(shadowOf(login).nextStartedActivity)
        phone.findViewById<CheckBox>(R.id.cbloginphone).isChecked = true
        // Waits until spPhoneCode has entries, which arrive asynchronously, before a code is
        // requested.
        idleUntil { phone.findViewById<Spinner>(R.id.spPhoneCode).count > 0 }
        phone.type(R.id.etPhone, "13900000009")
        phone.click(R.id.tvGetCode)
        // The server answers the SMS request with a toast that holds the code, which codeIn then
        // reads.
        idleUntil { toast()?.contains("短信") == true }
        phone.type(R.id.etCode, codeIn(toast()))
        phone.type(R.id.etPassword, "abcdef")
        phone.click(R.id.btLogin)
        idleUntil { phone.isFinishing }
        assertTrue(MMKVConsts.uid.isNotEmpty())
        assertEquals(Activity.RESULT_OK, shadowOf(phone).resultCode)
        noUrlCarriesAPassword()
    }

    @Test
    fun resetAForgottenPassword() {
        val login = open<LoginActivity>()
        login.click(R.id.tvForget)
        val reset = open<PasswordActivity>(shadowOf(login).nextStartedActivity)
        reset.findViewById<CheckBox>(R.id.cblogin).isChecked = true
        reset.type(R.id.etAccount, "player01")
        reset.type(R.id.etPassword, "newpass1")
        reset.click(R.id.btLogin)
        idleUntil { toast()?.contains("验证码已发送") == true }
        // The reset screen asks for the code in a dialog, and answer types the code there and
        // submits it.
        answer(codeIn(toast()))
        idleUntil { reset.isFinishing }

        val again = open<LoginActivity>()
        logInAt(again, "player01", "newpass1")
        idleUntil { again.isFinishing }
        assertEquals("10001", MMKVConsts.uid)
        noUrlCarriesAPassword()
    }

    @Test
    fun aLogInThatCannotReachTheServerSaysSo() {
        // Binding port 0 takes a free port, and closing the socket at once leaves a port that
        // nothing listens on.
        val closedPort = ServerSocket(0).use { it.localPort }
        // Only BASEURL is changed, after StandInTest's setup, so the login request goes to the
        // closed port and fails to connect.
        Base.BASEURL = "http://127.0.0.1:$closedPort/app/"
        val login = open<LoginActivity>()
        logInAt(login, "player01", "123456")
        idleUntil { toast() != null }
        assertEquals("登录失败,请稍后重试", toast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun bindAPhoneInAccountSecurity() {
        logIn("10002")
        val main = startMain(R.id.tab_me)
        clickText(main.findViewById(R.id.container), "账号安全")
        val safety = follow(main, SafetyActivity::class.java)
        val rows = safety.findViewById<RecyclerView>(R.id.rvList)
        // The list has four rows once it has loaded: row 0 binds a phone and row 2 changes the
        // password.
        idleUntil { rows.adapter!!.itemCount == 4 }
        assertEquals("低", safety.findViewById<TextView>(R.id.tvStatus).text)
        rows.row(0).performClick()
        // The first dialog takes the phone number, and the second takes the SMS code read from the
        // toast.
        answer("13900000002")
        idleUntil { toast()?.contains("验证码已发送") == true }
        answer(codeIn(toast()))
        // The bound number shows masked, with the first 3 and last 4 digits kept: 13900000002
        // becomes 139****0002. The score then reads 70 and the level 中.
        idleUntil { rows.row(0).findViewById<TextView>(R.id.tv_right).text == "139****0002" }
        assertEquals("70", safety.findViewById<TextView>(R.id.tvScore).text)
        assertEquals("中", safety.findViewById<TextView>(R.id.tvStatus).text)
    }

    @Test
    fun changeThePasswordInAccountSecurity() {
        logIn("10002")
        val main = startMain(R.id.tab_me)
        clickText(main.findViewById(R.id.container), "账号安全")
        val rows = follow(main, SafetyActivity::class.java).findViewById<RecyclerView>(R.id.rvList)
        idleUntil { rows.adapter!!.itemCount == 4 }
        rows.row(2).performClick()
        // Two dialogs in turn: first player02's old password, 654321 in the seed, then the new
        // one.
        answer("654321")
        answer("newpass2")
        toastSays("修改成功")
        noUrlCarriesAPassword()
    }

    @Test
    fun editTheProfileAndItsAvatar() {
        logIn("10002")
        // Writes a three-byte me.png under filesDir/photos. The ivFace click then uploads it, as
        // the .png face in the refreshed user info shows.
        val photos = File(RuntimeEnvironment.getApplication().filesDir, "photos").apply { mkdirs() }
        File(photos, "me.png").writeBytes(byteArrayOf(1, 2, 3))
        val data = open<UserDataActivity>()
        idleUntil { data.findViewById<TextView>(R.id.tvUserName).text == "player02" }
        data.type(R.id.etName, "新昵称")
        data.click(R.id.ivFace)
        idleUntil { toast() == "修改成功" }
        // Clearing the avatar's 修改成功 makes the wait after saving see a new toast, not the old one.
        ShadowToast.reset()
        data.click(R.id.btSave)
        idleUntil { toast() == "修改成功" }

        var info: UserInfo? = null
        UserImpl.userInfo(object : ResultListener {
            override fun success(bean: Any) { info = bean as UserInfo }
        })
        idleUntil { info != null }
        assertEquals("新昵称", info!!.pet_name)
        assertTrue(info!!.face.endsWith(".png"))
    }

    @Test
    fun listThenDeleteASmallAccount() {
        logIn("10001")
        val manager = open<SmallAccountManagerActivity>()
        val rows = manager.findViewById<RecyclerView>(R.id.rvList)
        @Suppress("UNCHECKED_CAST")
        val adapter = rows.adapter as BaseQuickAdapter<com.elvonex.core.beans.SmallAccountGame, *>
        // Seed user 10001 holds two small accounts, and deleting row 1 leaves 小号1 at index 0.
        idleUntil { adapter.data.size == 2 }
        rows.row(1).findViewById<View>(R.id.tvDel).performClick()
        idleUntil { adapter.data.size == 1 }
        assertEquals("小号1", adapter.data[0].name)
    }

    @Test
    fun sellASmallAccount() {
        logIn("10001")
        val sell = open<SmallActivity>()
        idleUntil { sell.findViewById<Spinner>(R.id.spSmall).count == 2 }
        sell.type(R.id.etTitle, "满级小号")
        sell.type(R.id.etPrice, "3")
        sell.click(R.id.btSubmit)
        idleUntil { toast() != null }
        // A price of 3 is refused with the minimum of 6 given in the toast, while 30 is accepted
        // and the screen closes.
        assertEquals("价格不能低于6元", toast())
        sell.type(R.id.etPrice, "30")
        sell.click(R.id.btSubmit)
        idleUntil { sell.isFinishing }
        assertEquals("发布成功", toast())
    }
}
