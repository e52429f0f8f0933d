/*
 * Part of the stand-in for the app's own server (see StandInServer.kt): app settings, home feed,
 * news, games (categories, lists, ranking, search, detail), game comments, open servers,
 * reservations, gift packs, favourites, chat groups and game circles, uploads, and the web pages
 * the app opens in its browser.
 */
package standin.server

import com.google.gson.JsonObject

/** A game as the lists show it, with its category name as `type`. */
internal fun gameOf(gid: String): JsonObject? = Db.find("games", gid)?.let { g ->
    val fenlei = Db.find("fenlei", g.s("fenlei_id"))?.s("name") ?: ""
    g.with(
        "gid" to g.s("id"), "gameId" to g.s("id"), "icon" to "{base}standin/img/game${g.s("id")}.png", "image" to g.a("imgs").firstOrNull(),
        "type" to fenlei, "fenlei" to fenlei, "time" to (if (g.n("status") == 1) dayOffset(g.n("online_day"), 10) else g.s("time")),
        "down_url" to "{base}standin/apk/game${g.s("id")}.apk", "yuyue" to g.n("yuyue"), "itemType" to 0
    ).apply { remove("content") }
}

private fun games(): List<JsonObject> = Db.objs("games").mapNotNull { gameOf(it.s("id")) }
private fun released() = games().filter { it.n("status") == 0 }

/** A game comment with its author, like state and (for top-level ones) its replies. */
private fun pinglun(c: JsonObject, uid: String): JsonObject {
    val sons = Db.objs("game_comments").filter { it.s("pid") == c.s("id") }
    return c.with(*author(c.s("uid")).toList().toTypedArray()).with(
        "zan" to c.a("zan").size(), "is_zan" to (if (c.a("zan").has(uid)) 1 else 0), "itemType" to 1,
        "son_list" to sons.map { pinglun(it, uid) }, "num" to sons.size
    )
}

private fun news(n: JsonObject) = n.with("description" to n.s("content").take(40), "url" to "{base}?ct=aznews&ac=info&az=1&id=${n.s("id")}")

private fun homeV3(): Map<String, Any?> {
    val home = Db.d.getAsJsonObject("home")
    val cats = Db.objs("fenlei").filter { f -> released().any { it.s("fenlei_id") == f.s("id") } }
    return mapOf(
        "slide" to home.a("slide"), "gongneng" to home.a("gongneng"),
        "tuijian" to home.a("tuijian").strs().mapNotNull { gameOf(it) }, "guanfangtuijian" to home.a("guanfangtuijian").strs().mapNotNull { gameOf(it) },
        "fenlei" to cats, "game" to cats.map { f -> released().filter { it.s("fenlei_id") == f.s("id") } }
    )
}

/** Claims one code of a gift pack for the user; a second claim of the same pack is refused. */
internal fun claimGift(u: JsonObject, gift: JsonObject): String {
    if (u.a("lb").objs().any { it.s("lb_id") == gift.s("id") }) refuse("您已领取过该礼包，请在我的礼包中查看")
    if (gift.n("vip") > u.n("vip")) refuse("该礼包为VIP${gift.n("vip")}及以上会员专属", 2)
    if (gift.n("left") <= 0) refuse("礼包已领完")
    gift.put("left", gift.n("left") - 1)
    // The gift code is eight random characters from a fixed alphabet after the pack id; it is not
    // taken from a pool of issued codes, and nothing checks that it differs from codes already
    // handed out.
    val code = "LB${gift.s("id")}" + (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString("")
    u.a("lb").add(obj("id" to (u.a("lb").size() + 1).toString(), "lb_id" to gift.s("id"), "gid" to gift.s("gid"), "code" to code, "time" to now(), "del" to 0))
    return code
}

internal fun gameRoutes(r: Routes) {
    // ---- app settings and start-up ----
    r.on("app/config", "app2022/index_config") { ok(Db.config("app").with("member_id" to Db.conf("member_id"), "live" to Db.config("live"))) }
    r.on("app/welcome") { ok(Db.config("launch")) }
    r.on("app/contact") { ok(Db.config("about")) }
    r.on("app/isupdate") {
        val up = Db.config("update")
        if (i("versionCode") >= up.n("version_code")) refuse("已是最新版本")
        ok(up, "发现新版本")
    }
    r.on("app/get_member") { ok(s("member_id").takeIf { it != "0" }?.ifEmpty { null } ?: Db.conf("member_id").asString, "获取成功") }
    r.on("app/country_num") { ok(Db.conf("country")) }
    r.on("app/kf") { ok(Db.config("kefu")) }

    // ---- home and news ----
    r.on("app2022/", "app/index") {
        when (val type = i("type")) {
            1 -> ok(homeV3())
            0 -> page(Db.objs("news").filter { if (i("classid") == 0) it.n("tuijian") == 1 else it.n("classid") == i("classid") }.reversed().map { news(it) })
            else -> {
                val list = if (type == 2) released().sortedByDescending { it.s("time") } else released().sortedByDescending { it.n("down") }
                val pg = page(list)
                ok(mapOf("p" to pg.get("p"), "max_p" to pg.get("max_p"), "list" to pg.get("data")))
            }
        }
    }
    r.on("app/news") { page(Db.objs("news").filter { it.s("gid") == s("gid") }.reversed().map { news(it) }) }
    r.on("app/huodong") { page(Db.objs("huodong").reversed().map { it.with("itemType" to 3) }) }

    // ---- games ----
    r.on("app/fenlei") { page(Db.objs("fenlei"), size = 50) }
    r.on("app/fenlei_game", "app/paihang") {
        val fid = s("fenlei_id", "fid", "id").ifEmpty { s("type").takeIf { ac == "fenlei_game" && it.all(Char::isDigit) } ?: "" }
        var list = released().filter { fid.isEmpty() || fid == "0" || it.s("fenlei_id") == fid }
        list = if (s("type") == "new" || (ac == "paihang" && s("type") == "1")) list.sortedByDescending { it.s("time") }
        else if (s("type") == "hot" || ac == "paihang") list.sortedByDescending { it.n("down") } else list
        val pg = page(list)
        if (params.containsKey("fenlei_id") && ac == "fenlei_game")
            ok(mapOf("p" to pg.get("p"), "max_p" to pg.get("max_p"), "list" to pg.get("data"), "fenlei" to Db.list("fenlei")))
        else pg
    }
    r.on("app/search_info") {
        val kw = s("keyword", "key", "name", "word").ifEmpty { refuse("请输入搜索内容") }
        val hot = Db.objs("hot_words").firstOrNull { it.s("name") == kw }
        if (hot != null) hot.put("num", hot.n("num") + 1) else Db.list("hot_words").add(obj("name" to kw, "num" to 1))
        page(games().filter { g -> g.s("name").contains(kw) || g.s("type").contains(kw) || g.a("biaoqian").strs().any { it.contains(kw) } })
    }
    r.on("app/hot_so") { page(Db.objs("hot_words").sortedByDescending { it.n("num") }.take(10).mapIndexed { i, w -> w.with("id" to i + 1) }) }
    r.on("app/game_info", "app2021/gameinfo_top") {
        val g = gameOf(s("id", "gid")) ?: refuse("游戏不存在")
        val u = user
        ok(g.with(
            "is_collect" to (if (u?.a("collect")?.objs()?.any { it.s("gid") == g.s("id") } == true) 1 else 0),
            "is_yuyue" to (if (u?.a("yuyue")?.has(g.s("id")) == true) 1 else 0),
            "pinglun_num" to Db.objs("game_comments").count { it.s("gid") == g.s("id") && it.s("pid").isEmpty() },
            "lb_num" to Db.objs("gifts").count { it.s("gid") == g.s("id") }
        ))
    }
    r.on("app/game_info1") {
        val g = Db.find("games", s("id", "gid")) ?: refuse("游戏不存在")
        ok(mapOf("id" to g.s("id"), "content" to g.s("content"), "fuli_info" to g.s("fuli"), "imgs" to g.a("imgs"), "video" to g.s("video")))
    }
    r.on("app2021/gameinfo_content") {
        val g = Db.find("games", s("id", "gid")) ?: refuse("游戏不存在")
        ok(mapOf(
            "id" to g.s("id"), "content" to g.s("content"), "fuli" to g.s("fuli"),
            "imgs" to mapOf("imgs" to g.a("imgs"), "video" to mapOf("video_url" to g.s("video"), "video_pic" to g.a("imgs").firstOrNull())),
            "cnlike" to released().filter { it.s("fenlei_id") == g.s("fenlei_id") && it.s("id") != g.s("id") }.ifEmpty { released().filter { it.s("id") != g.s("id") }.take(4) },
            "news" to Db.objs("news").filter { it.s("gid") == g.s("id") }.map { news(it) }
        ))
    }
    r.on("app/game_info2") { page(servers().filter { it.s("gid") == s("id", "gid") }) }
    r.on("app/game_info3") { page(Db.objs("trades").filter { it.s("gid") == s("id", "gid") && it.n("status") == 1 }.map { deal(it) }) }
    r.on("app/servers") {
        val at = now()
        page(if (i("type") == 0) servers().filter { it.s("time") <= at }.sortedByDescending { it.s("time") } else servers().filter { it.s("time") > at }.sortedBy { it.s("time") })
    }

    // ---- game comments ----
    r.on("app2021/gameinfo_pllist", "app/game_pinglun") {
        val gid = s("id", "gid")
        page(Db.objs("game_comments").filter { it.s("gid") == gid && it.s("pid").isEmpty() }.reversed().map { pinglun(it, uid) })
    }
    r.on("app2021/gameinfo_pllistson") { page(Db.objs("game_comments").filter { it.s("pid") == s("id") }.map { pinglun(it, uid) }, size = 50) }
    r.on("app2021/gameinfo_pinglun", "app/add_pinglun") {
        val u = me()
        val parent = Db.find("game_comments", s("pid"))
        val gid = parent?.s("gid") ?: (Db.find("games", s("id", "gid")) ?: refuse("游戏不存在")).s("id")
        val content = s("content").ifEmpty { refuse("评论内容不能为空") }
        val images = s("imgs", "images").split(',').filter { it.isNotBlank() }
        Db.list("game_comments").add(obj(
            "id" to Db.newId("game_comments"), "gid" to gid, "uid" to u.s("uid"), "pid" to (parent?.s("id") ?: ""), "content" to content,
            "point" to (if (parent == null) s("point").ifEmpty { "5" } else ""), "images" to images, "video" to s("video"), "time" to now(), "zan" to emptyList<String>()
        ))
        ok(null, "评论成功")
    }
    r.on("app2021/pinglun_zan", "app/pinglun_zan") {
        val c = Db.find("game_comments", s("id")) ?: refuse("评论不存在")
        ok(null, if (c.a("zan").toggle(me().s("uid"))) "点赞成功" else "已取消点赞")
    }
    r.on("app2021/dell_pinglun") {
        val uid = me().s("uid")
        val c = Db.objs("game_comments").firstOrNull { it.s("id") == s("id") && it.s("uid") == uid } ?: refuse("只能删除自己的评论")
        Db.list("game_comments").removeAll { it.asJsonObject.s("id") == c.s("id") || it.asJsonObject.s("pid") == c.s("id") }
        ok(null, "删除成功")
    }

    // ---- reservations ----
    r.on("app/yuyue") { page(games().filter { it.n("status") == 1 }.map { it.with("is_yuyue" to (user?.a("yuyue")?.has(it.s("id")) == true), "num" to it.n("yuyue")) }) }
    r.on("app/yuyue_add") {
        val u = me()
        val g = Db.find("games", s("gid", "id")) ?: refuse("游戏不存在")
        if (g.n("status") != 1) refuse("该游戏已上线，无需预约")
        if (u.a("yuyue").has(g.s("id"))) refuse("您已预约过该游戏")
        u.a("yuyue").add(g.s("id"))
        g.put("yuyue", g.n("yuyue") + 1)
        ok(null, "预约成功")
    }

    // ---- gift packs ----
    r.on("app/lb") {
        val vip = i("type") != 0
        val kw = s("keyword", "key")
        page(released().filter { g -> g.s("name").contains(kw) && Db.objs("gifts").any { it.s("gid") == g.s("id") && (it.n("vip") > 0) == vip } }.map { g ->
            val gifts = Db.objs("gifts").filter { it.s("gid") == g.s("id") && (it.n("vip") > 0) == vip }
            g.with("num" to gifts.size, "list" to gifts.map { it.s("name") })
        })
    }
    r.on("app/game_lb") {
        val g = gameOf(s("gid", "id")) ?: refuse("游戏不存在")
        val vip = s("vip")
        val gifts = Db.objs("gifts").filter { it.s("gid") == g.s("id") && (vip.isEmpty() || (vip == "0") == (it.n("vip") == 0)) }
        ok(g.with("list" to gifts.map { it.with("bfb" to it.n("left") * 100 / maxOf(1, it.n("num"))) }))
    }
    r.on("app/get_lb") { ok(claimGift(me(), Db.find("gifts", s("id")) ?: refuse("礼包不存在")), "领取成功") }
    r.on("app/mylb") {
        page(me().a("lb").objs().filter { it.n("del") == i("type") }.reversed().mapNotNull { rec ->
            val gift = Db.find("gifts", rec.s("lb_id")) ?: return@mapNotNull null
            val g = gameOf(gift.s("gid"))
            rec.with("name" to gift.s("name"), "content" to gift.s("content"), "gname" to g?.s("name"), "icon" to g?.s("icon"))
        })
    }
    r.on("app/mylb_del") {
        val rec = me().a("lb").objs().firstOrNull { it.s("id") == s("id") } ?: refuse("礼包不存在")
        rec.put("del", 1)
        ok(null, "删除成功")
    }

    // ---- favourites ----
    r.on("app/mycollect") { page(me().a("collect").objs().reversed().mapNotNull { c -> gameOf(c.s("gid"))?.with("time" to c.s("time")) }) }
    r.on("app/shoucang_add") {
        val u = me()
        val g = Db.find("games", s("gid", "id")) ?: refuse("游戏不存在")
        if (u.a("collect").objs().any { it.s("gid") == g.s("id") }) refuse("您已收藏过该游戏")
        u.a("collect").add(obj("gid" to g.s("id"), "time" to now()))
        ok("收藏成功", "收藏成功")
    }
    r.on("app/shoucang_del") {
        val u = me()
        val c = u.a("collect").objs().firstOrNull { it.s("gid") == s("id", "gid") } ?: refuse("您未收藏该游戏")
        u.a("collect").remove(c)
        ok("已取消收藏", "已取消收藏")
    }

    // ---- chat groups and game circles ----
    r.on("app/qun_tuijian") {
        val joined = user?.a("qun")
        val list = Db.objs("quns").map { it.with("join" to (if (joined?.has(it.s("id")) == true) 1 else 0)) }
        val pg = page(list)
        ok(mapOf("p" to pg.get("p"), "max_p" to pg.get("max_p"), "list" to pg.get("data"), "tuijian" to list.filter { it.n("tuijian") == 1 }))
    }
    r.on("app/join_qun") {
        val u = me()
        val q = Db.find("quns", s("id")) ?: refuse("群不存在")
        if (!u.a("qun").has(q.s("id"))) {
            u.a("qun").add(q.s("id"))
            q.put("num", q.n("num") + 1)
        }
        ok(q.s("url"), "加入成功")
    }
    r.on("app2022/game_qun", "app2022/esc_qun") {
        val g = gameOf(s("id", "gid")) ?: refuse("游戏不存在")
        val u = if (ac == "esc_qun") me() else user
        if (u != null) {
            val joined = u.a("game_qun")
            if (ac == "esc_qun" && !joined.has(g.s("id"))) refuse("您未加入该游戏圈")
            if ((ac == "esc_qun") == joined.has(g.s("id"))) joined.toggle(g.s("id"))
        }
        if (ac == "esc_qun") return@on ok(null, "已退出游戏圈")
        ok(mapOf(
            "id" to g.s("id"), "gid" to g.s("id"), "name" to g.s("name") + "圈", "icon" to g.s("icon"), "is_join" to (if (u != null) 1 else 0),
            "num" to Db.objs("users").count { it.a("game_qun").has(g.s("id")) }, "dongtai_num" to Db.objs("game_comments").count { it.s("gid") == g.s("id") }
        ))
    }

    // ---- uploads: app/upload answers the bare address (the web page joins them), app2021 JSON ----
    r.on("app/upload", "app2021/upload") {
        me()
        val bytes = files["image"] ?: files.values.firstOrNull() ?: refuse("请选择要上传的文件")
        // Every upload gets a .png path numbered by how many uploads are already held, whatever
        // the file's type, and the bytes stay only in the in-memory Db.uploads map.
        val path = "/standin/img/up${Db.uploads.size + 1}.png"
        Db.uploads[path] = bytes
        if (ct == "app") "{base}" + path.drop(1) else ok("{base}" + path.drop(1), "上传成功")
    }

    // ---- web pages ----
    val page = { k: String -> Db.config("pages").getAsJsonObject(k)?.let { Html(it.s("title"), it.s("text")) } ?: Html("页面不存在", "没有这个页面。") }
    r.on("zhanwu/agreement") { page("agreement" + s("id")) }
    r.on("zhanwu/userdelete") { page("userdelete") }
    r.on("zhanwu/page") { page(s("key")) }
    r.on("trade/Notice") { page("trade") }
    r.on("app/kefu") { page("kefu") }
    r.on("zhanwu/invite") { Html("邀请注册", "好友邀请你加入游戏盒子。\n注册时填写邀请码：${s("code")}") }
    r.on("aznews/info") {
        // Activity rows (app/huodong) open this page with their own ids, which no news item shares.
        val n = Db.find("news", s("id")) ?: Db.find("huodong", s("id")) ?: return@on Html("资讯不存在", "该资讯已删除。")
        Html(n.s("title"), n.s("time") + "\n" + n.s("content"))
    }
    // No purchase happens here. The page only shows the account and its VIP level, and its own
    // text says that payment is not connected and membership stays off.
    r.on("app/huiyuan") {
        val u = user ?: return@on Html("开通会员", "请先登录。")
        Html("开通会员", "账号：${u.s("user_name")}\n当前等级：${if (u.n("vip") > 0) "VIP" + u.n("vip") else "未开通"}\n支付服务未接入，订单未支付，会员未开通。")
    }
    // Both recharge pages, ac "zuan" for diamonds and anything else for platform coins, only show
    // the current balance. Nothing is charged or credited.
    r.on("coin/") {
        val u = user ?: return@on Html("充值", "请先登录。")
        val what = if (ac == "zuan") "钻石" else "平台币"
        Html("${what}充值", "账号：${u.s("user_name")}\n当前余额：${u.n(if (ac == "zuan") "zuan" else "coin")}$what\n支付服务未接入，订单未支付，余额不变。")
    }
    // The order is looked up across every user's orders, but the page always shows it as unpaid.
    // No payment is taken, and the order's state never changes.
    r.on("pay/") {
        val o = Db.objs("users").flatMap { it.a("orders").objs() }.firstOrNull { it.s("order_id") == s("id") } ?: return@on Html("订单支付", "订单不存在。")
        Html("订单支付", "订单号：${o.s("order_id")}\n商品：${o.s("name")}\n金额：¥${o.s("money")}\n状态：未支付（支付服务未接入）")
    }
}

private fun servers() = Db.objs("servers").mapNotNull { sv ->
    gameOf(sv.s("gid"))?.let { g -> g.with("id" to sv.s("id"), "gid" to g.s("id"), "sname" to sv.s("sname"), "time" to dayOffset(sv.n("day"), sv.n("hour"))) }
}
