// Shop server stand-in: community, live rooms, shops, distribution (re-selling) and the merchant's product uploads.
package shopserver;

import java.util.*;
import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;
import static shopserver.Db.*;

class SocialRoutes {
    static boolean liked(Db db, String uid, String kind, Object id) {
        return !uid.isEmpty() && !db.where("likes", x -> s(x.get("user_id")).equals(uid) && s(x.get("kind")).equals(kind) && s(x.get("id")).equals(s(id))).isEmpty();
    }

    static void like(Db db, String uid, String kind, Map<String, Object> rec, Object id) {
        if (liked(db, uid, kind, id)) throw new Fail("您已点过赞");
        db.t("likes").add(m("user_id", uid, "kind", kind, "id", s(id)));
        rec.put("like_count", String.valueOf(i(rec.get("like_count")) + 1));
    }

    static Map<String, Object> post(Db db, Map<String, Object> p, String uid) {
        Map<String, Object> o = pick(p, "dynamic_id,user_id,add_time,send_place,content,goods_price,like_count,comment_count,collect_count,see_count,type,cover_img,discuss_name");
        Map<String, Object> u = db.user(s(p.get("user_id")));
        o.put("nickname", u == null ? "" : u.get("nickname"));
        o.put("avatar", u == null ? "" : u.get("avatar"));
        o.put("new_avatar", u == null ? "" : abs(u.get("avatar")));
        o.put("new_cover_img", abs(p.get("cover_img")));
        o.put("is_like", liked(db, uid, "post", p.get("dynamic_id")) ? "1" : "0");
        o.put("is_collect", GoodsRoutes.isFav(db, uid, "2", s(p.get("dynamic_id"))) ? "1" : "0");
        o.put("is_attention", UserRoutes.follows(db, uid, s(p.get("user_id"))) ? "1" : "0");
        o.put("is_shop", u != null && !s(u.get("shop_id")).isEmpty() ? "1" : "0");
        o.put("store_id", u == null ? "" : s(u.get("shop_id")));
        List<Object> imgs = new ArrayList<>();
        for (Object i : list(p.get("imgs"))) imgs.add(m("thumb", s(i), "origin", s(i), "new_thumb", abs(i), "new_origin", abs(i)));
        o.put("total_img", imgs);
        return o;
    }

    static List<Object> posts(Db db, List<Map<String, Object>> l, String uid) {
        List<Object> o = new ArrayList<>();
        for (Map<String, Object> p : l) o.add(post(db, p, uid));
        return o;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> l) { Collections.reverse(l); l.sort((a, b) -> s(b.get("add_time")).compareTo(s(a.get("add_time")))); return l; }

    static List<Object> comments(Db db, String type, String id) {
        List<Object> l = new ArrayList<>();
        List<Map<String, Object>> all = db.where("comments", c -> s(c.get("type")).equals(type) && s(c.get("dynamic_id")).equals(id));
        for (Map<String, Object> c : all) {
            if (!s(c.get("reply_id")).isEmpty()) continue;
            Map<String, Object> u = db.user(s(c.get("user_id")));
            List<Object> kids = new ArrayList<>();
            for (Map<String, Object> k : all) {
                String top = s(k.get("top_reply_id")).isEmpty() ? s(k.get("reply_id")) : s(k.get("top_reply_id"));
                if (s(k.get("reply_id")).isEmpty() || !top.equals(s(c.get("id")))) continue;
                Map<String, Object> ku = db.user(s(k.get("user_id"))), to = db.find("comments", "id", k.get("reply_id"));
                Map<String, Object> tu = to == null ? null : db.user(s(to.get("user_id")));
                kids.add(m("id", k.get("id"), "level", "2", "nickname", ku.get("nickname"), "reply_nickname", tu == null ? "" : tu.get("nickname"), "top_reply_id", top, "content", k.get("content")));
            }
            l.add(m("id", c.get("id"), "level", "1", "nickname", u.get("nickname"), "avatar", u.get("avatar"), "add_time", c.get("add_time"), "content", c.get("content"),
                    "like_count", s(c.get("like_count")).isEmpty() ? "0" : c.get("like_count"), "top_reply_id", "", "child_comment", kids));
        }
        return l;
    }

    static Map<String, Object> live(Db db, Req r) { return db.need("lives", "live_id", r.p("live_id"), "直播不存在"); }

    static boolean staff(Map<String, Object> lv, String uid) {
        return !uid.isEmpty() && (uid.equals(s(lv.get("user_id"))) || uid.equals(s(lv.get("assistant_id"))) || uid.equals(s(lv.get("administrator_id"))) || uid.equals(s(lv.get("other_assistant_id"))));
    }

    static Map<String, Object> staffLive(Db db, Req r) {
        Map<String, Object> lv = live(db, r);
        if (!staff(lv, s(r.user().get("user_id")))) throw new Fail("您不是该直播间的管理员");
        return lv;
    }

    static Map<String, Object> liveChild(Db db, Map<String, Object> lv) {
        Map<String, Object> u = db.user(s(lv.get("user_id")));
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> g : GoodsRoutes.liveGoods(db, lv)) goods.add(pick(GoodsRoutes.item(db, g), "goods_id,goodsThumbnailImg,shop_price"));
        return m("live_id", lv.get("live_id"), "title", lv.get("title"), "nickname", u.get("nickname"), "avatar", abs(u.get("avatar")), "bgImg", abs(lv.get("cover_img")),
                "cover_img", lv.get("cover_img"), "start_time", lv.get("start_time"), "status", lv.get("status"), "goods", goods);
    }

    static Map<String, Object> liveMsg(Db db, Map<String, Object> lv) {
        Map<String, Object> sh = db.shop(s(lv.get("shop_id"))), u = db.user(s(lv.get("user_id")));
        Map<String, Object> o = pick(lv, "live_id,user_id,assistant_id,administrator_id,cover_img,end_time,title,area,like_count,shop_id,chatroom_id");
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> g : GoodsRoutes.liveGoods(db, lv)) {
            Map<String, Object> x = GoodsRoutes.item(db, g);
            x.putAll(m("shop_id", g.get("shop_id"), "shop_name", GoodsRoutes.shopName(db, g), "user_id", lv.get("user_id"), "distribution_id", g.get("goods_id")));
            goods.add(x);
        }
        o.putAll(m("live_back_url", backUrl(lv), "shop_name", sh == null ? "" : sh.get("shop_name"), "header_img", sh == null ? "" : sh.get("header_img"),
                "new_header_img", sh == null ? "" : abs(sh.get("header_img")), "avatar", abs(u.get("avatar")), "new_avatar", abs(u.get("avatar")), "goods", goods));
        return o;
    }

    static String backUrl(Map<String, Object> lv) { return s(lv.get("back_url")).isEmpty() ? IMG + "live/" + s(lv.get("live_id")) + ".mp4" : s(lv.get("back_url")); }

    static void add(ShopServer s) {
        Db db = s.db;
        // community
        s.on("community/get_community", r -> {
            List<Map<String, Object>> l = newest(db.where("posts", p -> (r.p("label_id").isEmpty() || s(p.get("label_id")).equals(r.p("label_id")))
                    && (r.p("discuss_id").isEmpty() || s(p.get("discuss_id")).equals(r.p("discuss_id"))) && (r.p("circle_id").isEmpty() || s(p.get("circle_id")).equals(r.p("circle_id")))));
            return posts(db, page(l, r.page(), r.limit(12)), r.uid());
        });
        s.on("community/dynamic_detail", r -> {
            Map<String, Object> p = db.need("posts", "dynamic_id", r.p("dynamic_id"), "动态不存在");
            Map<String, Object> c = post(db, p, r.uid());
            for (Object i : list(c.get("total_img"))) { Map<String, Object> x = (Map<String, Object>) i; x.put("originss", Collections.singletonList("<img src=\"" + x.get("new_origin") + "\">")); }
            return m("content", c, "comment", comments(db, "1", r.p("dynamic_id")));
        });
        s.on("community/add_see_count", r -> {
            Map<String, Object> p = db.need("posts", "dynamic_id", r.p("dynamic_id"), "动态不存在");
            p.put("see_count", String.valueOf(i(p.get("see_count")) + 1));
            return s(p.get("see_count"));
        });
        s.on("community/like_count", r -> {
            Map<String, Object> p = db.need("posts", "dynamic_id", r.p("dynamic_id"), "动态不存在");
            like(db, s(r.user().get("user_id")), "post", p, p.get("dynamic_id"));
            return "点赞成功";
        });
        s.on("community_action/like_dynamic", r -> {
            String uid = s(r.user().get("user_id"));
            Map<String, Object> p = db.need("posts", "dynamic_id", r.p("dynamic_id"), "动态不存在");
            if (uid.equals(s(p.get("user_id")))) throw new Fail("不能关注自己");
            return UserRoutes.toggleFollow(db, uid, s(p.get("user_id"))) ? "关注成功" : "取消关注成功";
        });
        s.on("community_action/comment", r -> {
            Map<String, Object> u = r.user();
            String type = r.p("type").equals("2") ? "2" : "1", id = r.p("dynamic_id");
            Map<String, Object> target = type.equals("2") ? db.find("topics", "topic_id", id) : db.find("posts", "dynamic_id", id);
            if (target == null) throw new Fail("内容不存在");
            if (r.p("content").trim().isEmpty()) throw new Fail("请输入评论内容");
            if (!r.p("reply_id").isEmpty() && db.find("comments", "id", r.p("reply_id")) == null) throw new Fail("评论不存在");
            db.add("comments", "id", m("dynamic_id", id, "type", type, "user_id", u.get("user_id"), "content", r.p("content").trim(), "level", r.p("reply_id").isEmpty() ? "1" : "2",
                    "reply_id", r.p("reply_id"), "top_reply_id", r.p("top_reply_id"), "add_time", now(), "like_count", "0"));
            target.put("comment_count", String.valueOf(i(target.get("comment_count")) + 1));
            return "评论成功";
        });
        s.on("community_action/report_dynamic", r -> {
            String uid = s(r.user().get("user_id"));
            db.need("posts", "dynamic_id", r.p("dynamic_id"), "动态不存在");
            if (!db.where("reports", x -> s(x.get("user_id")).equals(uid) && s(x.get("dynamic_id")).equals(r.p("dynamic_id"))).isEmpty()) throw new Fail("您已举报过该动态");
            db.t("reports").add(m("user_id", uid, "dynamic_id", r.p("dynamic_id"), "add_time", now()));
            return "举报成功";
        });
        s.on("delivery/send_find_goods delivery/send_video delivery/send_image_text", r -> {
            Map<String, Object> u = r.user();
            boolean video = r.route.endsWith("send_video"), find = r.route.endsWith("send_find_goods");
            List<Object> imgs = new ArrayList<>();
            if (video) imgs.add(r.file("videoFile"));
            else for (int k = 1; !r.file("img" + k).isEmpty(); k++) imgs.add(r.file("img" + k));
            if (video && (imgs.get(0).equals("") || r.file("cover_img").isEmpty())) throw new Fail("请选择视频");
            if (r.p("content").trim().isEmpty() && imgs.isEmpty()) throw new Fail("请输入内容");
            if (find && d(r.p("goods_price")) <= 0) throw new Fail("请输入价格");
            db.add("posts", "dynamic_id", m("user_id", u.get("user_id"), "content", r.p("content").trim(), "add_time", now(), "send_place", r.p("send_place"),
                    "goods_price", r.p("goods_price"), "like_count", "0", "comment_count", "0", "collect_count", "0", "see_count", "0", "type", video ? "2" : "1",
                    "cover_img", r.file("cover_img"), "imgs", imgs, "label_id", r.p("label_id"), "circle_id", "1", "discuss_id", "", "discuss_name", "", "find", find ? "1" : "0"));
            return "发布成功";
        });
        s.on("community/get_recommend", r -> m("activity", activities(db, db.t("cacts")), "topic", topics(db, newest(new ArrayList<>(db.t("topics"))))));
        s.on("community/get_last_topic", r -> topics(db, page(newest(new ArrayList<>(db.t("topics"))), r.page(), r.limit(6))));
        s.on("community/get_topic_detail", r -> {
            Map<String, Object> t = db.need("topics", "topic_id", r.p("topic_id"), "话题不存在");
            List<Object> other = new ArrayList<>();
            for (Object i : list(t.get("imgs"))) other.add(m("url", abs(i)));
            Map<String, Object> c = pick(t, "topic_id,title,content,cover_img,add_time");
            c.put("other_img", other);
            return m("content", c, "comment", comments(db, "2", r.p("topic_id")));
        });
        s.on("community/get_activity", r -> m("activity", activities(db, page(newest(new ArrayList<>(db.t("cacts"))), r.page(), r.limit(6)))));
        s.on("community/like_activity", r -> {
            Map<String, Object> a = db.need("cacts", "activity_id", r.p("activity_id"), "活动不存在");
            like(db, s(r.user().get("user_id")), "activity", a, a.get("activity_id"));
            return s(a.get("like_count"));
        });
        s.on("community/get_new_find_goods", r -> posts(db, page(newest(db.where("posts", "find", "1")), r.page(), r.limit(6)), r.uid()));
        s.on("community/user_info", r -> {
            return s(db.need("users", "user_id", r.p("user_id"), "用户不存在").get("nickname"));
        });
        s.on("community/get_goods", r -> {
            Map<String, Object> u = db.need("users", "user_id", r.p("user_id"), "用户不存在");
            List<Map<String, Object>> l = GoodsRoutes.onSale(db, g -> { Map<String, Object> sh = db.shop(s(g.get("shop_id"))); return sh != null && s(sh.get("user_id")).equals(s(u.get("user_id"))); });
            return GoodsRoutes.items2(db, page(l, r.page(), r.limit(6)));
        });
        s.on("community/get_follow", r -> UserRoutes.attention(db, db.where("follows", "user_id", r.p("user_id")), "target_id"));
        // The app casts these two lists to goods items (it would crash on any item): they stay empty.
        s.on("community/get_fans community/get_dynamic", r -> { db.need("users", "user_id", r.p("user_id"), "用户不存在"); return new ArrayList<>(); });
        // live
        s.on("Live/allList", r -> {
            String st = r.p("status").isEmpty() || r.p("status").equals("live") ? "recommend" : r.p("status");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> lv : page(db.where("lives", "status", st), r.page(), 10)) l.add(liveChild(db, lv));
            return m("live", l);
        });
        s.on("Live/is_admin", r -> {
            Map<String, Object> lv = live(db, r);
            if (!staff(lv, r.uid()) || s(r.uid()).equals(s(lv.get("user_id")))) throw new Fail("您不是该直播间的助理");
            return "1";
        });
        s.on("Live/pull_stream", r -> {
            Map<String, Object> lv = live(db, r);
            String uid = r.uid();
            String visitor = uid.isEmpty() ? (r.p("chatroom_key").isEmpty() ? "visitor" + db.id() : r.p("chatroom_key")) : "";
            lv.put("online_count", String.valueOf(i(lv.get("online_count")) + 1));
            String id = s(lv.get("live_id"));
            // The m3u8 and rtmp addresses are built from the live id alone. This stub runs no
            // stream behind them, so a player gets no video from them.
            return m("time", secs(), "username", visitor, "is_attention", UserRoutes.follows(db, uid, s(lv.get("user_id"))) ? "1" : "0",
                    "surplus_time", String.valueOf(Math.max(0, endSecs(lv) - System.currentTimeMillis() / 1000)), "m3u8", IMG + "live/" + id + ".m3u8",
                    "pull_stream", "rtmp://www.shop.example/live/" + id, "live_msg", liveMsg(db, lv));
        });
        s.on("Live/live_rollback", r -> {
            Map<String, Object> lv = live(db, r);
            return m("time", secs(), "is_attention", UserRoutes.follows(db, r.uid(), s(lv.get("user_id"))) ? "1" : "0", "back_url", m("ORIGIN", backUrl(lv)), "live_msg", liveMsg(db, lv));
        });
        s.on("live/get_index", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> lv : db.where("lives", "status", "playback")) {
                Map<String, Object> sh = db.shop(s(lv.get("shop_id")));
                l.add(m("live_id", lv.get("live_id"), "title", lv.get("title"), "shop_name", sh.get("shop_name"), "cover_img", lv.get("cover_img"), "header_img", sh.get("header_img"),
                        "goods", GoodsRoutes.items(db, GoodsRoutes.liveGoods(db, lv))));
            }
            return m("lived_back", l, "video", new ArrayList<>(), "advanceLive", new ArrayList<>(), "livingLive", new ArrayList<>());
        });
        s.on("live/get_stream", r -> {
            Map<String, Object> lv = live(db, r);
            if (!s(lv.get("user_id")).equals(s(r.user().get("user_id")))) throw new Fail("这不是您的直播");
            if (s(lv.get("status")).equals("playback")) throw new Fail("直播已结束");
            long now = System.currentTimeMillis() / 1000;
            if (!s(lv.get("status")).equals("recommend")) { lv.put("status", "recommend"); lv.put("random_time", String.valueOf(now)); lv.put("end_secs", String.valueOf(now + 7200)); }
            if (s(lv.get("random_time")).isEmpty()) lv.put("random_time", String.valueOf(now));
            if (s(lv.get("end_secs")).isEmpty()) lv.put("end_secs", String.valueOf(now + 7200));
            Map<String, Object> msg = liveMsg(db, lv);
            msg.putAll(m("random_time", lv.get("random_time"), "end_random_time", String.valueOf((long) d(lv.get("random_time")) + 3600)));
            // The push address only gains a fresh id as its query. No ingest server in this stub
            // receives the stream.
            return m("plug_flow_url", "rtmp://www.shop.example/live/" + s(lv.get("live_id")) + "?push=" + db.id(), "time", secs(), "createdAt", now(),
                    "surplus_time", String.valueOf((long) d(lv.get("end_secs")) - now), "live_msg", msg);
        });
        s.on("Live/get_chat", r -> {
            Map<String, Object> lv = live(db, r);
            long since = (long) d(r.p("time"));
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : db.where("chats", "live_id", lv.get("live_id"))) if (d(c.get("add_time")) > since) l.add(c);
            return m("online_count", s(lv.get("online_count")), "chat", l);
        });
        s.on("Live/send_chat", r -> {
            Map<String, Object> lv = live(db, r), u = r.user();
            String uid = s(u.get("user_id"));
            if (!db.where("bans", b -> s(b.get("live_id")).equals(s(lv.get("live_id"))) && s(b.get("user_id")).equals(uid)).isEmpty()) throw new Fail("您已被禁言");
            if (r.p("content").trim().isEmpty()) throw new Fail("请输入内容");
            db.t("chats").add(m("live_id", lv.get("live_id"), "user_id", uid, "nickname", u.get("nickname"), "content", r.p("content"), "type", "1",
                    "is_assistant", staff(lv, uid) ? "1" : "0", "add_time", secs()));
            return "发送成功";
        });
        s.on("Live/add_like_count", r -> {
            Map<String, Object> lv = live(db, r);
            lv.put("like_count", String.valueOf(i(lv.get("like_count")) + 1));
            return s(lv.get("like_count"));
        });
        s.on("Live/add_online_count live/des_online_count", r -> {
            Map<String, Object> lv = live(db, r);
            lv.put("online_count", String.valueOf(Math.max(0, i(lv.get("online_count")) + (r.route.startsWith("live/add") ? 1 : -1))));
            return s(lv.get("online_count"));
        });
        s.on("Live/admin_add_goods", r -> {
            Map<String, Object> lv = staffLive(db, r);
            if (r.p("goods_name").trim().isEmpty() || d(r.p("goods_price")) <= 0) throw new Fail("请填写商品名称和价格");
            Map<String, Object> g = db.add("goods", "goods_id", m("goods_name", r.p("goods_name").trim(), "shop_id", lv.get("shop_id"), "cat_id", "", "shop_price", money(d(r.p("goods_price"))),
                    "cost_price", money(d(r.p("goods_price"))), "goods_number", "1", "click_count", "0", "like_count", "0", "sold_number", "0", "add_time", now(),
                    "goods_img", r.file("goods_img"), "imgs", new ArrayList<>(), "is_on_sale", "1", "live_id", lv.get("live_id")));
            g.put("goods_sn", "LV" + g.get("goods_id"));
            list(lv.get("goods")).add(g.get("goods_id"));
            lv.put("last_goods", g.get("goods_id"));
            return m("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "shop_price", g.get("shop_price"));
        });
        s.on("Live/push_goods", r -> {
            Map<String, Object> lv = staffLive(db, r);
            if (db.user(r.p("buyer_id")) == null) throw new Fail("用户不存在");
            String gid = s(lv.get("last_goods"));
            if (gid.isEmpty() && !list(lv.get("goods")).isEmpty()) gid = s(list(lv.get("goods")).get(0));
            if (gid.isEmpty()) throw new Fail("该直播没有商品");
            db.t("pushes").add(m("live_id", lv.get("live_id"), "buyer_id", r.p("buyer_id"), "goods_id", gid, "add_time", now()));
            return "推送成功";
        });
        s.on("Live/accept_push", r -> {
            Map<String, Object> lv = live(db, r);
            String uid = s(r.user().get("user_id"));
            for (Map<String, Object> p : db.where("pushes", "live_id", lv.get("live_id")))
                if (s(p.get("buyer_id")).equals(uid)) {
                    db.t("pushes").remove(p);
                    return pick(GoodsRoutes.item(db, db.goods(s(p.get("goods_id")))), "goods_id,goods_name,goods_thumb,shop_price");
                }
            throw new Fail("暂无推送");
        });
        s.on("Live/search_user", r -> {
            staffLive(db, r);
            String q = r.p("user_name").trim();
            for (Map<String, Object> u : db.t("users"))
                if (!q.isEmpty() && (q.equals(s(u.get("user_id"))) || q.equals(s(u.get("user_name"))) || q.equals(s(u.get("nickname"))) || q.equals(s(u.get("mobile_phone")))))
                    return m("user_id", u.get("user_id"), "user_name", s(u.get("nickname")).isEmpty() ? u.get("user_name") : u.get("nickname"),
                            "new_header_img", abs(u.get("avatar")), "is_shop", s(u.get("shop_id")).isEmpty() ? "0" : "1");
            throw new Fail("用户不存在");
        });
        s.on("Live/stop_speak", r -> {
            Map<String, Object> lv = staffLive(db, r);
            String target = r.p("search_user_id");
            if (db.user(target) == null) throw new Fail("用户不存在");
            List<Map<String, Object>> b = db.where("bans", x -> s(x.get("live_id")).equals(s(lv.get("live_id"))) && s(x.get("user_id")).equals(target));
            if (b.isEmpty()) { db.t("bans").add(m("live_id", lv.get("live_id"), "user_id", target)); return "禁言成功"; }
            db.t("bans").removeAll(b);
            return "解除禁言成功";
        });
        s.on("Live/live_attention", r -> {
            Map<String, Object> u = r.user();
            String anchor = r.p("anchor_user_id").isEmpty() ? s(live(db, r).get("user_id")) : r.p("anchor_user_id");
            return m("msg", UserRoutes.toggleFollow(db, s(u.get("user_id")), anchor) ? "关注成功" : "取消关注成功");
        });
        s.on("Live/send_sms", r -> {
            Map<String, Object> u = r.user();
            String phone = r.p("mobile_phone").isEmpty() ? s(u.get("mobile_phone")) : r.p("mobile_phone");
            if (phone.isEmpty()) throw new Fail("请先绑定手机号");
            db.t("reminders").add(m("user_id", u.get("user_id"), "mobile_phone", phone, "live_id", r.p("live_id"), "add_time", now()));
            // The reminder is only stored in the reminders table and printed to the console. This
            // stub sends no SMS.
            System.out.println("shop server: live reminder SMS to " + phone);
            return "设置提醒成功";
        });
        s.on("Live/accept_packet", r -> {
            Map<String, Object> lv = live(db, r);
            boolean ok = packetOpen(db, lv, r.uid());
            return m("packet_info", m("status", ok, "packet_money", ok ? s(lv.get("packet_money")) : "0.00", "msg", ok ? "恭喜获得直播红包" : "暂无红包"));
        });
        s.on("user/test_packet", r -> {
            Map<String, Object> u = r.userOrNull();
            Map<String, Object> lv = db.find("lives", "live_id", r.p("live_id"));
            if (u == null || lv == null || !packetOpen(db, lv, s(u.get("user_id")))) throw new Fail("", m("error", m("msg", u == null ? "请登录" : "红包已过期")));
            db.t("live_packets").add(m("live_id", lv.get("live_id"), "user_id", u.get("user_id"), "amount", lv.get("packet_money"), "add_time", now()));
            u.put("user_money", money(d(u.get("user_money")) + d(lv.get("packet_money"))));
            db.ledger(s(u.get("user_id")), "5", "1", d(lv.get("packet_money")), "", "直播红包");
            return m("msg", "领取成功");
        });
        s.on("Live/send_live", r -> {
            Map<String, Object> u = r.user();
            if (!s(u.get("shop_state")).equals("1")) throw new Fail("请先成为供应商");
            if (r.p("live_title").trim().isEmpty() || r.p("live_startTime").isEmpty() || r.p("live_endTime").isEmpty()) throw new Fail("请填写直播标题和时间");
            if (r.file("cover_img").isEmpty()) throw new Fail("请上传封面图");
            if (db.user(r.p("administrator_id")) == null) throw new Fail("助理不存在");
            List<Object> goods = new ArrayList<>();
            for (String g : ids(r.p("goods_id"))) { if (db.goods(g) == null) throw new Fail("商品不存在"); goods.add(g); }
            Map<String, Object> lv = db.add("lives", "live_id", m("user_id", u.get("user_id"), "shop_id", u.get("shop_id"), "title", r.p("live_title").trim(), "cover_img", r.file("cover_img"),
                    "status", "advance", "start_time", r.p("live_startTime"), "end_time", r.p("live_endTime"), "assistant_id", r.p("administrator_id"),
                    "administrator_id", r.p("administrator_id"), "other_assistant_id", r.p("other_assistant_id"), "like_count", "0", "online_count", "0",
                    "goods", goods, "area", r.p("projected_area"), "packet_money", "0.00"));
            lv.put("chatroom_id", "room" + lv.get("live_id"));
            return new ShopServer.Raw(m("code", 200, "datas", "申请已提交，请等待审核", "msg", "直播申请：" + lv.get("title") + "（" + lv.get("live_id") + "）"));
        });
        // shops and distribution
        s.on("Shop/shop_info", r -> {
            Map<String, Object> sh = db.need("shops", "shop_id", r.p("shop_id"), "店铺不存在");
            String owner = s(sh.get("user_id"));
            return m("shopInfo", m("user_id", owner, "shop_name", sh.get("shop_name"), "shop_img", sh.get("header_img"), "desc", sh.get("desc"),
                    "share_url", "http://www.shop.example/wap/templates/shop.html?shop_id=" + sh.get("shop_id"),
                    "goods_count", String.valueOf(GoodsRoutes.onSale(db, g -> s(g.get("shop_id")).equals(r.p("shop_id"))).size()),
                    "live_count", String.valueOf(db.where("lives", "shop_id", r.p("shop_id")).size()), "community_count", String.valueOf(db.where("posts", "user_id", owner).size()),
                    "is_attention", UserRoutes.follows(db, r.uid(), owner) ? "1" : "0"));
        });
        s.on("Shop/get_index", r -> {
            Map<String, Object> sh = db.need("shops", "shop_id", r.p("shop_id"), "店铺不存在");
            String e = r.p("entrance");
            List<Object> l = new ArrayList<>();
            if (e.equals("live")) for (Map<String, Object> lv : page(db.where("lives", "shop_id", r.p("shop_id")), r.page(), 10)) l.add(liveChild(db, lv));
            else if (e.equals("goods")) l = GoodsRoutes.items(db, page(GoodsRoutes.sort(GoodsRoutes.onSale(db, g -> s(g.get("shop_id")).equals(r.p("shop_id")) && GoodsRoutes.inCat(db, g, r.p("cat_id"))), "add_time", "desc"), r.page(), 10));
            else l = posts(db, page(newest(db.where("posts", "user_id", sh.get("user_id"))), r.page(), 10), r.uid());
            return m("list", l);
        });
        s.on("distribution/add_goods", r -> {
            Map<String, Object> u = r.user();
            boolean ok = s(u.get("status")).equals("1") && s(u.get("d_is_full")).equals("1") || s(u.get("shop_state")).equals("1") && s(u.get("s_is_full")).equals("1");
            if (!ok) throw new Fail("请到人中心申请认证");
            Map<String, Object> g = db.need("goods", "goods_id", r.p("goods_id"), "商品不存在");
            if (i(g.get("goods_number")) <= 0) throw new Fail("商品已售罄");
            if (dist(db, u, r.p("goods_id")) != null) throw new Fail("商品已存在");
            db.t("distributions").add(m("user_id", u.get("user_id"), "goods_id", g.get("goods_id"), "is_on_sale", "0", "add_time", now()));
            return "商品添加成功";
        });
        s.on("distribution/goods_list", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            int n = 0;
            for (Map<String, Object> x : db.where("distributions", "user_id", u.get("user_id"))) {
                Map<String, Object> g = db.goods(s(x.get("goods_id")));
                if (g == null) continue;
                Map<String, Object> o = GoodsRoutes.item(db, g);
                o.putAll(m("shop_name", GoodsRoutes.shopName(db, g), "is_on_sale", x.get("is_on_sale"), "sequence", String.valueOf(++n)));
                l.add(o);
            }
            return m("goods_list", l);
        });
        s.on("distribution/on_sale distribution/delete", r -> {
            Map<String, Object> u = r.user(), x = dist(db, u, r.p("distribution_id"));
            if (x == null) throw new Fail("商品不存在");
            if (r.route.endsWith("delete")) { db.t("distributions").remove(x); return "删除成功"; }
            if (!r.p("type").matches("on|off")) throw new Fail("参数错误");
            x.put("is_on_sale", r.p("type").equals("on") ? "1" : "0");
            return r.p("type").equals("on") ? "上架成功" : "下架成功";
        });
        // merchant product upload
        s.on("store/get_class", r -> {
            Map<String, Object> u = r.user();
            List<Object> cats = new ArrayList<>();
            for (Map<String, Object> c : db.where("cats", "parent_id", "0")) {
                List<Object> child = new ArrayList<>();
                for (Map<String, Object> k : db.where("cats", "parent_id", c.get("class_id"))) {
                    Map<String, Object> o = pick(k, "class_id,class_name");
                    o.put("shape", GoodsRoutes.cats(db, s(k.get("class_id")), false));
                    child.add(o);
                }
                cats.add(m("class_id", c.get("class_id"), "class_name", c.get("class_name"), "child", child));
            }
            Map<String, Object> lists = new LinkedHashMap<>();
            for (String k : new String[]{"marke", "festival", "moral"}) {
                List<Object> ids = new ArrayList<>(), names = new ArrayList<>();
                for (Map<String, Object> a : db.where("attrs", "kind", k)) { ids.add(a.get("id")); names.add(a.get("name")); }
                lists.put(k + "_id", ids);
                lists.put(k + "_name", names);
            }
            Map<String, Object> sh = db.shop(s(u.get("shop_id")));
            Map<String, Object> b = sh == null ? null : db.find("brands", "brand_id", sh.get("brand_id"));
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> g : db.where("goods", "shop_id", u.get("shop_id"))) {
                if (s(u.get("shop_id")).isEmpty()) break;
                Map<String, Object> o = pick(GoodsRoutes.item(db, g), "goods_name,goods_sn,cost_price,shop_price,goods_img");
                o.put("goods_cat", g.get("cat_id"));
                goods.add(o);
            }
            return m("cat_list", cats, "list", lists, "brand_info", m("brand_id", b == null ? "" : b.get("brand_id"), "brand_name", b == null ? "" : b.get("brand_name")), "goods_list", goods);
        });
        s.on("store/app_upload", r -> {
            Map<String, Object> u = r.user();
            if (!s(u.get("shop_state")).equals("1") || db.shop(s(u.get("shop_id"))) == null) throw new Fail("请先成为供应商");
            if (r.p("goods_name").trim().isEmpty() || d(r.p("cost_price")) <= 0) throw new Fail("请填写商品名称和价格");
            if (i(r.p("goods_number")) <= 0) throw new Fail("请填写库存");
            List<Object> imgs = new ArrayList<>();
            for (int k = 1; !r.file("img" + k).isEmpty(); k++) imgs.add(r.file("img" + k));
            if (imgs.isEmpty()) throw new Fail("请上传商品图片");
            Map<String, Object> g = db.add("goods", "goods_id", m("goods_name", r.p("goods_name").trim(), "shop_id", u.get("shop_id"), "cat_id", r.p("pattern_id"), "shape_id", r.p("shape_id"),
                    "brand_id", r.p("brand_name"), "shop_price", money(d(r.p("cost_price")) + d(r.p("extra_price"))), "cost_price", money(d(r.p("cost_price"))),
                    "goods_number", String.valueOf(i(r.p("goods_number"))), "click_count", "0", "like_count", "0", "share_count", "0", "comment_count", "0", "sold_number", "0",
                    "add_time", now(), "goods_img", imgs.get(0), "imgs", imgs, "goods_info", r.p("goods_name").trim(), "goods_weight", r.p("goods_weight"), "goods_size", r.p("goods_size"),
                    "freight", r.p("freight"), "festival_id", r.p("festival_id"), "moral_id", r.p("moral_id"), "marke_id", r.p("marke_id"), "tags", "", "is_on_sale", "1"));
            g.put("goods_sn", "SN" + g.get("goods_id"));
            return m("notice", "上传成功");
        });
    }

    static long endSecs(Map<String, Object> lv) {
        if (!s(lv.get("end_secs")).isEmpty()) return (long) d(lv.get("end_secs"));
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(lv.get("end_time"))).getTime() / 1000; } catch (Exception e) { return 0; }
    }

    static boolean packetOpen(Db db, Map<String, Object> lv, String uid) {
        long now = System.currentTimeMillis() / 1000, start = (long) d(lv.get("random_time"));
        return !uid.isEmpty() && uid.equals(s(lv.get("user_id"))) && s(lv.get("status")).equals("recommend") && d(lv.get("packet_money")) > 0
                && now >= start && now <= start + 3600 && db.where("live_packets", x -> s(x.get("live_id")).equals(s(lv.get("live_id"))) && s(x.get("user_id")).equals(uid)).isEmpty();
    }

    static Map<String, Object> dist(Db db, Map<String, Object> u, String goodsId) {
        for (Map<String, Object> x : db.where("distributions", "user_id", u.get("user_id"))) if (s(x.get("goods_id")).equals(goodsId)) return x;
        return null;
    }

    static List<Object> activities(Db db, List<Map<String, Object>> l) {
        List<Object> o = new ArrayList<>();
        for (Map<String, Object> a : l) {
            Map<String, Object> x = pick(a, "activity_id,title,introduction,cover_img,add_time,end_time,like_count,comment_count,share_count");
            Map<String, Object> u = db.user(s(a.get("user_id")));
            x.put("nickname", u.get("nickname"));
            x.put("avatar", u.get("avatar"));
            o.add(x);
        }
        return o;
    }

    static List<Object> topics(Db db, List<Map<String, Object>> l) {
        List<Object> o = new ArrayList<>();
        for (Map<String, Object> t : l) {
            Map<String, Object> x = pick(t, "topic_id,title,content,thumb_img,add_time,like_count");
            Map<String, Object> u = db.user(s(t.get("user_id")));
            x.put("nickname", u.get("nickname"));
            x.put("avatar", u.get("avatar"));
            o.add(x);
        }
        return o;
    }
}
