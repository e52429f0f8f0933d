/*
 * Part of the stand-in for the app's own server (see StandInServer.kt): the circle (posts, topics,
 * comments and replies, likes), short videos (likes, follows, comments), live rooms (list, detail,
 * subscriptions, gift sending against the diamond balance, rankings from the gifts sent) and the
 * diamond wallet.
 */
package standin.server

import com.google.gson.JsonObject

private fun zan(o: JsonObject, uid: String) = arrayOf("zan" to o.a("zan").size(), "is_zan" to (if (o.a("zan").has(uid)) 1 else 0))

private fun dynamic(d: JsonObject, uid: String) = d.with(*author(d.s("uid")).toList().toTypedArray(), *zan(d, uid)).with(
    "pinglun" to Db.objs("dynamic_comments").count { it.s("dongtai_id") == d.s("id") }.toString(), "itemType" to 0, "data_num" to 0
)

/** A comment or reply; a top-level one carries its first replies in `data` and their count. */
private fun comment(c: JsonObject, uid: String): JsonObject {
    val replies = Db.objs("dynamic_comments").filter { it.s("pid") == c.s("id") }
    val to = Db.find("dynamic_comments", c.s("ppid"))?.let { author(it.s("uid"))["pet_name"] }
    return c.with(*author(c.s("uid")).toList().toTypedArray(), *zan(c, uid)).with(
        "huifu" to (if (to != null) "回复@$to：" else ""), "itemType" to 0, "data_num" to replies.size,
        "pinglun" to replies.size.toString(), "data" to (if (c.s("pid").isEmpty()) replies.take(2).map { comment(it, uid) } else null)
    )
}

private fun video(v: JsonObject, u: JsonObject?) = v.with(*author(v.s("uid")).toList().toTypedArray(), *zan(v, u?.s("uid") ?: "")).with(
    "content" to v.s("title"), "is_guanzhu" to (if (u?.a("follow")?.has(v.s("uid")) == true) 1 else 0),
    "pinglun" to Db.objs("video_comments").count { it.s("vid") == v.s("id") }, "game" to gameOf(v.s("gid"))
)

private fun room(r: JsonObject, u: JsonObject?) = r.with(
    "name" to author(r.s("uid"))["pet_name"], "face" to author(r.s("uid"))["face"],
    "is_guanzhu" to (if (u?.a("rooms")?.has(r.s("room_id")) == true) 1 else 0)
)

/**
 * live_sign is just a fixed prefix joined to the uid. It is not a signature made with any key.
 */
private fun liveConfig(u: JsonObject?) = Db.config("live").with(
    "live_uid" to (u?.let { "live_" + it.s("uid") } ?: ""), "live_sign" to (u?.let { "standin-sig-" + it.s("uid") } ?: "")
)

internal fun socialRoutes(r: Routes) {
    // ---- circle posts ----
    r.on("dongtai/") { page(Db.objs("dynamics").reversed().map { dynamic(it, uid) }) }
    r.on("dongtai/info") { ok(dynamic(Db.find("dynamics", s("id")) ?: refuse("动态不存在"), uid)) }
    r.on("dongtai/qun") { page(Db.objs("topics"), size = 50) }
    r.on("dongtai/games") { page(Db.objs("games").mapNotNull { gameOf(it.s("id")) }.filter { it.n("status") == 0 }, size = 50) }
    r.on("dongtai/add") {
        val u = me()
        val imgs = s("imgs").split(',').filter { it.isNotBlank() }
        if (s("content").isEmpty() && imgs.isEmpty() && s("video").isEmpty()) refuse("内容不能为空")
        val id = Db.newId("dynamics")
        Db.list("dynamics").add(obj("id" to id, "uid" to u.s("uid"), "content" to s("content"), "img" to imgs, "video" to s("video"), "time" to now(), "zan" to emptyList<String>()))
        ok(id, "发布成功")
    }
    r.on("dongtai/zan") {
        val u = me()
        val target = if (s("type") == "1") Db.find("dynamic_comments", s("id")) else Db.find("dynamics", s("id"))
        ok(null, if ((target ?: refuse("内容不存在")).a("zan").toggle(u.s("uid"))) "点赞成功" else "已取消点赞")
    }
    r.on("dongtai/pinglun") { page(Db.objs("dynamic_comments").filter { it.s("dongtai_id") == s("id") && it.s("pid").isEmpty() }.reversed().map { comment(it, uid) }, size = 20) }
    r.on("dongtai/zipinglun") { page(Db.objs("dynamic_comments").filter { it.s("pid") == s("id") }.map { comment(it, uid) }, size = 50) }
    r.on("dongtai/pinglun_add") {
        val u = me()
        val d = Db.find("dynamics", s("dongtai_id", "id")) ?: refuse("动态不存在")
        val content = s("content").ifEmpty { refuse("评论内容不能为空") }
        val pid = s("pid").takeIf { it != "0" } ?: ""
        val ppid = s("ppid").takeIf { it != "0" } ?: ""
        if (pid.isNotEmpty() && Db.find("dynamic_comments", pid) == null) refuse("评论不存在")
        val id = Db.newId("dynamic_comments")
        Db.list("dynamic_comments").add(obj(
            "id" to id, "dongtai_id" to d.s("id"), "pid" to pid, "ppid" to ppid, "uid" to u.s("uid"), "content" to content, "time" to now(), "zan" to emptyList<String>()
        ))
        ok(id, "评论成功")
    }

    // ---- short videos ----
    r.on("app/video") {
        val u = user
        val list = Db.objs("videos").filter { i("type") == 0 || u?.a("follow")?.has(it.s("uid")) == true }
        page(list.reversed().map { video(it, u) })
    }
    r.on("app/video_zan") { ok(null, if ((Db.find("videos", s("id")) ?: refuse("视频不存在")).a("zan").toggle(me().s("uid"))) "点赞成功" else "已取消点赞") }
    r.on("app/video_guanzhu") {
        val u = me()
        val target = Db.find("videos", s("id"))?.s("uid") ?: Db.user(s("id"))?.s("uid") ?: refuse("用户不存在")
        if (target == u.s("uid")) refuse("不能关注自己")
        val follow = u.a("follow")
        if (i("type") == 0) {
            if (!follow.has(target)) follow.add(target)
            ok(null, "关注成功")
        } else {
            follow.removeAll { it.asString == target }
            ok(null, "已取消关注")
        }
    }
    r.on("app/video_pinglun") { page(Db.objs("video_comments").filter { it.s("vid") == s("id") }.reversed().map { c -> c.with(*author(c.s("uid")).toList().toTypedArray(), *zan(c, uid)) }, size = 50) }
    r.on("app/video_pinglun_zan") { ok(null, if ((Db.find("video_comments", s("id")) ?: refuse("评论不存在")).a("zan").toggle(me().s("uid"))) "点赞成功" else "已取消点赞") }
    r.on("app/video_pinglun_add") {
        val u = me()
        val v = Db.find("videos", s("id")) ?: refuse("视频不存在")
        val content = s("content").ifEmpty { refuse("评论内容不能为空") }
        Db.list("video_comments").add(obj(
            "id" to Db.newId("video_comments"), "vid" to v.s("id"), "uid" to u.s("uid"), "content" to content, "point" to s("point"), "time" to now(), "zan" to emptyList<String>()
        ))
        ok(null, "评论成功")
    }

    // ---- live rooms ----
    r.on("zhibo/config") { ok(liveConfig(null)) }
    r.on("zhibo/login") { ok(liveConfig(me())) }
    r.on("zhibo/") {
        val kw = s("keyword")
        page(Db.objs("rooms").filter { (it.s("room_name") + it.s("cate_name") + author(it.s("uid"))["pet_name"]).contains(kw) }
            .sortedWith(compareByDescending<JsonObject> { it.s("status") }.thenByDescending { it.n("hot") }).map { room(it, user) })
    }
    r.on("zhibo/info") {
        val room = Db.find("rooms", s("room_id"), "room_id") ?: refuse("直播间不存在")
        val anchor = author(room.s("uid"))
        ok(room(room, user).with(
            "name" to room.s("room_name"), "pet_name" to anchor["pet_name"], "live_uid" to "live_" + room.s("uid"),
            "supadmin_uid" to "live_" + room.s("uid"), "game" to gameOf(room.s("gid"))
        ))
    }
    r.on("zhibo/shoucang") {
        val u = me()
        val room = Db.find("rooms", s("rooms_id", "room_id"), "room_id") ?: refuse("直播间不存在")
        ok(null, if (u.a("rooms").toggle(room.s("room_id"))) "订阅成功" else "已取消订阅")
    }
    r.on("zhibo/myshoucang") { val u = me(); page(u.a("rooms").strs().mapNotNull { Db.find("rooms", it, "room_id") }.map { room(it, u) }, size = 50) }
    r.on("zhibo/paihang_config") { page(Db.objs("live_rank")) }
    r.on("zhibo/paihang") {
        val type = i("type", def = 1)
        val sent = Db.objs("gift_log").filter { it.s("room_id") == s("rooms_id", "room_id") && (type != 1 || it.s("time").startsWith(today())) }
        page(sent.groupBy { it.s("uid") }.map { (uid, l) -> author(uid) + ("num" to l.sumOf { it.n("cost") }) }
            .sortedByDescending { it["num"] as Int }.mapIndexed { i, m -> m + ("rank" to i + 1) }, size = 50)
    }

    // ---- live gifts and the diamond wallet ----
    r.on("gift/") {
        page(Db.objs("live_gifts").map { tab ->
            mapOf("title" to tab.s("title"), "type" to tab.n("type"), "list" to tab.a("gifts").objs().map { it.with("select" to false) }.chunked(8))
        }, size = 50)
    }
    // Gifts cost only the diamond balance kept in memory here. The sender loses price × num, and
    // the room's hot value and the anchor's shouyi both rise by the same amount. No payment
    // service is involved.
    r.on("gift/give") {
        val u = me()
        val room = Db.find("rooms", s("room_id"), "room_id") ?: refuse("直播间不存在")
        val gift = Db.objs("live_gifts").flatMap { it.a("gifts").objs() }.firstOrNull { it.s("id") == s("id") } ?: refuse("请选择礼物")
        val num = i("num", def = 1).coerceAtLeast(1)
        val cost = gift.n("price") * num
        if (u.n("zuan") < cost) refuse("钻石余额不足，请先充值")
        u.put("zuan", u.n("zuan") - cost)
        room.put("hot", room.n("hot") + cost)
        Db.user(room.s("uid"))?.let { it.put("shouyi", it.n("shouyi") + cost) }
        Db.list("gift_log").add(obj("room_id" to room.s("room_id"), "uid" to u.s("uid"), "to" to s("uids"), "gift" to gift.s("id"), "num" to num, "cost" to cost, "time" to now()))
        ok(gift.s("name"), "赠送成功")
    }
    // The returned url leads to the coin page, which only shows the balance and takes no payment.
    r.on("zuan/zuan") { val u = me(); ok(mapOf("coin" to u.n("zuan"), "url" to "{v3}?ct=coin&ac=zuan&uid=${u.s("uid")}")) }
    r.on("zuan/wallet") { val u = me(); ok(mapOf("coin" to u.n("zuan"), "income" to u.n("shouyi"), "url" to "{v3}?ct=coin&ac=zuan&uid=${u.s("uid")}")) }
}
