// Shop server stand-in: orders, payment (balance only pays), addresses, logistics, refunds, wallet, bank cards, red packets, merchant orders.
package shopserver;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.util.*;
import shopserver.ShopServer.Req;
import static shopserver.Db.*;

/**
 * Keeps orders as maps in the db's "orders" table and registers, through add, routes that change
 * them, along with the user's addresses, bank cards, wallet, ledger, withdrawals and red packets,
 * plus merchant views that filter orders by the owner of their shop. create groups the requested
 * goods into one unpaid order per shop under a shared pay_sn, takes their stock and totals their
 * lines; bySn later finds the orders again by pay_sn or, failing that, by order_sn. An order's
 * state is read as the joined order, shipping and pay status, where "000" means unpaid. A balance
 * payment takes two calls: pay.php stores a pending_pay entry on the owner of the orders, then
 * user/E_pay checks the pay password, takes balance and any discount money, marks the orders paid
 * and passes group orders to fight to open or join a group. Cancelling returns the stock through
 * stockBack, and a seckill order also gets its activity's count back.
 */
class OrderRoutes {
    static final ShopServer.Fail NO_STOCK = new ShopServer.Fail("商品库存不足");

    static List<Map<String, Object>> goodsParam(Req r) {
        List<Map<String, Object>> l;
        try { l = ShopServer.GSON.fromJson(r.p("goods"), new TypeToken<List<Map<String, Object>>>() { }.getType()); } catch (Exception e) { l = null; }
        if (l == null || l.isEmpty()) throw new ShopServer.Fail("请选择商品");
        return l;
    }

    static Map<String, Object> line(Map<String, Object> g, int n, double price) {
        return m("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "goods_number", String.valueOf(n), "goods_price", money(price),
                "goods_img", g.get("goods_img"), "goods_sn", g.get("goods_sn"), "cost_price", g.get("cost_price"));
    }

    /** Creates one unpaid order per shop under one pay_sn; prices from the given function; takes the stock. */
    static List<Map<String, Object>> create(Db db, String uid, List<Map<String, Object>> items, java.util.function.Function<Map<String, Object>, Double> price) {
        Map<String, Map<String, Object>> byShop = new LinkedHashMap<>();
        String paySn = "P" + new java.text.SimpleDateFormat("yyyyMMdd").format(new Date()) + db.id();
        for (Map<String, Object> it : items) {
            Map<String, Object> g = db.need("goods", "goods_id", s(it.get("goods_id")), "商品不存在");
            int n = Math.max(1, i(it.get("goods_number")));
            if (i(g.get("goods_number")) < n || s(g.get("is_on_sale")).equals("0")) throw NO_STOCK;
            String shop = s(g.get("shop_id"));
            Map<String, Object> o = byShop.computeIfAbsent(shop, k -> m("order_sn", new java.text.SimpleDateFormat("yyyyMMdd").format(new Date()) + db.id(), "pay_sn", paySn,
                    "user_id", uid, "shop_id", shop, "order_status", "0", "shipping_status", "0", "pay_status", "0", "postscript", "", "is_add_address", "0",
                    "is_fight", "0", "is_success", "0", "fight_id", "", "group_id", "", "consignee", "", "mobile", "", "complete_address", "", "add_time", now(),
                    "lagistic_name", "", "lagistic_sn", "", "lines", new ArrayList<>(), "refund", "", "live_id", s(it.get("live_id"))));
            if (!s(it.get("content")).isEmpty()) o.put("postscript", s(it.get("content")));
            list(o.get("lines")).add(line(g, n, price.apply(g)));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : byShop.values()) {
            double sum = 0;
            for (Object x : list(o.get("lines"))) {
                Map<?, ?> l = (Map<?, ?>) x;
                Map<String, Object> g = db.goods(s(l.get("goods_id")));
                g.put("goods_number", String.valueOf(i(g.get("goods_number")) - i(l.get("goods_number"))));
                g.put("sold_number", String.valueOf(i(g.get("sold_number")) + i(l.get("goods_number"))));
                sum += d(l.get("goods_price")) * i(l.get("goods_number"));
            }
            o.put("order_amount", money(sum));
            o.put("goods_amount", money(sum));
            out.add(db.add("orders", "order_id", o));
        }
        return out;
    }

    /** The orders of a pay_sn or an order_sn. */
    static List<Map<String, Object>> bySn(Db db, String sn) {
        List<Map<String, Object>> l = db.where("orders", "pay_sn", sn);
        return l.isEmpty() ? db.where("orders", "order_sn", sn) : l;
    }

    static Map<String, Object> myOrder(Db db, Req r, String field, String value) {
        Map<String, Object> o = db.find("orders", field, value);
        if (o == null || !s(o.get("user_id")).equals(s(r.user().get("user_id")))) throw new ShopServer.Fail("订单不存在");
        return o;
    }

    static String st(Map<String, Object> o) { return s(o.get("order_status")) + s(o.get("shipping_status")) + s(o.get("pay_status")); }

    static List<Object> lines(Map<String, Object> o) {
        List<Object> l = new ArrayList<>();
        for (Object x : list(o.get("lines"))) {
            @SuppressWarnings("unchecked") Map<String, Object> g = new LinkedHashMap<>((Map<String, Object>) x);
            g.put("new_goods_img", abs(g.get("goods_img")));
            g.put("app_goods_img", g.get("goods_img"));
            l.add(g);
        }
        return l;
    }

    static Map<String, Object> orderOut(Db db, Map<String, Object> o) {
        Map<String, Object> r = pick(o, "order_id,order_sn,pay_sn,shop_id,order_status,shipping_status,pay_status,order_amount,consignee,mobile,complete_address,postscript,is_add_address,is_fight,is_success,fight_id,add_time");
        int n = 0;
        for (Object x : list(o.get("lines"))) n += i(((Map<?, ?>) x).get("goods_number"));
        r.put("shop_name", GoodsRoutes.shopName(db, m("shop_id", o.get("shop_id"))));
        r.put("count", String.valueOf(n));
        r.put("goods_list", lines(o));
        r.put("goods", lines(o));
        return r;
    }

    static void stockBack(Db db, Map<String, Object> o) {
        for (Object x : list(o.get("lines"))) {
            Map<?, ?> l = (Map<?, ?>) x;
            Map<String, Object> g = db.goods(s(l.get("goods_id")));
            if (g != null) g.put("goods_number", String.valueOf(i(g.get("goods_number")) + i(l.get("goods_number"))));
        }
    }

    static Map<String, Object> defaultCard(Db db, String uid) {
        List<Map<String, Object>> l = db.where("cards", "user_id", uid);
        for (Map<String, Object> c : l) if (s(c.get("is_default")).equals("1")) return c;
        return l.isEmpty() ? null : l.get(0);
    }

    static void checkPayPwd(Map<String, Object> u, String pwd) {
        if (s(u.get("pay_pwd")).isEmpty()) throw new ShopServer.Fail("请先设置支付密码");
        if (!s(u.get("pay_pwd")).equals(pwd)) throw new ShopServer.Fail("支付密码错误");
    }

    /** pay.php: a balance payment (POST, pay_type 4) is recorded as pending on the orders' owner; other ways answer an unpaid page. */
    static void payPhp(ShopServer s, Req r, HttpExchange ex) throws Exception {
        String body;
        synchronized (s.db) {
            List<Map<String, Object>> l = bySn(s.db, r.p("pay_sn"));
            boolean unpaid = !l.isEmpty() && l.stream().allMatch(o -> st(o).equals("000"));
            if (!ex.getRequestMethod().equals("POST") || !r.p("pay_type").equals("4")) {
                ShopServer.html(ex, "<html><body><p>" + (unpaid ? "订单未支付" : "订单不存在") + " " + r.p("pay_sn").replaceAll("[^A-Za-z0-9]", "") + "</p></body></html>");
                return;
            }
            if (!unpaid) body = ShopServer.json(ShopServer.err(l.isEmpty() ? "订单不存在" : "订单已支付"));
            else {
                Map<String, Object> u = s.db.user(s(l.get(0).get("user_id")));
                double sum = 0;
                for (Map<String, Object> o : l) sum += d(o.get("order_amount"));
                u.put("pending_pay", m("sn", r.p("pay_sn"), "is_discounts", r.p("is_discounts")));
                body = ShopServer.json(m("code", 200, "datas", money(sum)));
            }
        }
        ShopServer.send(ex, 200, "application/json", body.getBytes("UTF-8"));
    }

    /** A paid group order opens its group (fight id 0) or joins the one it names; a group already full gets a new one. */
    static void fight(Db db, Map<String, Object> o) {
        String uid = s(o.get("user_id"));
        Map<String, Object> gr = db.find("groups", "group_id", o.get("group_id"));
        Map<String, Object> f = db.find("fights", "fight_id", o.get("fight_id"));
        boolean newCreate = false;
        if (f != null && !list(f.get("members")).contains(uid) && list(f.get("members")).size() >= i(gr.get("member_count"))) { f = null; newCreate = true; }
        if (f == null) f = db.add("fights", "fight_id", m("group_id", gr.get("group_id"), "user_id", uid, "members", new ArrayList<>(), "add_time", now()));
        if (!list(f.get("members")).contains(uid)) list(f.get("members")).add(uid);
        o.put("fight_id", f.get("fight_id"));
        o.put("is_fight", s(f.get("user_id")).equals(uid) ? "1" : "2");
        o.put("is_fight_new_create", newCreate ? "1" : "0");
        if (list(f.get("members")).size() >= i(gr.get("member_count"))) for (Map<String, Object> x : db.where("orders", "fight_id", f.get("fight_id"))) x.put("is_success", "1");
    }

    static void add(ShopServer s) {
        Db db = s.db;
        s.on("order/noAddrOrder", r -> {
            String uid = s(r.user().get("user_id"));
            return s(create(db, uid, goodsParam(r), g -> d(g.get("shop_price"))).get(0).get("pay_sn"));
        });
        s.on("order/fight_order", r -> {
            String uid = s(r.user().get("user_id"));
            Map<String, Object> gr = db.need("groups", "group_id", r.p("group_id"), "拼团活动不存在");
            if (d(gr.get("end_time")) * 1000 < System.currentTimeMillis()) throw new ShopServer.Fail("拼团已结束");
            Map<String, Object> f = r.p("fight_id").matches("0?") ? null : db.need("fights", "fight_id", r.p("fight_id"), "拼团不存在");
            if (f != null && list(f.get("members")).contains(uid)) throw new ShopServer.Fail("您已参加该团");
            List<Map<String, Object>> items = goodsParam(r).subList(0, 1);
            items.get(0).put("goods_id", gr.get("goods_id"));
            Map<String, Object> o = create(db, uid, items, g -> d(gr.get("price"))).get(0);
            o.putAll(m("is_fight", f == null ? "1" : "2", "fight_id", r.p("fight_id"), "group_id", gr.get("group_id")));
            return s(o.get("pay_sn"));
        });
        s.on("activity/seckill_order", r -> {
            String uid = s(r.user().get("user_id"));
            Map<String, Object> a = db.need("seckill", "activity_id", r.p("activity_id"), "活动不存在");
            long now = System.currentTimeMillis() / 1000;
            if (now < d(a.get("start_time")) || now >= d(a.get("stop_time"))) throw new ShopServer.Fail("不在秒杀时间内");
            List<Map<String, Object>> items = goodsParam(r).subList(0, 1);
            items.get(0).put("goods_id", a.get("goods_id"));
            int n = Math.max(1, i(items.get(0).get("goods_number")));
            if (i(a.get("goods_number")) < n) throw NO_STOCK;
            Map<String, Object> o = create(db, uid, items, g -> d(a.get("activity_price"))).get(0);
            a.put("goods_number", String.valueOf(i(a.get("goods_number")) - n));
            o.put("activity_id", a.get("activity_id"));
            return s(o.get("pay_sn"));
        });
        s.on("order/create_order", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> items = goodsParam(r);
            int need = 0;
            for (Map<String, Object> it : items) {
                Map<String, Object> g = db.need("goods", "goods_id", s(it.get("goods_id")), "商品不存在");
                if (s(g.get("credits_price")).isEmpty()) throw new ShopServer.Fail("该商品不能用积分兑换");
                need += i(g.get("credits_price")) * Math.max(1, i(it.get("goods_number")));
            }
            if (i(u.get("credits")) < need) throw new ShopServer.Fail("积分不足");
            for (Map<String, Object> o : create(db, s(u.get("user_id")), items, g -> 0.0)) { o.put("pay_status", "2"); o.put("is_success", "1"); }
            u.put("credits", String.valueOf(i(u.get("credits")) - need));
            return "兑换成功";
        });
        s.on("user/E_pay", r -> {
            Map<String, Object> u = r.user();
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) u.get("pending_pay");
            if (p == null) throw new ShopServer.Fail("没有待支付的订单");
            checkPayPwd(u, r.p("password"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> o : bySn(db, s(p.get("sn")))) if (st(o).equals("000") && s(o.get("user_id")).equals(s(u.get("user_id")))) l.add(o);
            if (l.isEmpty()) { u.remove("pending_pay"); throw new ShopServer.Fail("订单已支付"); }
            double sum = 0;
            for (Map<String, Object> o : l) sum += d(o.get("order_amount"));
            double disc = s(p.get("is_discounts")).equals("1") ? Math.min(d(u.get("discounts_money")), sum) : 0;
            if (d(u.get("user_money")) + 1e-9 < sum - disc) throw new ShopServer.Fail("余额不足");
            u.put("user_money", money(d(u.get("user_money")) - (sum - disc)));
            u.put("discounts_money", money(d(u.get("discounts_money")) - disc));
            for (Map<String, Object> o : l) {
                o.put("pay_status", "2");
                o.put("pay_time", now());
                if (s(o.get("is_fight")).equals("0")) o.put("is_success", "1");
                else fight(db, o);
            }
            u.remove("pending_pay");
            db.ledger(s(u.get("user_id")), "1", "2", sum - disc, s(l.get(0).get("order_sn")), "余额支付");
            return "支付成功";
        });
        ShopServer.Route wx = r -> {
            String sn = r.p(r.route.endsWith("pay_sn") ? "pay_sn" : "order_sn");
            List<Map<String, Object>> l = bySn(db, sn);
            if (l.isEmpty() || !st(l.get(0)).equals("000")) throw new ShopServer.Fail("订单不存在或已支付");
            return new ShopServer.Raw(m("code", 200, "mch_id", "1000000001", "nonce_str", UUID.randomUUID().toString().replace("-", ""), "prepay_id", "wx" + sn));
        };
        s.on("app/pay_sn app/order_sn", wx);
        s.on("app/shop_pay_sn", r -> {
            if (db.user(r.p("user_id")) == null) throw new ShopServer.Fail("用户不存在");
            return new ShopServer.Raw(m("code", 200, "mch_id", "1000000001", "nonce_str", UUID.randomUUID().toString().replace("-", ""), "prepay_id", "wxdeposit" + r.p("user_id")));
        });
        s.on("order/addAddr", r -> {
            Map<String, Object> u = r.user();
            String sn = r.p("pay_sn").isEmpty() ? r.p("order_sn") : r.p("pay_sn");
            Map<String, Object> a = db.find("addresses", "address_id", r.p("address_id"));
            if (a == null || !s(a.get("user_id")).equals(s(u.get("user_id")))) throw new ShopServer.Fail("请选择收货地址");
            List<Map<String, Object>> l = bySn(db, sn);
            l.removeIf(o -> !s(o.get("user_id")).equals(s(u.get("user_id"))));
            if (l.isEmpty()) throw new ShopServer.Fail("订单不存在");
            if (!s(l.get(0).get("pay_status")).equals("2")) throw new ShopServer.Fail("订单未支付");
            for (Map<String, Object> o : l) { o.putAll(pick(a, "consignee,mobile,complete_address")); o.put("is_add_address", "2"); }
            if (!r.arg(0).equals("1")) return "地址添加成功";
            Map<String, Object> o = l.get(0);
            if (db.find("groups", "group_id", o.get("group_id")) == null) throw new ShopServer.Fail("不是拼团订单");
            boolean newCreate = s(o.get("is_fight_new_create")).equals("1");
            return m("notice", newCreate ? "该团已满，已为您开新团" : "参团成功", "order", m("is_fight", o.get("is_fight"), "fight_id", o.get("fight_id"), "is_fight_new_create", newCreate ? "1" : "0"));
        });
        s.on("order/order_list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : db.where("orders", "user_id", r.user().get("user_id"))) l.add(orderOut(db, o));
            return l;
        });
        s.on("order/cancel_order", r -> {
            Map<String, Object> o = myOrder(db, r, "order_sn", r.p("order_sn"));
            if (!st(o).equals("000")) throw new ShopServer.Fail("该订单不能取消");
            o.put("order_status", "2");
            stockBack(db, o);
            Map<String, Object> a = db.find("seckill", "activity_id", o.get("activity_id"));
            if (a != null && !s(o.get("activity_id")).isEmpty()) a.put("goods_number", String.valueOf(i(a.get("goods_number")) + i(((Map<?, ?>) list(o.get("lines")).get(0)).get("goods_number"))));
            return "订单已取消";
        });
        s.on("order/received", r -> {
            Map<String, Object> o = myOrder(db, r, "order_sn", r.p("order_sn"));
            if (!s(o.get("shipping_status")).equals("1") || !s(o.get("pay_status")).equals("2")) throw new ShopServer.Fail("该订单不能确认收货");
            o.put("shipping_status", "2");
            o.put("received_time", now());
            return "确认收货成功";
        });
        s.on("express/index", r -> {
            String uid = s(r.user().get("user_id"));
            Map<String, Object> o = db.need("orders", "order_id", r.arg(0), "订单不存在");
            Map<String, Object> sh = db.shop(s(o.get("shop_id")));
            if (!s(o.get("user_id")).equals(uid) && !(sh != null && s(sh.get("user_id")).equals(uid))) throw new ShopServer.Fail("订单不存在");
            if (s(o.get("lagistic_sn")).isEmpty() || s(o.get("shipping_status")).equals("0")) throw new ShopServer.Fail("该订单还未发货");
            List<Object> data = new ArrayList<>();
            if (s(o.get("shipping_status")).equals("2")) data.add(m("time", s(o.get("received_time")).isEmpty() ? s(o.get("shipping_time")) : o.get("received_time"), "context", "已签收，签收人：" + s(o.get("consignee"))));
            data.add(m("time", o.get("shipping_time"), "context", s(o.get("lagistic_name")) + " 已揽收，发往 " + s(o.get("complete_address"))));
            return m("showapi_res_body", m("status", s(o.get("shipping_status")).equals("2") ? 4 : 2, "expTextName", o.get("lagistic_name"), "mailNo", o.get("lagistic_sn"),
                    "tel", "95338", "data", data));
        });
        s.on("store/update_order", r -> {
            Map<String, Object> o = shopOrder(db, r);
            if (!s(o.get("pay_status")).equals("2") || !s(o.get("shipping_status")).equals("0")) throw new ShopServer.Fail("该订单不能发货");
            if (!s(o.get("is_add_address")).equals("2")) throw new ShopServer.Fail("该订单还未填写收货地址");
            if (r.p("lagistic_name").isEmpty() || r.p("lagistic_sn").isEmpty()) throw new ShopServer.Fail("请填写物流信息");
            o.putAll(m("lagistic_name", r.p("lagistic_name"), "lagistic_sn", r.p("lagistic_sn"), "shipping_status", "1", "shipping_time", now()));
            return "发货成功";
        });
        s.on("refund/create", r -> {
            Map<String, Object> o = myOrder(db, r, "order_id", r.p("order_id"));
            String type = r.p("r");
            boolean ok = type.equals("1") ? s(o.get("shipping_status")).equals("2") : s(o.get("pay_status")).equals("2") && s(o.get("shipping_status")).equals("0");
            if (!ok || s(o.get("order_status")).equals("2")) throw new ShopServer.Fail("该订单不能申请退款");
            if (!s(o.get("refund")).isEmpty()) throw new ShopServer.Fail("已提交过申请");
            List<Object> imgs = new ArrayList<>();
            for (int k = 0; !r.file("certified_img" + k).isEmpty(); k++) imgs.add(r.file("certified_img" + k));
            o.put("refund", "1");
            db.add("refunds", "refund_id", m("order_id", o.get("order_id"), "user_id", o.get("user_id"), "type", type, "amount", r.p("amount"), "reason", r.p("reason"),
                    "desc", r.p("desc"), "imgs", imgs, "status", "1", "add_time", now()));
            return "申请已提交，请等待审核";
        });
        s.on("refund/back_order_list", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> f : db.where("refunds", "user_id", r.user().get("user_id"))) {
                Map<String, Object> o = db.find("orders", "order_id", f.get("order_id"));
                Map<String, Object> x = orderOut(db, o);
                l.add(m("order_sn", o.get("order_sn"), "shop_name", x.get("shop_name"), "status", f.get("status"), "goods_count", x.get("count"),
                        "insure_fee", f.get("amount"), "amount", f.get("amount"), "goods_list", x.get("goods_list")));
            }
            return l;
        });
        // addresses
        s.on("user_address/get_list", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : db.where("addresses", "user_id", u.get("user_id"))) l.add(pick(a, "address_id,consignee,mobile,complete_address"));
            return m("address_id", defaultAddress(db, u), "address_list", l);
        });
        s.on("user_address/edit", r -> {
            Map<String, Object> u = r.user();
            if (r.p("name").trim().isEmpty() || !r.p("phone").matches("1\\d{10}") || r.p("complete_address").trim().isEmpty()) throw new ShopServer.Fail("请填写完整的收货信息");
            Map<String, Object> a = m("user_id", u.get("user_id"), "consignee", r.p("name").trim(), "mobile", r.p("phone"), "complete_address", r.p("complete_address").trim(),
                    "province", r.p("province"), "city", r.p("city"), "county", r.p("county"), "street", r.p("street"));
            if (r.arg(0).equals("1")) {
                db.add("addresses", "address_id", a);
                if (defaultAddress(db, u).equals(a.get("address_id"))) u.put("address_id", a.get("address_id"));
                return m("address_id", a.get("address_id"), "notice", "添加成功");
            }
            myAddress(db, r, u).putAll(a);
            return "修改成功";
        });
        s.on("user_address/edit_sign", r -> {
            Map<String, Object> u = r.user();
            u.put("address_id", myAddress(db, r, u).get("address_id"));
            return "设置成功";
        });
        s.on("user_address/delete_address", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> a = db.find("addresses", "address_id", r.arg(0));
            if (a == null || !s(a.get("user_id")).equals(s(u.get("user_id")))) throw new ShopServer.Fail("地址不存在");
            db.t("addresses").remove(a);
            if (s(u.get("address_id")).equals(r.arg(0))) u.remove("address_id");
            return "删除成功";
        });
        // wallet
        s.on("user/user_wallet", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> o = pick(u, "user_money,frozen_money,distribution_money,discounts_money,credits");
            o.put("total_amount", money(d(u.get("user_money")) + d(u.get("frozen_money")) + d(u.get("distribution_money"))));
            return o;
        });
        s.on("user/transaction_detail", r -> {
            List<Map<String, Object>> l = db.where("ledger", "user_id", r.user().get("user_id"));
            Collections.reverse(l);
            List<Map<String, Object>> pg = page(l, r.page(), 10);
            return new ShopServer.Raw(m("code", pg.isEmpty() ? 204 : 200, "datas", m("list", pg)));
        });
        s.on("user/get_default", r -> {
            Map<String, Object> c = defaultCard(db, s(r.user().get("user_id")));
            if (c == null) throw new ShopServer.Fail("请选择银行卡");
            return Collections.singletonList(pick(c, "card_id,bank_name,card_sn"));
        });
        s.on("user/show_BankCard", r -> {
            List<Map<String, Object>> l = db.where("cards", "user_id", r.user().get("user_id"));
            if (l.isEmpty()) throw new ShopServer.Fail("不存在银行卡");
            List<Object> o = new ArrayList<>();
            for (Map<String, Object> c : l) o.add(pick(c, "card_id,bank_name,card_sn,is_default"));
            return o;
        });
        s.on("user/add_BankCard", r -> {
            Map<String, Object> u = r.user();
            if (!r.p("card_number").matches("\\d{16,20}")) throw new ShopServer.Fail("银行卡号格式不正确");
            if (r.p("bank_name").isEmpty() || r.p("user_name").isEmpty()) throw new ShopServer.Fail("请填写完整信息");
            String uid = s(u.get("user_id"));
            db.add("cards", "card_id", m("user_id", uid, "bank_name", r.p("bank_name"), "card_sn", r.p("card_number"), "phone", r.p("phone"), "user_name", r.p("user_name"),
                    "is_default", defaultCard(db, uid) == null ? "1" : "0"));
            return "添加成功";
        });
        s.on("user/delete_BankCard user/set_default_card", r -> {
            String uid = s(r.user().get("user_id"));
            Map<String, Object> c = null;
            for (Map<String, Object> x : db.where("cards", "user_id", uid)) if (s(x.get("card_id")).equals(r.arg(0)) || s(x.get("card_sn")).equals(r.arg(0))) c = x;
            if (c == null) throw new ShopServer.Fail("不存在银行卡");
            if (r.route.endsWith("delete_bankcard")) {
                db.t("cards").remove(c);
                if (s(c.get("is_default")).equals("1") && defaultCard(db, uid) != null) defaultCard(db, uid).put("is_default", "1");
                return "删除成功";
            }
            for (Map<String, Object> x : db.where("cards", "user_id", uid)) x.put("is_default", x == c ? "1" : "0");
            return "设置成功";
        });
        s.on("user/withdrawals", r -> {
            Map<String, Object> u = r.user();
            double money = d(r.p("money"));
            checkPayPwd(u, r.p("pay_pwd"));
            Map<String, Object> c = defaultCard(db, s(u.get("user_id")));
            if (c == null) throw new ShopServer.Fail("请先添加银行卡");
            if (money <= 0) throw new ShopServer.Fail("请输入提现金额");
            if (money > d(u.get("user_money")) + 1e-9) throw new ShopServer.Fail("余额不足");
            u.put("user_money", money(d(u.get("user_money")) - money));
            u.put("frozen_money", money(d(u.get("frozen_money")) + money));
            db.t("withdrawals").add(m("user_id", u.get("user_id"), "process_type", Math.max(1, i(r.p("process_type"))), "amount", money(money), "remaining_sum", u.get("user_money"),
                    "add_time", now(), "bank_name", c.get("bank_name")));
            db.ledger(s(u.get("user_id")), "2", "2", money, "", s(c.get("bank_name")));
            return m("notice", "提现申请已提交");
        });
        s.on("user/get_withdrawals_history", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> w : db.where("withdrawals", "user_id", r.user().get("user_id"))) l.add(pick(w, "process_type,amount,remaining_sum,add_time,bank_name"));
            Collections.reverse(l);
            return l;
        });
        s.on("user/get_red_packet", r -> {
            Map<String, Object> u = r.user();
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> p : db.where("packets", "user_id", u.get("user_id"))) l.add(pick(p, "rpid,amount,is_open,add_time,nickname"));
            return m("user", m("user_money", u.get("user_money"), "avatar", u.get("avatar")), "red_packet", l);
        });
        s.on("user/open_red_packet", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> p = db.find("packets", "rpid", r.p("rpid"));
            if (p == null || !s(p.get("user_id")).equals(s(u.get("user_id")))) throw new ShopServer.Fail("红包不存在");
            if (s(p.get("is_open")).equals("1")) throw new ShopServer.Fail("红包已领取", m("code", 400, "error", "红包已领取", "datas", m("error", "红包已领取", "amount", p.get("amount"))));
            p.put("is_open", "1");
            u.put("user_money", money(d(u.get("user_money")) + d(p.get("amount"))));
            db.ledger(s(u.get("user_id")), "5", "1", d(p.get("amount")), "", "红包");
            return m("amount", p.get("amount"));
        });
        s.on("user/get_winning_record", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : db.where("orders", "user_id", r.user().get("user_id"))) if (s(o.get("is_success")).equals("1")) l.add(orderOut(db, o));
            return l;
        });
        // merchant: orders of my shops
        s.on("store/get_store_order", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> o : shopOrders(db, r)) l.add(orderOut(db, o));
            return l;
        });
        s.on("user/get_control_order", r -> {
            List<Map<String, Object>> l = shopOrders(db, r);
            l.removeIf(o -> !s(o.get("pay_status")).equals("2") || !s(o.get("order_status")).matches("[01]"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : page(l, r.page(), 10)) {
                Map<String, Object> x = orderOut(db, o);
                x.put("status_name", new String[]{"待发货", "已发货", "已收货"}[Math.min(2, i(o.get("shipping_status")))]);
                out.add(x);
            }
            return out;
        });
        s.on("store/get_order_detail", r -> {
            Map<String, Object> o = shopOrder(db, r);
            Map<String, Object> x = orderOut(db, o);
            double freight = d(o.get("freight_type")), inspection = d(o.get("certificate_price"));
            x.putAll(m("freight_type", money(freight), "certificate_price", money(inspection), "order_total", money(d(o.get("order_amount")) - freight - inspection),
                    "freight_img", s(o.get("freight_img")), "certificate_img", s(o.get("certificate_img"))));
            return x;
        });
    }

    static List<Map<String, Object>> shopOrders(Db db, Req r) {
        String uid = s(r.user().get("user_id"));
        return db.where("orders", o -> { Map<String, Object> sh = db.shop(s(o.get("shop_id"))); return sh != null && s(sh.get("user_id")).equals(uid); });
    }

    static Map<String, Object> shopOrder(Db db, Req r) {
        for (Map<String, Object> o : shopOrders(db, r)) if (s(o.get("order_id")).equals(r.p("order_id"))) return o;
        throw new ShopServer.Fail("订单不存在");
    }

    static String defaultAddress(Db db, Map<String, Object> u) {
        List<Map<String, Object>> l = db.where("addresses", "user_id", u.get("user_id"));
        for (Map<String, Object> a : l) if (s(a.get("address_id")).equals(s(u.get("address_id")))) return s(a.get("address_id"));
        return l.isEmpty() ? "" : s(l.get(0).get("address_id"));
    }

    static Map<String, Object> myAddress(Db db, Req r, Map<String, Object> u) {
        Map<String, Object> a = db.find("addresses", "address_id", r.p("address_id"));
        if (a == null || !s(a.get("user_id")).equals(s(u.get("user_id")))) throw new ShopServer.Fail("地址不存在");
        return a;
    }
}
