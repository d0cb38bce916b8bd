// Shop server stand-in: home, catalogue, goods, search, favourites, shops, group buying and flash sales.
package shopserver;

import java.util.*;
import java.util.function.Predicate;
import shopserver.ShopServer.Req;
import static shopserver.Db.*;

class GoodsRoutes {
    static List<Map<String, Object>> onSale(Db db, Predicate<Map<String, Object>> p) {
        return db.where("goods", g -> !s(g.get("is_on_sale")).equals("0") && s(g.get("live_id")).isEmpty() && p.test(g));
    }

    static boolean tagged(Map<String, Object> g, String tag) { return ids(g.get("tags")).contains(tag); }

    static List<Map<String, Object>> sort(List<Map<String, Object>> l, String by, String state) {
        String f = by.isEmpty() ? "add_time" : by;
        Comparator<Map<String, Object>> c = f.equals("add_time") ? Comparator.comparing(g -> s(g.get("add_time"))) : Comparator.comparingDouble(g -> d(g.get(f)));
        l.sort(state.equals("asc") ? c : c.reversed());
        return l;
    }

    static List<Map<String, Object>> sorted(Req r, List<Map<String, Object>> l) { return sort(l, r.p("order_by"), r.p("order_state")); }

    static Map<String, Object> item(Db db, Map<String, Object> g) {
        Map<String, Object> o = pick(g, "goods_id,goods_name,goods_sn,shop_price,cost_price,click_count,goods_number,cat_id,is_new,like_count,share_count,comment_count");
        String img = s(g.get("goods_img"));
        o.put("goods_img", img);
        o.put("app_goods_img", img);
        o.put("goods_thumb", img);
        o.put("goodsThumbnailImg", abs(img));
        o.put("new_goods_img", abs(img));
        o.put("new_app_goods_img", abs(img));
        o.put("store_id", s(g.get("shop_id")));
        Map<String, Object> gr = db.find("groups", "goods_id", g.get("goods_id"));
        o.put("is_group", gr == null ? "0" : "1");
        o.put("group_id", gr == null ? "" : gr.get("group_id"));
        o.put("new_type", new ArrayList<>());
        o.put("is_dsb", "0");
        return o;
    }

    static Map<String, Object> item2(Db db, Map<String, Object> g) {
        Map<String, Object> o = item(db, g);
        Map<String, Object> sh = db.shop(s(g.get("shop_id")));
        o.put("goods_name", m("one", s(g.get("goods_name")), "two", sh == null ? "" : s(sh.get("shop_name"))));
        return o;
    }

    static List<Object> items(Db db, List<Map<String, Object>> l) { List<Object> o = new ArrayList<>(); for (Map<String, Object> g : l) o.add(item(db, g)); return o; }
    static List<Object> items2(Db db, List<Map<String, Object>> l) { List<Object> o = new ArrayList<>(); for (Map<String, Object> g : l) o.add(item2(db, g)); return o; }

    static Map<String, Object> detail(Db db, Map<String, Object> g) {
        Map<String, Object> o = item(db, g);
        Map<String, Object> sh = db.shop(s(g.get("shop_id")));
        Map<String, Object> cat = db.find("cats", "class_id", g.get("cat_id"));
        List<Map<String, Object>> festivals = db.where("attrs", a -> s(a.get("kind")).equals("festival") && s(a.get("id")).equals(s(g.get("festival_id"))));
        Map<String, Object> festival = festivals.isEmpty() ? null : festivals.get(0);
        String jpg = s(g.get("info_img")).endsWith(".jpg") ? s(g.get("info_img")) : "", text = "<p>" + s(g.get("goods_info")) + "</p>";
        String info = jpg.isEmpty() ? text : text + "<img src=\"/" + jpg + "\">", newInfo = jpg.isEmpty() ? text : text + "<img src=\"" + abs(jpg) + "\">";
        o.putAll(pick(g, "shop_id,goods_weight,goods_size,goods_parts,goods_origin,goods_species,goods_inlay,goods_shape,goods_color,certificate,certificate_img,add_time"));
        String shopName = sh == null ? "" : s(sh.get("shop_name"));
        List<Object> imgs = new ArrayList<>();
        for (Object i : list(g.get("imgs"))) imgs.add(s(i));
        if (imgs.isEmpty()) imgs.add(s(g.get("goods_img")));
        o.putAll(m("shop_name", shopName, "store_name", shopName, "goods_info", info, "goods_simg", String.join("|", (List) imgs), "goodsImgs", imgs, "goodsSimgs", imgs, "newGoodsImg", abs(g.get("goods_img")),
                "header_img", sh == null ? "" : sh.get("header_img"), "new_header_img", sh == null ? "" : abs(sh.get("header_img")),
                "background_img", sh == null ? "" : sh.get("background_img"), "new_background_img", sh == null ? "" : abs(sh.get("background_img")),
                "avatar", "", "new_avatar", "", "goods_info_t", info, "new_goods_info", newInfo, "new_goods_info_t", newInfo,
                "content", "", "seller_note", "", "flag", "0", "type", 1, "src_width", 750, "src_height", 750, "discount_money", "0.00",
                "goods_cat", s(g.get("cat_id")), "cat_name", Collections.singletonList(m("cat_name", cat == null ? "" : cat.get("class_name"))),
                "festival_id", s(g.get("festival_id")), "festival_name", festival == null ? new ArrayList<>() : Collections.singletonList(m("name", festival.get("name"))), "purchase_quantity", "1",
                "species_name", g.get("goods_species"), "shape_name", g.get("goods_shape"), "inlay_name", g.get("goods_inlay"), "color_name", g.get("goods_color"),
                "new_goods_thumb", abs(g.get("goods_img")), "is_activity_start", "1"));
        return o;
    }

    static Map<String, Object> goodsOf(Db db, Req r) { return db.need("goods", "goods_id", r.p("goods_id"), "商品不存在"); }

    static Map<String, Object> seckill(Db db, Map<String, Object> a) {
        Map<String, Object> g = db.goods(s(a.get("goods_id")));
        Map<String, Object> o = item(db, g);
        long now = System.currentTimeMillis() / 1000, start = (long) d(a.get("start_time")), stop = (long) d(a.get("stop_time"));
        o.putAll(m("activity_id", a.get("activity_id"), "activity_price", a.get("activity_price"), "start_time", a.get("start_time"), "stop_time", a.get("stop_time"),
                "count_down", String.valueOf(Math.max(0, (now < start ? start : stop) - now)), "start_clock", new java.text.SimpleDateFormat("HH:mm").format(new Date(start * 1000)),
                "current_time", (int) now, "goods_number", a.get("goods_number"), "is_activity_start", now >= start && now < stop ? "1" : "0"));
        return o;
    }

    static Map<String, Object> groupGoods(Db db, Map<String, Object> gr) {
        Map<String, Object> o = item(db, db.goods(s(gr.get("goods_id"))));
        o.putAll(pick(gr, "group_id,price,end_time,member_count,fight_type,share_title"));
        o.put("banner", o.get("goods_img"));
        o.put("is_group", "1");
        return o;
    }

    static List<Object> groupsOf(Db db, String type) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> gr : db.t("groups")) if (type == null || s(gr.get("fight_type")).equals(type)) l.add(groupGoods(db, gr));
        return l;
    }

    static List<Object> fights(Db db, String groupId) {
        List<Object> l = new ArrayList<>();
        Map<String, Object> gr = db.find("groups", "group_id", groupId);
        for (Map<String, Object> f : db.where("fights", "group_id", groupId)) {
            int left = i(gr.get("member_count")) - list(f.get("members")).size();
            if (left <= 0) continue;
            Map<String, Object> u = db.user(s(f.get("user_id")));
            l.add(m("fight_id", f.get("fight_id"), "group_id", groupId, "user_id", f.get("user_id"), "nickname", u == null ? "" : u.get("nickname"),
                    "new_avatar", u == null ? "" : abs(u.get("avatar")), "remaining_count", String.valueOf(left)));
        }
        return l;
    }

    static List<Object> banners(Db db, String place) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> b : db.where("banners", "place", place)) l.add(b);
        return l;
    }

    static List<Object> cats(Db db, String parent, boolean deep) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : db.where("cats", "parent_id", parent)) {
            Map<String, Object> o = pick(c, "class_id,class_name,img");
            if (deep) o.put("child", cats(db, s(c.get("class_id")), false));
            l.add(o);
        }
        return l;
    }

    static Set<String> catTree(Db db, String id) {
        Set<String> s = new HashSet<>(Collections.singleton(id));
        for (Map<String, Object> c : db.where("cats", "parent_id", id)) s.addAll(catTree(db, s(c.get("class_id"))));
        return s;
    }

    static boolean inCat(Db db, Map<String, Object> g, String catId) {
        if (catId.isEmpty() || catId.equals("0")) return true;
        for (String c : ids(catId)) if (catTree(db, c).contains(s(g.get("cat_id"))) || s(g.get("shape_id")).equals(c)) return true;
        return false;
    }

    static void add(ShopServer s) {
        Db db = s.db;
        // home
        s.on("index/get_index", r -> {
            Map<String, Object> o = new LinkedHashMap<>();
            List<Object> web = new ArrayList<>();
            for (Map<String, Object> b : db.where("banners", "place", "web_activity")) {
                Map<String, Object> g = db.goods(s(b.get("goods_id")));
                web.add(m("index_img", b.get("img"), "goods_sn", g == null ? "" : g.get("goods_sn")));
            }
            o.put("web_activity", m("goods_img", web));
            o.put("goods_cat", cats(db, "0", false));
            List<Object> credits = new ArrayList<>();
            for (Map<String, Object> b : db.where("banners", "place", "credits")) credits.add(m("index_img", b.get("img"), "type", "1", "child", Collections.singletonList(m("type", "1"))));
            o.put("credits", credits);
            List<Object> sk = new ArrayList<>();
            for (Map<String, Object> a : db.t("seckill")) sk.add(seckill(db, a));
            o.put("seckill_goods", sk);
            o.put("今日推荐", items(db, onSale(db, g -> tagged(g, "today"))));
            String[][] lists = {{"流行爆款", "hot"}, {"精品推荐", "boutique"}, {"优惠特卖", "sale"}};
            for (String[] l : lists) o.put(l[0], items2(db, onSale(db, g -> tagged(g, l[1]))));
            List<Object> lives = new ArrayList<>();
            for (Map<String, Object> lv : db.where("lives", "status", "recommend")) {
                Map<String, Object> sh = db.shop(s(lv.get("shop_id")));
                lives.add(m("live_id", lv.get("live_id"), "cover_img", lv.get("cover_img"), "header_img", sh.get("header_img"), "shop_name", sh.get("shop_name"),
                        "signature", sh.get("desc"), "goods", items(db, liveGoods(db, lv))));
            }
            o.put("live", lives);
            o.put("banner", new ArrayList<>());
            o.put("finalBanner", new ArrayList<>());
            o.put("activity", new ArrayList<>());
            return o;
        });
        s.on("Index/index", r -> {
            List<Object> ib = new ArrayList<>(), nb = new ArrayList<>(), lb = new ArrayList<>(), ll = new ArrayList<>(), qs = new ArrayList<>(), ns = new ArrayList<>();
            for (Map<String, Object> b : db.where("banners", "place", "index")) ib.add(m("pagePic", abs(b.get("img")), "link", b.get("link")));
            for (Map<String, Object> g : page(sort(onSale(db, g -> true), "add_time", "desc"), 0, 3)) nb.add(m("goods_Pic", abs(g.get("goods_img")), "goods_id", g.get("goods_id")));
            for (Map<String, Object> lv : db.t("lives")) {
                if (!s(lv.get("status")).equals("playback")) lb.add(m("bannerPic", abs(lv.get("cover_img")), "live_id", lv.get("live_id"), "status", lv.get("status")));
                ll.add(m("live_id", lv.get("live_id"), "title", lv.get("title"), "bgImg", abs(lv.get("cover_img")), "status", lv.get("status")));
            }
            for (Map<String, Object> sh : db.t("shops")) {
                qs.add(m("shop_id", sh.get("shop_id"), "shop_name", sh.get("shop_name"), "img", abs(sh.get("background_img")), "shopLogo", abs(sh.get("header_img"))));
                ns.add(m("shop_id", sh.get("shop_id")));
            }
            return m("index_banner", ib, "new_banner", nb, "live_banner", lb, "live_list", ll, "quality_shop", qs, "new_slide", ns, "tab", new ArrayList<>());
        });
        s.on("Slideshow/imgSlideShow Slideshow/topSlideShow Slideshow/liveSlideShow", r -> {
            List<Object> l = new ArrayList<>();
            if (r.route.endsWith("liveslideshow")) {
                for (Map<String, Object> lv : db.t("lives")) l.add(m("pageimg", abs(lv.get("cover_img")), "link", ""));
            } else for (Map<String, Object> b : db.where("banners", "place", "index")) l.add(m("pageimg", abs(b.get("img")), "link", b.get("link")));
            return l;
        });
        s.on("Slideshow/newSlideShow", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : sort(onSale(db, g -> true), "add_time", "desc")) l.add(m("goods_img", abs(g.get("goods_img")), "goods_id", g.get("goods_id")));
            return l;
        });
        s.on("index/noticeActivity", r -> {
            Map<String, Object> b = db.find("banners", "place", "notice");
            return m("body", b.get("img"), "ruleUrl", b.get("link"));
        });
        s.on("app/android_u", r -> new ShopServer.Raw(pick(db.t("versions").get(db.t("versions").size() - 1), "ver,flag,url,content")));
        s.on("jewellery/school", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : db.where("banners", "place", "school")) l.add(m("img", b.get("img"), "title", b.get("title"), "url", b.get("link")));
            return m("banner", l);
        });
        s.on("Goods/hot_tag", r -> db.t("tags"));
        // search and lists
        s.on("Goods/goodsList", r -> {
            String kw = r.p("keyword").trim();
            Map<String, Object> price = db.find("prices", "id", r.p("price"));
            List<Map<String, Object>> l = sort(onSale(db, g -> (kw.isEmpty() || s(g.get("goods_name")).contains(kw) || shopName(db, g).contains(kw))
                    && inCat(db, g, r.p("cat_id")) && (r.p("brand_id").isEmpty() || ids(r.p("brand_id")).contains(s(g.get("brand_id"))))
                    && (price == null || d(g.get("shop_price")) >= d(price.get("min_price")) && d(g.get("shop_price")) < d(price.get("max_price")))), r.p("order_by"), r.p("order_state"));
            List<Object> shops = new ArrayList<>(), brands = new ArrayList<>(), catl = new ArrayList<>(), prices = new ArrayList<>();
            for (Map<String, Object> sh : db.t("shops")) if (!kw.isEmpty() && s(sh.get("shop_name")).contains(kw)) {
                Map<String, Object> o = pick(sh, "shop_id,shop_name,user_id,header_img,background_img");
                Map<String, Object> u = db.user(s(sh.get("user_id")));
                o.putAll(m("shop_img", sh.get("header_img"), "user_name", u.get("user_name"), "mobile_phone", u.get("mobile_phone"), "shop_state", "1", "is_check", u.get("is_check")));
                shops.add(o);
            }
            for (Map<String, Object> b : db.t("brands")) brands.add(m("id", b.get("brand_id"), "name", b.get("brand_name")));
            for (Map<String, Object> c : db.t("cats")) if (!s(c.get("parent_id")).equals("0") && !c.get("img").equals("")) catl.add(m("id", c.get("class_id"), "name", c.get("class_name")));
            for (Map<String, Object> p : db.t("prices")) prices.add(m("id", p.get("id"), "name", p.get("name")));
            List<Map<String, Object>> pg = page(l, r.page(), r.limit(10));
            return new ShopServer.Raw(m("code", pg.isEmpty() ? 204 : 200, "datas", m("goods_list", items(db, pg), "shopInfo", shops,
                    "brand_list", m("data", brands), "cat_list", m("data", catl), "price_list", m("data", prices))));
        });
        s.on("goods/goods_list", r -> {
            if (!r.p("goods_id").isEmpty()) return Collections.singletonList(detail(db, goodsOf(db, r)));
            if (!r.p("shop_id").isEmpty()) return items(db, sort(onSale(db, g -> s(g.get("shop_id")).equals(r.p("shop_id"))), "add_time", "desc"));
            String kw = r.p("keyword").trim();
            return items2(db, page(sorted(r, onSale(db, g -> (kw.isEmpty() || s(g.get("goods_name")).contains(kw)) && inCat(db, g, r.p("cat_id")))), r.page(), r.limit(6)));
        });
        s.on("Goods/dynamic_data", r -> items(db, page(sort(onSale(db, g -> inCat(db, g, r.p("cat_id"))), "add_time", "desc"), r.page(), 6)));
        s.on("Goods/top_handpick", r -> items(db, onSale(db, g -> tagged(g, "handpick"))));
        s.on("Goods/brand", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : db.t("brands")) {
                Map<String, Object> o = new LinkedHashMap<>(b);
                Map<String, Object> sh = db.shop(s(b.get("shop_id")));
                o.putAll(pick(sh, "user_id,shop_name,header_img,background_img"));
                l.add(o);
            }
            return l;
        });
        s.on("goods/getSecCat", r -> {
            List<Object> price = new ArrayList<>();
            for (Map<String, Object> p : db.t("prices")) price.add(m("name", p.get("name"), "min_price", p.get("min_price"), "max_price", p.get("max_price"), "is_select", false));
            return m("secCat", cats(db, r.p("class_id"), true), "price", price);
        });
        s.on("goods/getGoods", r -> {
            String cls = r.p("shape_id").isEmpty() ? r.p("class_id") : r.p("shape_id");
            double min = d(r.p("min_price")), max = r.p("max_price").isEmpty() || d(r.p("max_price")) == 0 ? Double.MAX_VALUE : d(r.p("max_price"));
            return items(db, page(sorted(r, onSale(db, g -> inCat(db, g, cls) && d(g.get("shop_price")) >= min && d(g.get("shop_price")) <= max)), r.page(), r.limit(6)));
        });
        s.on("goods/getAuthor", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : db.t("authors")) l.add(pick(a, "author_id,author_name,avatar"));
            return m("author", l);
        });
        s.on("goods/authorGoods", r -> items(db, page(sorted(r, onSale(db, g -> s(g.get("author_id")).equals(r.p("author_id")))), r.page(), r.limit(6))));
        s.on("goods/guess_goods", r -> {
            List<Map<String, Object>> l = onSale(db, g -> !s(g.get("goods_id")).equals(r.p("goods_id")));
            Collections.shuffle(l);
            return items2(db, l.subList(0, Math.min(6, l.size())));
        });
        String[][] zones = {{"goods/CCGoods", "ccgoods"}, {"goods/bargain_goods", "bargain"}, {"goods/customization", "customization"}, {"goods/get_color_stone", "color_stone"},
                {"goods/get_boutique", "jade_boutique"}, {"goods/credits_goods", "credits"}};
        for (String[] z : zones) s.on(z[0], r -> items(db, page(sorted(r, onSale(db, g -> tagged(g, z[1]))), r.page(), r.limit(6))));
        s.on("goods/goods_detail", r -> {
            Map<String, Object> g = goodsOf(db, r);
            g.put("click_count", String.valueOf(i(g.get("click_count")) + 1));
            return m("goods", detail(db, g));
        });
        s.on("goods/share_goods_detail", r -> {
            Map<String, Object> g = goodsOf(db, r);
            Map<String, Object> dt = detail(db, g);
            return m("new_img", dt.get("goodsImgs"), "img", dt.get("goodsImgs"));
        });
        s.on("goods/add_like_count", r -> {
            Map<String, Object> g = goodsOf(db, r);
            g.put("like_count", String.valueOf(i(g.get("like_count")) + 1));
            return s(g.get("like_count"));
        });
        // flash sale
        s.on("activity/goods_detail", r -> {
            Map<String, Object> a = db.need("seckill", "activity_id", r.p("activity_id"), "活动不存在");
            Map<String, Object> o = detail(db, db.goods(s(a.get("goods_id"))));
            o.putAll(seckill(db, a));
            o.put("shop_price", a.get("activity_price"));   // the details' bean has no activity_price: the screen and the order read shop_price
            o.put("cat_name", ((Map<?, ?>) list(o.get("cat_name")).get(0)).get("cat_name"));
            return m("goods", o);
        });
        s.on("activity/get_index", r -> {
            List<Object> sk = new ArrayList<>(), other = new ArrayList<>();
            for (Map<String, Object> a : db.t("seckill")) sk.add(seckill(db, a));
            for (Map<String, Object> g : onSale(db, g -> tagged(g, "sale"))) other.add(pick(item(db, g), "goods_id,goods_name,goods_thumb,shop_price"));
            return m("activity", m("banner", "images/banner/seckill.png", "current_time", (int) (System.currentTimeMillis() / 1000)), "seckill_goods", sk, "other_goods", other);
        });
        // group buying
        s.on("goods/fight_groups_detail goods/group", r -> {
            Map<String, Object> gr = db.need("groups", "group_id", r.p("group_id"), "拼团活动不存在");
            Map<String, Object> o = detail(db, db.goods(s(gr.get("goods_id"))));
            o.putAll(groupGoods(db, gr));
            o.putAll(m("sgoods_number", o.get("goods_number"), "max_discounts_money", "0.00", "cat_name", ""));
            return m("goods", o, "group", fights(db, s(gr.get("group_id"))), "rankingRule", "http://www.shop.example/wap/templates/group.html");
        });
        s.on("goods/chouJiangGoods", r -> m("goods", groupsOf(db, "1")));
        s.on("goods/renRenGoods", r -> m("goods", groupsOf(db, "2")));
        s.on("goods/fGroup", r -> {
            Map<String, Integer> count = new HashMap<>();
            for (Map<String, Object> f : db.t("fights")) for (Object u : list(f.get("members"))) count.merge(s(u), 1, Integer::sum);
            List<Map<String, Object>> rank = new ArrayList<>();
            for (Map<String, Object> x : db.t("ranking")) rank.add(pick(x, "nickname,avatar,count"));
            count.forEach((id, n) -> { Map<String, Object> u = db.user(id); if (u != null) rank.add(m("nickname", u.get("nickname"), "avatar", u.get("avatar"), "count", String.valueOf(n))); });
            rank.sort((a, b) -> i(b.get("count")) - i(a.get("count")));
            return m("activityExplain", "拼团成功后发货，未成团自动退款", "date", now().substring(0, 10), "rankingRule", "http://www.shop.example/wap/templates/group.html", "ranking", page(rank, 0, 10),
                    "goods", m("chouJiang", m("goods", groupsOf(db, "1"), "master", page(groupsOf(db, "1"), 0, 1)), "renRen", m("goods", groupsOf(db, "2"), "master", page(groupsOf(db, "2"), 0, 1))));
        });
        s.on("goods/getFightSuccess", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : db.where("orders", "is_success", "1")) {
                Map<String, Object> u = db.user(s(o.get("user_id")));
                Map<String, Object> line = (Map<String, Object>) list(o.get("lines")).get(0);
                String ph = s(u.get("mobile_phone"));
                l.add(m("mobile", ph.length() > 7 ? ph.substring(0, 3) + "****" + ph.substring(7) : ph, "goods_name", line.get("goods_name"), "goods_img", line.get("goods_img")));
            }
            return m("success", l);
        });
        s.on("fight/share", r -> {
            Map<String, Object> f = db.need("fights", "fight_id", r.p("fight_id"), "拼团不存在");
            Map<String, Object> gr = db.find("groups", "group_id", f.get("group_id"));
            Map<String, Object> d = groupGoods(db, gr);
            d.putAll(m("fight_id", f.get("fight_id"), "new_goods_thumb", abs(d.get("goods_img")), "current_member_count", String.valueOf(list(f.get("members")).size())));
            List<Object> mem = new ArrayList<>();
            for (Object id : list(f.get("members"))) {
                Map<String, Object> u = db.user(s(id));
                if (u != null) mem.add(m("avatar", u.get("avatar"), "new_avatar", abs(u.get("avatar")), "is_master", s(id).equals(s(f.get("user_id"))) ? "1" : "0"));
            }
            return m("share_detail", pick(d, "fight_id,group_id,goods_id,goods_name,goods_thumb,new_goods_thumb,app_goods_img,new_app_goods_img,shop_price,price,end_time,member_count,current_member_count,share_title"), "member", mem);
        });
        // favourites
        s.on("user/add_favorites", r -> {
            String uid = s(r.user().get("user_id")), type = r.p("type"), id = r.p("favorites");
            Map<String, Object> target = type.equals("2") ? db.find("posts", "dynamic_id", id) : db.goods(id);
            if (target == null) throw new ShopServer.Fail(type.equals("2") ? "动态不存在" : "商品不存在");
            List<Map<String, Object>> f = db.where("favs", x -> s(x.get("user_id")).equals(uid) && s(x.get("type")).equals(type) && s(x.get("fid")).equals(id));
            boolean add = f.isEmpty();
            if (add) db.t("favs").add(m("user_id", uid, "type", type, "fid", id, "add_time", now()));
            else db.t("favs").removeAll(f);
            if (type.equals("2")) target.put("collect_count", String.valueOf(Math.max(0, i(target.get("collect_count")) + (add ? 1 : -1))));
            return add ? "收藏成功" : "删除收藏成功";
        });
        s.on("user/check_favorites", r -> {
            if (!isFav(db, r.uid(), r.p("type").isEmpty() ? "1" : r.p("type"), r.p("favorites"))) throw new ShopServer.Fail("未收藏");
            return "1";
        });
        s.on("user/get_collection", r -> {
            String uid = s(r.user().get("user_id"));
            List<Object> goods = new ArrayList<>(), posts = new ArrayList<>();
            for (Map<String, Object> f : db.where("favs", "user_id", uid)) {
                if (s(f.get("type")).equals("2")) { Map<String, Object> p = db.find("posts", "dynamic_id", f.get("fid")); if (p != null) posts.add(SocialRoutes.post(db, p, uid)); }
                else { Map<String, Object> g = db.goods(s(f.get("fid"))); if (g != null) goods.add(pick(item(db, g), "goods_id,goods_name,shop_price,app_goods_img")); }
            }
            return m("goods", goods, "dynamic_id", posts);
        });
    }

    static boolean isFav(Db db, String uid, String type, String id) {
        return !uid.isEmpty() && !db.where("favs", x -> s(x.get("user_id")).equals(uid) && s(x.get("type")).equals(type) && s(x.get("fid")).equals(id)).isEmpty();
    }

    static String shopName(Db db, Map<String, Object> g) { Map<String, Object> sh = db.shop(s(g.get("shop_id"))); return sh == null ? "" : s(sh.get("shop_name")); }

    static List<Map<String, Object>> liveGoods(Db db, Map<String, Object> lv) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Object id : list(lv.get("goods"))) { Map<String, Object> g = db.goods(s(id)); if (g != null) l.add(g); }
        return l;
    }
}
