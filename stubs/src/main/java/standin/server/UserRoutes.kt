/*
 * Part of the stand-in for the app's own server (see StandInServer.kt): accounts (log in, the
 * registrations, verification codes, QQ/WeChat), profile and the Me tab, account security,
 * messages, small accounts, addresses, invitations, assets and their logs, my comments.
 */
package standin.server

import com.google.gson.JsonObject

internal fun findUser(name: String) =
    if (name.isEmpty()) null else Db.objs("users").firstOrNull { it.s("user_name") == name || it.s("phone") == name || it.s("email") == name }

internal fun inviteCode(u: JsonObject) = "YQ" + u.s("uid")

/** Stores a new account; a known invite code rewards the inviter. */
internal fun newUser(name: String, passwd: String, phone: String = "", invite: String = "", vararg extra: Pair<String, Any?>) =
    obj(
        "uid" to Db.newId("users", "uid"), "user_name" to name, "passwd" to passwd, "pet_name" to name, "face" to "",
        "phone" to phone, "email" to "", "sex" to "0", "vip" to 0, "is_pay" to 0, "exp" to 0, "point" to 0, "coin" to 0,
        "zuan" to 0, "color" to emptyList<String>(), "note" to "", "reg_time" to now(), *extra
    ).also { u ->
        Db.list("users").add(u)
        Db.objs("users").firstOrNull { invite.isNotEmpty() && inviteCode(it) == invite }?.let { inviter ->
            u.put("inviter", inviter.s("uid"))
            addPoint(inviter, Db.conf("invite_point").asInt, "邀请好友 ${u.s("user_name")}")
        }
    }

internal fun addPoint(u: JsonObject, n: Int, title: String) {
    u.put("point", u.n("point") + n)
    u.a("point_log").add(obj("id" to u.a("point_log").size() + 1, "title" to title, "point" to (if (n >= 0) "+$n" else "$n"), "time" to now()))
}

internal fun mask(s: String) = if (s.length >= 7) s.take(3) + "****" + s.takeLast(4) else s

/** The user as other users see them: name, face, name colours (a worn VIP colour first), note. */
internal fun author(uid: String): Map<String, Any?> {
    val u = Db.user(uid) ?: return mapOf("uid" to uid, "pet_name" to "已注销用户", "user_name" to "已注销用户", "face" to "", "color" to emptyList<String>(), "note" to "")
    return mapOf(
        "uid" to uid, "pet_name" to u.s("pet_name").ifEmpty { u.s("user_name") }, "user_name" to u.s("pet_name").ifEmpty { u.s("user_name") },
        "face" to u.s("face"), "color" to (worn(u, 2)?.get("color") ?: u.get("color")), "note" to u.s("note"), "vip" to u.n("vip")
    )
}

/** The VIP decoration of one kind (1 frame, 2 name colour, 4 medal) the user wears, if any. */
internal fun worn(u: JsonObject, type: Int) =
    u.getAsJsonObject("wear")?.s(type.toString())?.let { id -> Db.d.getAsJsonObject("vip").a("decor").objs().firstOrNull { it.s("id") == id } }

private fun userInfo(u: JsonObject) = obj(
    "uid" to u.s("uid"), "user_name" to u.s("user_name"), "pet_name" to u.s("pet_name"), "face" to u.s("face"),
    "sex" to u.s("sex"), "birthday" to u.s("birthday"), "qq" to u.s("qq"), "phone" to mask(u.s("phone")),
    "email" to u.s("email"), "vip" to u.n("vip"), "point" to u.n("point"), "coin" to u.n("coin"), "invite_code" to inviteCode(u)
)

private fun userCenter(u: JsonObject): Any {
    val vip = u.n("vip")
    val levels = Db.d.getAsJsonObject("vip").a("levels").objs()
    val next = levels.firstOrNull { it.n("vip") > vip } ?: levels.last()
    val games = { k: String -> u.a(k).map { it.asJsonObject.s("gid") }.mapNotNull { gameOf(it) } }
    return mapOf(
        "config" to mapOf(
            "huiyuan_url" to "{v3}?ct=app&ac=huiyuan&app=1&token=${u.s("uid")}", "huiyuan" to (if (vip > 0) "VIP$vip" else "开通会员"),
            "bgimg" to "{base}standin/img/me_bg.png", "exp" to u.s("exp"), "last_exp" to next.s("exp"), "vip" to (if (vip > 0) "VIP$vip" else "普通用户"),
            "last_vip" to next.s("title")
        ),
        "user" to mapOf(
            "uid" to u.s("uid"), "vip" to vip, "user_name" to u.s("user_name"), "pet_name" to u.s("pet_name"), "face" to u.s("face"),
            "color" to author(u.s("uid"))["color"], "medal" to (worn(u, 4)?.s("medal_img") ?: ""), "head_frame" to (worn(u, 1)?.s("frame_img") ?: ""),
            "vip_img" to (if (vip > 0) "{base}standin/img/vip$vip.png" else ""), "huiyuan_img" to "{base}standin/img/huiyuan${if (vip > 0) 1 else 0}.png",
            "is_qiandao" to (if (u.a("signs").has(today())) 1 else 0), "coupon" to myCoupons(u, 0).size.toString(),
            "point" to u.s("point"), "yuyue" to u.a("yuyue").size().toString(), "coin" to u.s("coin")
        ),
        "nav" to Db.d.getAsJsonObject("nav").a("me"),
        "quanzi" to mapOf("lists" to u.a("game_qun").strs().mapNotNull { gameOf(it) }.map { mapOf("id" to it.s("id"), "name" to it.s("name"), "icon" to it.s("icon")) }),
        "lists" to listOf(mapOf("name" to "我的收藏", "list" to games("collect")), mapOf("name" to "我的预约", "list" to u.a("yuyue").strs().mapNotNull { gameOf(it) }))
    )
}

internal fun userRoutes(r: Routes) {
    // ---- accounts ----
    r.on("app/login") {
        val name = s("user_name", "username", "phone", "mobile")
        val pw = s("passwd", "password")
        if (name.isEmpty() || pw.isEmpty()) refuse("请输入账号和密码")
        val u = findUser(name) ?: refuse("账号不存在")
        if (u.s("passwd") != pw) refuse("密码错误")
        ok(u.s("uid"), "登录成功")
    }
    r.on("app/username_reg") {
        val name = s("user_name")
        val pw = s("passwd")
        if (name.length < 6) refuse("用户名不能小于6位")
        if (pw.length < 6) refuse("密码不能小于6位")
        if (findUser(name) != null) refuse("用户名已存在")
        ok(newUser(name, pw, invite = s("invite")).s("uid"), "注册成功")
    }
    // The SMS channel's stand-in: the message tells the code that a phone would receive.
    r.on("app/mobile_code") {
        val phone = s("phone", "mobile")
        if (phone.length < 11) refuse("请输入正确的手机号")
        val sid = "S" + System.nanoTime()
        val message = "验证码已发送至${mask(phone)}（短信：${Db.sendCode("$sid|$phone")}）"
        if (v3) ok(mapOf("sessionid" to sid, "phone" to phone, "phoneCode" to s("phoneCode")), message) else ok(sid, message)
    }
    r.on("app/phone_login") {
        val phone = s("phone", "mobile")
        Db.checkCode("${s("sessionid")}|$phone", s("code"))
        val old = Db.objs("users").firstOrNull { it.s("phone") == phone }
        val u = old ?: newUser(phone, s("passwd"), phone, s("invite"))
        ok(u.s("uid"), if (old == null) "注册成功" else "登录成功")
    }
    r.on("azwxlogin/") {
        val key = "openid_" + s("type")
        val openid = s("openid").ifEmpty { refuse("授权失败") }
        val platform = if (s("type") == "1") "qq" else "wx"
        // the app config's qq_login / wx_login switch that log-in on or off
        if (Db.config("app").s(platform + "_login") != "true") refuse("该登录方式暂未开放")
        val u = Db.objs("users").firstOrNull { it.s(key) == openid }
            ?: newUser(platform + "_" + openid.takeLast(8), s("passwd"), "", s("invite"), key to openid)
        ok(u.s("uid"), "登录成功")
    }
    r.on("app/setpasswd") {
        val u = me()
        if (s("passwd").length < 6) refuse("密码不能小于6位")
        u.put("passwd", s("passwd"))
        ok(null, "密码设置成功")
    }
    r.on("app/is_reg") { ok(if ((Db.user(s("str")) ?: refuse("用户不存在")).s("passwd").isEmpty()) "0" else "1") }
    r.on("app/mobile_login") { refuse("本机号码一键登录不可用，请使用验证码登录") }

    // ---- profile and the Me tab ----
    r.on("app/account_info") { ok(userInfo(me())) }
    r.on("app/re_info") {
        val u = me()
        val fields = listOf("pet_name", "face", "sex", "birthday", "qq").filter { params.containsKey(it) }
        if (fields.isEmpty()) refuse("没有要修改的资料")
        fields.forEach { u.put(it, params[it]) }
        ok(userInfo(u), "修改成功")
    }
    r.on("app/account", "app2022/account") { ok(userCenter(user ?: refuse("请先登录", 100))) }
    r.on("app/myassets") {
        val u = me()
        ok(mapOf("point" to u.n("point"), "coin" to u.n("coin"), "zuan" to u.n("zuan"), "shouyi" to u.n("shouyi"), "coupon" to myCoupons(u, 0).size, "vip" to u.n("vip")))
    }

    // ---- security ----
    r.on("app/anquan") {
        val u = me()
        val phone = u.s("phone").isNotEmpty()
        val email = u.s("email").isNotEmpty()
        val score = 40 + (if (phone) 30 else 0) + (if (email) 30 else 0)
        ok(mapOf(
            "user_name" to u.s("user_name"), "phone" to mask(u.s("phone")), "email" to u.s("email"), "is_phone" to (if (phone) 1 else 0),
            "is_email" to (if (email) 1 else 0), "is_passwd" to (if (u.s("passwd").isEmpty()) 0 else 1), "real_name" to 0,
            "score" to score, "status" to (if (score >= 100) "高" else if (score >= 70) "中" else "低")
        ))
    }
    r.on("app/bind_code", "app/bind_email_code") {
        val u = me()
        val to = s("phone", "mobile", "email").ifEmpty { refuse("请输入手机号或邮箱") }
        if (Db.objs("users").any { it !== u && (it.s("phone") == to || it.s("email") == to) }) refuse("该账号已被其他用户绑定")
        val message = "验证码已发送至$to（${Db.sendCode("bind|$to")}）"
        ok(message, message)
    }
    r.on("app/bind_phone", "app/bind_email") {
        val u = me()
        val to = s("phone", "mobile", "email")
        Db.checkCode("bind|$to", s("code"))
        u.put(if (ac == "bind_phone") "phone" else "email", to)
        ok("绑定成功", "绑定成功")
    }
    r.on("app/user_codes", "app/user_email_codes") {
        val u = me()
        val key = if (ac == "user_codes") "phone" else "email"
        if (u.s(key).isEmpty()) refuse(if (key == "phone") "未绑定手机号" else "未绑定邮箱")
        ok(mask(u.s(key)), "验证码已发送至${mask(u.s(key))}（${Db.sendCode("user|${u.s("uid")}|$key")}）")
    }
    r.on("app/remove_mobile", "app/remove_email") {
        val u = me()
        val key = if (ac == "remove_mobile") "phone" else "email"
        Db.checkCode("user|${u.s("uid")}|$key", s("code"))
        u.put(key, "")
        ok(null, "解绑成功")
    }
    r.on("app/edit_passwd") {
        val u = me()
        if (u.s("passwd") != s("passwd", "old_passwd", "oldpasswd")) refuse("原密码错误")
        val pw = s("new_passwd", "newpasswd", "passwd1", "repasswd")
        if (pw.length < 6) refuse("新密码不能小于6位")
        u.put("passwd", pw)
        ok(null, "修改成功")
    }
    r.on("app/email_code") {
        val u = findUser(s("email", "user_name", "phone")) ?: refuse("账号不存在")
        val to = u.s("email").ifEmpty { u.s("phone") }.ifEmpty { refuse("该账号未绑定邮箱或手机，请联系客服") }
        val message = "验证码已发送至${mask(to)}（${Db.sendCode("reset|${u.s("uid")}")}）"
        ok(message, message)
    }
    r.on("app/re_passwd") {
        val u = findUser(s("email", "user_name", "phone")) ?: refuse("账号不存在")
        Db.checkCode("reset|${u.s("uid")}", s("code"))
        val pw = s("passwd", "new_passwd")
        if (pw.length < 6) refuse("密码不能小于6位")
        u.put("passwd", pw)
        ok(null, "密码已重置，请重新登录")
    }

    // ---- messages ----
    fun notices(u: JsonObject) = Db.objs("notices").filter { !u.a("notice_del").has(it.s("id")) }.reversed()
        .map { it.with("is_read" to (if (u.a("notice_read").has(it.s("id"))) 1 else 0)) }
    r.on("app/new_message") { if (notices(me()).any { it.n("is_read") == 0 }) ok(1, "有新消息") else refuse("暂无新消息") }
    r.on("app/message") { page(notices(me())) }
    r.on("app/message_read", "app/message_del") {
        val u = me()
        val id = (Db.find("notices", s("id")) ?: refuse("消息不存在")).s("id")
        val set = u.a(if (ac == "message_read") "notice_read" else "notice_del")
        if (!set.has(id)) set.add(id)
        ok(null, if (ac == "message_read") "已读" else "删除成功")
    }

    // ---- small accounts ----
    fun smalls(u: JsonObject) = Db.objs("smalls").filter { it.s("uid") == u.s("uid") }
    r.on("app/small_search") {
        page(smalls(me()).map { sm ->
            val g = gameOf(sm.s("gid"))
            sm.with("small_uid" to sm.s("id"), "gname" to g?.s("name"), "icon" to g?.s("icon"), "game" to g)
        }, size = 50)
    }
    r.on("app/small_login") {
        val sm = smalls(me()).firstOrNull { it.s("id") == s("id", "small_uid") } ?: refuse("小号不存在")
        smalls(me()).filter { it.s("gid") == sm.s("gid") }.forEach { it.put("is_main", if (it === sm) 1 else 0) }
        ok(null, "已设为正式账号")
    }
    r.on("app/small_del") {
        val sm = smalls(me()).firstOrNull { it.s("id") == s("small_uid", "id") } ?: refuse("小号不存在")
        if (Db.objs("trades").any { it.s("small_id") == sm.s("id") && it.n("status") == 1 }) refuse("小号正在交易中，不能删除")
        Db.list("smalls").remove(sm)
        ok(null, "删除成功")
    }

    // ---- addresses ----
    r.on("app/my_address") { page(me().a("address").objs(), size = 50) }
    r.on("app/address_add") {
        val u = me()
        val name = s("name", "consignee")
        val phone = s("phone", "mobile", "tel")
        val address = listOf(s("province"), s("city"), s("area"), s("address")).joinToString("")
        if (name.isEmpty() || phone.isEmpty() || address.isEmpty()) refuse("请填写完整的收货信息")
        val list = u.a("address")
        val def = list.size() == 0 || s("is_default") == "1"
        if (def) list.objs().forEach { it.put("is_default", 0) }
        val id = ((list.objs().maxOfOrNull { it.n("id") } ?: 0) + 1).toString()
        list.add(obj("id" to id, "name" to name, "phone" to phone, "address" to address, "is_default" to (if (def) 1 else 0)))
        ok(null, "添加成功")
    }
    r.on("app/address_del", "app/address_edit") {
        val u = me()
        val a = u.a("address").objs().firstOrNull { it.s("id") == s("id") } ?: refuse("地址不存在")
        if (ac == "address_del") u.a("address").remove(a)
        else {
            val value = s("value").ifEmpty { refuse("请填写地址") }
            val fields = runCatching { com.google.gson.JsonParser.parseString(value).asJsonObject }.getOrNull()
            fields?.entrySet()?.forEach { (k, v) -> a.add(k, v) } ?: a.put("address", value)
        }
        ok(null, if (ac == "address_del") "删除成功" else "修改成功")
    }

    // ---- invitations ----
    r.on("app/invite") {
        val u = me()
        val code = inviteCode(u)
        ok(mapOf(
            "note" to Db.conf("share_note").asString, "invite_code" to code, "link" to "{base}?ct=zhanwu&ac=invite&code=$code",
            "num" to Db.objs("users").count { it.s("inviter") == u.s("uid") },
            "point" to u.a("point_log").objs().filter { it.s("title").startsWith("邀请好友") }.sumOf { it.n("point") }
        ))
    }
    r.on("app/invite_record") {
        val u = me()
        if (i("type") == 0) page(Db.objs("users").filter { it.s("inviter") == u.s("uid") }.map { mapOf("uid" to it.s("uid"), "user_name" to it.s("user_name"), "face" to it.s("face"), "time" to it.s("reg_time")) })
        else page(u.a("point_log").objs().filter { it.s("title").startsWith("邀请好友") }.reversed())
    }

    // ---- logs ----
    r.on("app/point") { page(me().a("point_log").objs().reversed()) }
    r.on("app/myorder") {
        page(me().a("orders").objs().reversed().map { o ->
            o.with("title" to o.s("name"), "money" to o.s("money").ifEmpty { "0" }, "point" to (if (o.n("point") > 0) "-${o.n("point")}" else "0"))
        })
    }
    r.on("napp/goldlist") { page(me().a("coin_log").objs().reversed()) }
    r.on("app/choujiang_log") { page(me().a("lottery").toList()) }

    // ---- my comments ----
    r.on("app/mypinglun") {
        val uid = me().s("uid")
        page(Db.objs("game_comments").filter { it.s("uid") == uid }.reversed().map { c ->
            val g = gameOf(c.s("gid"))
            c.with("name" to g?.s("name"), "icon" to g?.s("icon"), "game" to g, "zan" to c.a("zan").size())
        })
    }
    r.on("app/mypinglun_del") {
        val uid = me().s("uid")
        val c = Db.objs("game_comments").firstOrNull { it.s("id") == s("id") && it.s("uid") == uid } ?: refuse("评论不存在")
        Db.list("game_comments").removeAll { it.asJsonObject.s("id") == c.s("id") || it.asJsonObject.s("pid") == c.s("id") }
        ok(null, "删除成功")
    }
}
