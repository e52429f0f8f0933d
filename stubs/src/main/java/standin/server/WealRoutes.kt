/*
 * Part of the stand-in for the app's own server (see StandInServer.kt): the welfare tab, daily
 * sign-in and re-sign, tasks and their rewards, the points mall, coupons, VIP (levels, privileges,
 * the VIP centre's gifts, coupons and decorations) and account trading. Paying stays undone: pay
 * links open a page that says the order is unpaid.
 */
package standin.server

import com.google.gson.JsonObject
import java.util.Base64
import java.util.Calendar

private fun vipData() = Db.d.getAsJsonObject("vip")

/** The user's coupons: 0 usable, 1 used, 2 expired. */
internal fun myCoupons(u: JsonObject, type: Int) = u.a("coupons").objs().filter {
    when (type) {
        0 -> it.n("status") == 0 && it.s("end") >= today()
        1 -> it.n("status") == 1
        else -> it.n("status") == 0 && it.s("end") < today()
    }
}

private fun giveCoupon(u: JsonObject, c: JsonObject) {
    u.a("coupons").add(c.with("id" to (u.a("coupons").size() + 1).toString(), "cid" to c.s("id"), "status" to 0, "time" to now()).apply {
        remove("num"); remove("left")
    })
}

private fun claimCoupon(u: JsonObject, c: JsonObject) {
    if (u.a("coupons").objs().any { it.s("cid") == c.s("id") }) refuse("您已领取过该代金券")
    if (c.n("vip") > u.n("vip")) refuse("该代金券为VIP${c.n("vip")}及以上会员专享", 2)
    if (c.n("left") <= 0) refuse("代金券已领完")
    c.put("left", c.n("left") - 1)
    giveCoupon(u, c)
}

/** A trade listing as the deal list shows it (row type 1). */
internal fun deal(t: JsonObject): JsonObject {
    val g = gameOf(t.s("gid"))
    return t.with(
        "icon" to g?.s("icon"), "gname" to g?.s("name"), "itemType" to 1, "seller" to author(t.s("uid"))["pet_name"],
        "status_text" to when (t.n("status")) { 1 -> "出售中"; 2 -> "已下架"; else -> "已售出" }
    )
}

private fun signed(u: JsonObject) = u.a("signs").strs().toSet()

/** Days signed in a row up to today (or up to yesterday while today is not signed yet). */
private fun serial(u: JsonObject): Int {
    val days = signed(u)
    val cal = Calendar.getInstance()
    if (!days.contains(today())) cal.add(Calendar.DATE, -1)
    var n = 0
    while (days.contains(String.format("%tF", cal))) { n++; cal.add(Calendar.DATE, -1) }
    return n
}

private fun reward(u: JsonObject) = minOf(30, 10 + 2 * serial(u))
private fun buNum(u: JsonObject) = maxOf(0, u.n("vip") * 2 - u.a("busigns").strs().count { it.startsWith(today().take(7)) })

private fun taskDone(u: JsonObject, type: String): Boolean {
    val uid = u.s("uid")
    val mine = { k: String -> Db.objs(k).any { it.s("uid") == uid && it.s("time").startsWith(today()) } }
    return when (type) {
        "sign" -> signed(u).contains(today())
        "pinglun" -> mine("game_comments") || mine("dynamic_comments") || mine("video_comments")
        "dongtai" -> mine("dynamics")
        "bind_phone" -> u.s("phone").isNotEmpty()
        "face" -> u.s("face").isNotEmpty()
        else -> u.a(type).size() > 0
    }
}

/** Day or newbie tasks with status 0 not done, 1 done and unclaimed, 2 claimed. */
private fun tasks(u: JsonObject, kind: String) = Db.d.getAsJsonObject("tasks").a(kind).objs().map { t ->
    val key = (if (kind == "day") today() else "new") + ":" + t.s("type")
    t.with("title" to t.s("name"), "kind" to kind, "status" to if (u.a("task_done").has(key)) 2 else if (taskDone(u, t.s("type"))) 1 else 0)
}

private fun vipTop(u: JsonObject?): Map<String, Any?> {
    val vip = u?.n("vip") ?: 0
    val levels = vipData().a("levels").objs()
    val next = levels.firstOrNull { it.n("vip") > vip } ?: levels.last()
    return mapOf(
        "vip" to vip, "bgimg" to "{base}standin/img/vip_bg.png", "head" to u?.s("face"), "icon" to (if (vip > 0) "{base}standin/img/vip$vip.png" else ""),
        "head_frame" to (u?.let { worn(it, 1)?.s("frame_img") } ?: ""), "name" to (u?.let { author(it.s("uid"))["pet_name"] } ?: "未登录"),
        "exp" to (u?.n("exp") ?: 0), "last_exp" to next.n("exp"), "style_img" to "", "style_exp" to "", "end_time" to (u?.s("vip_end") ?: ""),
        "is_pay" to (u?.n("is_pay") ?: 0), "pay_url" to "{v3}?ct=app&ac=huiyuan&app=1&token=${u?.s("uid") ?: ""}"
    )
}

/** VIP gifts or coupons grouped by game, with status 0 claimable, 1 claimed, 2 level too low. */
private fun vipGroups(u: JsonObject, kind: String, keyword: String) =
    Db.objs(kind).filter { it.n("vip") > 0 }.groupBy { it.s("gid") }.mapNotNull { (gid, items) ->
        val g = gameOf(gid)?.takeIf { it.s("name").contains(keyword) } ?: return@mapNotNull null
        val mine = if (kind == "gifts") u.a("lb").objs().map { it.s("lb_id") } else u.a("coupons").objs().map { it.s("cid") }
        mapOf("gid" to gid, "gname" to g.s("name"), "icon" to g.s("icon"), "list" to items.map {
            it.with("status" to if (it.s("id") in mine) 1 else if (it.n("vip") > u.n("vip")) 2 else 0)
        })
    }

internal fun wealRoutes(r: Routes) {
    r.on("app/fuli") {
        val nav = Db.d.getAsJsonObject("nav")
        obj("code" to 1, "message" to "获取成功", "topdata" to nav.a("weal_top"), "data" to nav.a("weal"))
    }

    // ---- sign-in ----
    r.on("app/my_sign") {
        val u = me()
        val cal = Calendar.getInstance()
        val month = String.format("%tY-%<tm", cal)
        val days = (1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).map { d ->
            val date = "$month-" + d.toString().padStart(2, '0')
            mapOf("t" to d, "sign" to (if (date in signed(u)) "1" else "0"), "time" to date)
        }
        val done = today() in signed(u)
        ok(mapOf(
            "my" to mapOf(
                "charge_points" to u.s("point"), "serial" to serial(u), "huiyuan" to (if (u.n("vip") > 0) 1 else 0),
                "bu_num" to buNum(u), "count" to signed(u).count { it.startsWith(month) }
            ),
            "top" to mapOf("money" to (if (done) "0" else reward(u).toString()), "title1" to (if (done) "今日已签到" else "今日签到可得${reward(u)}积分"), "title2" to (if (done) "已签到" else "签到")),
            "month" to cal.get(Calendar.MONTH) + 1, "year" to cal.get(Calendar.YEAR), "list" to days
        ))
    }
    r.on("app/sign") {
        val u = me()
        if (today() in signed(u)) refuse("今日已签到，明天再来吧")
        val n = reward(u)
        u.a("signs").add(today())
        addPoint(u, n, "每日签到")
        ok("签到成功，获得${n}积分", "签到成功，获得${n}积分")
    }
    r.on("app/bu_sign") {
        val u = me()
        val t = s("time", "date")
        val date = if (t.length <= 2 && t.isNotEmpty()) today().take(8) + t.padStart(2, '0') else t.take(10)
        if (u.n("vip") == 0) refuse("开通会员后才能补签")
        if (buNum(u) <= 0) refuse("本月补签次数已用完")
        if (date.isEmpty() || date >= today()) refuse("只能补签今天之前的日期")
        if (date in signed(u)) refuse("该日已签到")
        u.a("signs").add(date)
        u.a("busigns").add(date)
        addPoint(u, 5, "补签 $date")
        ok(null, "补签成功")
    }
    r.on("app/sign_content") { ok(Db.conf("sign_rule").asString) }

    // ---- tasks ----
    r.on("app/dayrenwu", "app/xsrenwu") { page(tasks(me(), if (ac == "dayrenwu") "day" else "new"), size = 50) }
    r.on("app/renwu", "newapp/goldtask") {
        val u = me()
        ok(mapOf("image" to "{base}standin/img/task_top.png", "point" to u.n("point"), "sign" to (if (today() in signed(u)) 1 else 0), "day" to tasks(u, "day"), "new" to tasks(u, "new")))
    }
    r.on("app/take_jiangli") {
        val u = me()
        val t = (tasks(u, "day") + tasks(u, "new")).firstOrNull { it.s("type") == s("type") } ?: refuse("任务不存在")
        if (t.n("status") == 0) refuse("任务未完成")
        if (t.n("status") == 2) refuse("奖励已领取")
        u.a("task_done").add((if (t.s("kind") == "day") today() else "new") + ":" + t.s("type"))
        addPoint(u, t.n("point"), "任务奖励：${t.s("name")}")
        ok(null, "领取成功，获得${t.n("point")}积分")
    }

    // ---- points mall ----
    r.on("app/mall") { page(Db.objs("mall")) }
    r.on("app/mall_info") {
        val m = Db.find("mall", s("id")) ?: refuse("商品不存在")
        ok(m.with("imgs" to listOf(m.s("image")), "my_point" to (user?.n("point") ?: 0)))
    }
    r.on("app/mall_query", "app/mall_buy") {
        val u = me()
        val m = Db.find("mall", s("id")) ?: refuse("商品不存在")
        val num = i("num", def = 1).coerceAtLeast(1)
        // The query only asks whether the user's points are enough; the stock is checked on buying.
        if (u.n("point") < m.n("point") * num) refuse("积分不足", 2)
        if (ac == "mall_query") return@on ok(null, "可以兑换")
        if (m.n("stock") < num) refuse("库存不足", 3)
        val addresses = u.a("address").objs()
        val address = addresses.firstOrNull { it.s("id") == s("address_id") } ?: addresses.firstOrNull { it.n("is_default") == 1 }
        if (m.n("type") == 1 && address == null) refuse("请先添加收货地址")
        m.put("stock", m.n("stock") - num)
        addPoint(u, -m.n("point") * num, "兑换 ${m.s("name")}")
        if (m.n("money") > 0) repeat(num) {
            giveCoupon(u, obj("id" to "m" + m.s("id"), "gid" to "0", "title" to m.s("name"), "money" to m.n("money"), "condition" to 0, "vip" to 0, "end" to "2099-12-31"))
        }
        val order = obj(
            "id" to (u.a("orders").size() + 1).toString(), "order_id" to "M" + System.currentTimeMillis(), "kind" to "mall", "pid" to m.s("id"),
            "name" to m.s("name"), "image" to m.s("image"), "point" to m.n("point") * num, "num" to num, "time" to now(),
            "status" to (if (m.n("type") == 1) "待发货" else "已发放"),
            "address" to address?.takeIf { m.n("type") == 1 }?.let { "${it.s("name")} ${it.s("phone")} ${it.s("address")}" }
        )
        u.a("orders").add(order)
        ok(order, "兑换成功")
    }
    r.on("app/mall_order") { page(me().a("orders").objs().filter { it.s("kind") == "mall" }.reversed()) }

    // ---- coupons ----
    r.on("app/coupons") {
        val mine = user?.a("coupons")?.objs()?.map { it.s("cid") } ?: emptyList()
        page(Db.objs("coupons").filter { it.n("vip") == 0 }.groupBy { it.s("gid") }.map { (gid, list) ->
            val g = gameOf(gid)
            mapOf("gid" to gid, "name" to (g?.s("name") ?: "通用券"), "icon" to (g?.s("icon") ?: ""), "list" to list.map { it.with("is_get" to (if (it.s("id") in mine) 1 else 0)) })
        })
    }
    r.on("app/get_coupons") {
        claimCoupon(me(), Db.find("coupons", s("id")) ?: refuse("代金券不存在"))
        ok(null, "领取成功")
    }
    r.on("app/mycoupon") { page(myCoupons(me(), i("type")).reversed().map { c -> c.with("gname" to (gameOf(c.s("gid"))?.s("name") ?: "通用券")) }) }
    r.on("app/mybind") { page(myCoupons(me(), 0).filter { it.s("gid") != "0" }.map { c -> c.with("name" to gameOf(c.s("gid"))?.s("name"), "icon" to gameOf(c.s("gid"))?.s("icon")) }) }

    // ---- VIP ----
    r.on("vip/") {
        val u = user
        ok(mapOf(
            "jieshao" to Base64.getEncoder().encodeToString(vipData().s("jieshao").toByteArray()), "pay_submit" to vipData().s("pay_submit"),
            "top" to vipTop(u), "gongneng" to vipData().a("gongneng"),
            "dengji" to vipData().a("levels").objs().map { mapOf("status" to (if (it.n("vip") == u?.n("vip")) "1" else "0"), "tiaojian" to it.n("vip"), "title" to it.s("title")) }
        ))
    }
    r.on("vip/quanyi") {
        val g = vipData().a("gongneng").objs().firstOrNull { it.n("type") == i("type") } ?: refuse("特权不存在")
        ok(g.with("title" to g.s("name"), "content_2" to "{v3}?ct=vip&ac=quanyi_page&type=${g.s("type")}"))
    }
    r.on("vip/quanyi_page") {
        val g = vipData().a("gongneng").objs().firstOrNull { it.n("type") == i("type") } ?: return@on Html("特权不存在", "")
        Html(g.s("name"), g.s("content") + "\nVIP${g.n("tiaojian")}及以上会员可享。", "前往会员中心")
    }
    r.on("vip/fuli") { ok(mapOf("top" to vipTop(me()), "nav" to vipData().a("nav"))) }
    r.on("vip/fuli_info") {
        val u = me()
        when (val type = i("type")) {
            0 -> page(vipGroups(u, "gifts", s("keyword")))
            3 -> page(vipGroups(u, "coupons", s("keyword")))
            else -> page(vipData().a("decor").objs().filter { it.n("type") == type }.map {
                it.with(
                    "pet_name" to author(u.s("uid"))["pet_name"], "color" to (it.get("color") ?: author(u.s("uid"))["color"]),
                    "is_peidai" to if (worn(u, type)?.s("id") == it.s("id")) 1 else if (it.n("vip") > u.n("vip")) 2 else 0
                )
            }, size = 50)
        }
    }
    r.on("vip/fuli_get") {
        val u = me()
        when (val type = i("type")) {
            0 -> {
                val gift = Db.find("gifts", s("id"))?.takeIf { it.n("vip") > 0 } ?: refuse("礼包不存在")
                val had = u.a("lb").objs().firstOrNull { it.s("lb_id") == gift.s("id") }
                if (had != null) ok(had.s("code"), "您已领取过该礼包") else ok(claimGift(u, gift), "领取成功")
            }
            3 -> {
                val c = Db.find("coupons", s("id"))?.takeIf { it.n("vip") > 0 } ?: refuse("代金券不存在")
                if (u.a("coupons").objs().any { it.s("cid") == c.s("id") }) return@on ok("", "您已领取过该代金券")
                claimCoupon(u, c)
                ok("", "领取成功")
            }
            else -> {
                val d = vipData().a("decor").objs().firstOrNull { it.n("type") == type && it.s("id") == s("id") } ?: refuse("装扮不存在")
                if (d.n("vip") > u.n("vip")) refuse("VIP等级不足，升级后可穿戴", 2)
                val wear = u.getAsJsonObject("wear") ?: JsonObject().also { u.add("wear", it) }
                if (wear.s(type.toString()) == d.s("id")) {
                    wear.remove(type.toString())
                    ok("", "已脱下")
                } else {
                    wear.put(type.toString(), d.s("id"))
                    ok(d.s("frame_img").ifEmpty { d.s("medal_img") }.ifEmpty { d.s("title") }, "穿戴成功")
                }
            }
        }
    }

    // ---- account trading ----
    r.on("app/trade") {
        val kw = s("keyword")
        var list = Db.objs("trades").filter { it.n("status") == 1 }.map { deal(it) }
        val top = list.sortedByDescending { it.s("create_time") }.take(2)
        list = list.filter { (i("system") == 0 || it.n("system") == i("system")) && (it.s("name") + it.s("gname") + it.s("sname")).contains(kw) }
        list = when (i("sort")) {
            1 -> list.sortedBy { it.s("money").toDoubleOrNull() }
            2 -> list.sortedByDescending { it.s("money").toDoubleOrNull() }
            else -> list.sortedByDescending { it.s("create_time") }
        }
        val pg = page(list)
        ok(mapOf("top" to top, "list" to pg.get("data"), "p" to pg.get("p"), "max_p" to pg.get("max_p")))
    }
    r.on("app/trade_my") {
        val u = me()
        if (i("type") == 1) page(u.a("orders").objs().filter { it.s("kind") == "trade" }.reversed())
        else page(Db.objs("trades").filter { it.s("uid") == u.s("uid") }.reversed().map { deal(it) })
    }
    r.on("app/trade_trends") { page(Db.objs("trades").filter { it.n("status") == 3 }.reversed().map { deal(it) }) }
    r.on("app/trade_info") {
        val t = Db.find("trades", s("id")) ?: refuse("商品不存在")
        ok(deal(t).with("game" to gameOf(t.s("gid"))))
    }
    r.on("app/trade_my_del") {
        val t = Db.objs("trades").firstOrNull { it.s("id") == s("id") && it.s("uid") == me().s("uid") } ?: refuse("商品不存在")
        if (t.n("status") != 1) refuse("商品不在出售中")
        t.put("status", 2)
        ok(null, "已下架")
    }
    r.on("app/trade_pay") {
        val u = me()
        val t = Db.find("trades", s("id"))?.takeIf { it.n("status") == 1 } ?: refuse("商品已下架或已售出")
        if (t.s("uid") == u.s("uid")) refuse("不能购买自己发布的商品")
        val id = "T" + System.currentTimeMillis()
        val order = obj(
            "id" to (u.a("orders").size() + 1).toString(), "order_id" to id, "kind" to "trade", "tid" to t.s("id"), "name" to t.s("name"),
            "money" to t.s("money"), "time" to now(), "status" to "未支付", "pay_url" to "{v3}?ct=pay&id=$id"
        )
        u.a("orders").add(order)
        ok(order, "下单成功，请完成支付")
    }
    r.on("app/trade_buy") {
        val o = me().a("orders").objs().firstOrNull { it.s("kind") == "trade" && (it.s("order_id") == s("order_id", "id") || it.s("tid") == s("id")) }
            ?: refuse("订单不存在")
        ok(o, "订单未支付，请前往支付")
    }
    r.on("app/trade_add") {
        val u = me()
        val g = Db.find("games", s("gid")) ?: refuse("请选择游戏")
        val name = s("name", "title").ifEmpty { refuse("请填写标题") }
        val money = s("money").toDoubleOrNull() ?: refuse("请填写价格")
        if (money < Db.config("trade").n("min_money")) refuse("价格不能低于${Db.config("trade").n("min_money")}元")
        val small = s("small_id", "small_uid")
        if (small.isNotEmpty() && Db.objs("smalls").none { it.s("id") == small && it.s("uid") == u.s("uid") }) refuse("小号不存在")
        val id = Db.newId("trades")
        Db.list("trades").add(obj(
            "id" to id, "uid" to u.s("uid"), "gid" to g.s("id"), "small_id" to small, "sname" to s("sname", "server"), "name" to name,
            "money" to s("money"), "pay_money" to s("pay_money").ifEmpty { "0" }, "system" to i("system", def = 1),
            "imgs" to s("imgs").split(',').filter { it.isNotBlank() }, "content" to s("content"), "create_time" to now(), "status" to 1
        ))
        ok(id, "发布成功")
    }
    r.on("app/trade_config") {
        val smalls = user?.let { u -> Db.objs("smalls").filter { it.s("uid") == u.s("uid") }.mapNotNull { sm -> gameOf(sm.s("gid"))?.with("small_id" to sm.s("id"), "small_name" to sm.s("name")) } }
        ok(Db.config("trade").with("games" to (smalls ?: emptyList())))
    }
}
