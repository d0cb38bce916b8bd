// Shop server stand-in: sign-in, registration, profile, phone binding, friends, follows, merchant/distributor onboarding.
package shopserver;

import java.util.*;
import static shopserver.Db.*;

class UserRoutes {
    static Object useKey(Db db, Map<String, Object> u, String idName) {
        return m("key", db.login(s(u.get("user_id"))), idName, s(u.get("user_id")), "mobile_phone", s(u.get("mobile_phone")));
    }

    static Map<String, Object> newUser(Db db, String phone, String password) {
        return db.add("users", "user_id", m("user_name", phone, "mobile_phone", phone, "password", password, "pay_pwd", "", "nickname", phone,
                "avatar", "images/avatar/default.png", "sex", "0", "email", "", "signature", "", "status", "", "shop_state", "", "d_is_full", "0",
                "s_is_full", "0", "is_check", "0", "is_merge", "1", "is_weixin", "1", "shop_id", "", "user_money", "0.00", "frozen_money", "0.00",
                "distribution_money", "0.00", "discounts_money", "0.00", "credits", "0", "unionid", ""));
    }

    static Map<String, Object> info(Db db, Map<String, Object> u) {
        Map<String, Object> o = pick(u, "user_id,user_name,nickname,avatar,sex,email,signature,mobile_phone,status,shop_state,d_is_full,s_is_full,d_shop_code,s_shop_code,is_check,is_merge,is_weixin,shop_id");
        Map<String, Object> sh = db.shop(s(u.get("shop_id")));
        o.put("new_avatar", abs(u.get("avatar")));
        o.put("shop_name", sh == null ? "" : s(sh.get("shop_name")));
        o.put("header_img", sh == null ? "" : s(sh.get("header_img")));
        o.put("new_header_img", sh == null ? "" : abs(sh.get("header_img")));
        o.put("red_packet_count", "" + db.where("packets", p -> s(p.get("user_id")).equals(s(u.get("user_id"))) && s(p.get("is_open")).equals("0")).size());
        return o;
    }

    static Map<String, Object> friend(Map<String, Object> u) {
        Map<String, Object> o = pick(u, "user_id,nickname,avatar,signature");
        o.put("new_avatar", abs(u.get("avatar")));
        return o;
    }

    static ShopServer.Fail fail204(String e) { return new ShopServer.Fail(e, m("code", 204, "error", e)); }

    static void needCode(Db db, String phone, String code) { if (!db.codeOk(phone, code)) throw new ShopServer.Fail("验证码错误"); }

    /** Follows a user (toggle); returns true when now following. */
    static boolean toggleFollow(Db db, String uid, String target) {
        if (target.isEmpty() || db.user(target) == null) throw new ShopServer.Fail("用户不存在");
        Map<String, Object> f = null;
        for (Map<String, Object> x : db.where("follows", "user_id", uid)) if (s(x.get("target_id")).equals(target)) f = x;
        if (f != null) { db.t("follows").remove(f); return false; }
        db.t("follows").add(m("user_id", uid, "target_id", target, "add_time", now()));
        return true;
    }

    static boolean follows(Db db, String uid, String target) {
        return !db.where("follows", x -> s(x.get("user_id")).equals(uid) && s(x.get("target_id")).equals(target)).isEmpty();
    }

    static List<Object> attention(Db db, List<Map<String, Object>> fs, String field) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> f : fs) {
            Map<String, Object> u = db.user(s(f.get(field)));
            if (u == null) continue;
            Map<String, Object> sh = db.shop(s(u.get("shop_id")));
            l.add(m("user_id", u.get("user_id"), "nickname", u.get("nickname"), "new_avatar", abs(u.get("avatar")), "add_time", f.get("add_time"),
                    "shop_id", s(u.get("shop_id")), "shop_name", sh == null ? "" : sh.get("shop_name"), "is_Shop", sh == null ? "0" : "1"));
        }
        return l;
    }

    static void add(ShopServer s) {
        Db db = s.db;
        s.on("login/loginType", r -> m("android_type", s(db.need("settings", "name", "android_type", "").get("value"))));
        s.on("login/get_code", r -> {
            String phone = r.p("mobile_phone");
            if (!phone.matches("1\\d{10}")) throw new ShopServer.Fail("手机号码格式不正确");
            return m("note", "验证码已发送", "code", db.smsCode(phone));
        });
        s.on("login/auto_login", r -> {
            String phone = r.p("mobile_phone");
            needCode(db, phone, r.p("code"));
            db.sms.remove(phone);
            Map<String, Object> u = db.userByPhone(phone);
            return useKey(db, u != null ? u : newUser(db, phone, ""), "userid");
        });
        s.on("login/index", r -> {
            Map<String, Object> u = db.userByPhone(r.p("username"));
            if (u == null) u = db.find("users", "user_name", r.p("username"));
            if (u == null) throw new ShopServer.Fail("用户不存在");
            if (s(u.get("password")).isEmpty() || !s(u.get("password")).equals(r.p("password"))) throw new ShopServer.Fail("密码错误");
            return useKey(db, u, "userid");
        });
        s.on("login/apply", r -> {
            Map<String, Object> u = r.user();
            String type = r.p("user_type");
            if (!r.p("matchmaker").isEmpty() && db.userByPhone(r.p("matchmaker")) == null) throw new ShopServer.Fail("推荐人不存在");
            u.put("user_type", type);
            u.put("matchmaker", r.p("matchmaker"));
            if (type.equals("1") && !s(u.get("status")).equals("1")) u.put("status", "0");
            if (type.equals("2") && !s(u.get("shop_state")).equals("1")) u.put("shop_state", "2");
            return "提交成功";
        });
        s.on("app/app_wx_login", r -> {
            String unionid = r.p("unionid");
            if (unionid.isEmpty()) throw new ShopServer.Fail("授权失败");
            Map<String, Object> u = db.find("users", "unionid", unionid);
            if (u == null) {
                u = newUser(db, "", "");
                u.put("unionid", unionid);
                u.put("nickname", r.p("nickname"));
                u.put("user_name", r.p("nickname"));
                u.put("is_weixin", "0");
                if (!r.p("headimgurl").isEmpty()) u.put("avatar", r.p("headimgurl"));
            }
            return useKey(db, u, "user_id");
        });
        ShopServer.Route captcha = r -> {
            String phone = r.p("mobile");
            boolean reset = r.arg(0).equals("reset");
            Map<String, Object> u = db.userByPhone(phone);
            if (!phone.matches("1\\d{10}")) throw new ShopServer.Fail("手机号码格式不正确");
            if (reset && u == null) throw new ShopServer.Fail("该手机号未注册");
            if (!reset && u != null && !s(u.get("password")).isEmpty()) throw new ShopServer.Fail("该手机号已注册");
            db.smsCode(phone);
            return "验证码已发送";
        };
        s.on("privilege/get_captcha", captcha);
        s.on("privilege/check_captcha", r -> {
            String phone = r.p("mobile");
            needCode(db, phone, r.p("captcha"));
            db.sms.remove(phone);
            Map<String, Object> u = db.userByPhone(phone);
            if (u == null) { u = newUser(db, phone, ""); u.put("matchmaker", r.p("matchmaker")); }
            u.put("verified", "1");
            return s(u.get("user_id"));
        });
        ShopServer.Route register = r -> {
            boolean reset = r.route.endsWith("reset_pwd");
            Map<String, Object> u = db.user(r.p("uid"));
            if (u == null || !s(u.get("verified")).equals("1")) throw new ShopServer.Fail("uid不存在", m("datas", m("error", "uid不存在")));
            if (r.p("password").isEmpty()) throw new ShopServer.Fail("", m("datas", m("error", "请输入密码")));
            u.put("password", r.p("password"));
            u.remove("verified");
            return reset ? "修改密码成功！" : "注册成功";
        };
        s.on("privilege/register privilege/reset_pwd", register);
        s.on("user/user_info user/new_user_info", r -> info(db, r.user()));
        s.on("user/edit_info", r -> {
            Map<String, Object> u = r.userOrNull();
            if (u == null) throw new ShopServer.Fail("请登录", m("datas", m("error", "请登录")));
            for (String f : "sex,nickname,signature,email".split(",")) if (r.body.containsKey(f)) u.put(f, r.p(f));
            if (!r.file("avatar").isEmpty()) u.put("avatar", r.file("avatar"));
            return "修改成功";
        });
        ShopServer.Route smsMobile = r -> {
            r.user();
            return m("note", "验证码已发送", "code", db.smsCode(r.p("mobile_phone")));
        };
        s.on("user/shop_mobile store/shop_mobile", smsMobile);
        s.on("user/mobile_binding", r -> {
            Map<String, Object> u = r.userOrNull();
            String phone = r.p("mobile_phone");
            String e = u == null ? "请登录" : !db.codeOk(phone, r.p("code")) ? "验证码错误"
                    : db.userByPhone(phone) != null && db.userByPhone(phone) != u ? "该手机号已绑定其他账号" : null;
            if (e != null) throw fail204(e);
            u.put("mobile_phone", phone);
            if (s(u.get("user_name")).isEmpty()) u.put("user_name", phone);
            return new ShopServer.Raw(m("code", 200, "datas", "绑定成功"));
        });
        s.on("user/user_info_check", r -> {
            Map<String, Object> u = r.user();
            needCode(db, r.p("mobile_phone"), r.p("code"));
            u.put("id_number", r.p("remark"));
            u.put("pay_verified", "1");
            return "验证成功";
        });
        s.on("user/set_pay_pwd", r -> {
            Map<String, Object> u = r.user();
            if (!s(u.get("pay_verified")).equals("1")) throw new ShopServer.Fail("请先验证身份");
            if (!r.p("pay_pwd").matches("\\d{6}")) throw new ShopServer.Fail("请输入6位数字密码");
            u.put("pay_pwd", r.p("pay_pwd"));
            u.remove("pay_verified");
            return "设置成功";
        });
        s.on("user/check_shop", r -> {
            Map<String, Object> u = r.userOrNull();
            if (u == null) throw fail204("请登录");
            if (s(u.get("is_weixin")).equals("0")) u.put("unionid", r.p("username"));
            else if (!db.codeOk(r.p("username"), r.p("code"))) throw fail204("验证码错误");
            else u.put("mobile_phone", r.p("username"));
            u.put("is_merge", "1");
            return new ShopServer.Raw(m("code", 200, "datas", "绑定成功"));
        });
        s.on("user/get_friend", r -> {
            r.user();
            List<Object> l = new ArrayList<>();
            for (String id : ids(r.p("friend_id"))) { Map<String, Object> u = db.user(id); if (u != null) l.add(friend(u)); }
            return l;
        });
        s.on("user/search_user", r -> {
            r.user();
            String q = String.join("/", r.args).trim();
            List<Object> l = new ArrayList<>();
            if (!q.isEmpty()) for (Map<String, Object> u : db.t("users"))
                if (s(u.get("user_id")).equals(q) || s(u.get("mobile_phone")).equals(q) || s(u.get("nickname")).equals(q)) l.add(friend(u));
            return l;
        });
        // follows
        s.on("user/add_attention", r -> {
            Map<String, Object> u = r.user();
            boolean on = toggleFollow(db, s(u.get("user_id")), r.p("attention_id"));
            return m("msg", on ? "关注成功" : "取消关注成功");
        });
        s.on("user/attention_list", r -> m("list", attention(db, db.where("follows", "user_id", r.user().get("user_id")), "target_id")));
        s.on("Shop/attention_list", r -> m("list", attention(db, db.where("follows", "target_id", r.user().get("user_id")), "user_id")));
        // onboarding
        s.on("store/check_shop", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> other = s(u.get("is_weixin")).equals("0") ? db.find("users", "unionid", r.p("openId"))
                    : db.codeOk(r.p("mobile_phone"), r.p("code")) ? db.userByPhone(r.p("mobile_phone")) : null;
            boolean merchant = other != null && other != u && s(other.get("shop_state")).equals("1");
            return m("result", merchant ? "1" : "0", "msg", merchant ? "该账号已是商家，请重新登录" : "验证通过");
        });
        s.on("store/apply", r -> {
            Map<String, Object> u = r.user();
            boolean complete = r.arg(0).equals("1");   // the data of an approved supplier, asked for after login
            if (s(u.get("shop_state")).equals("1") && !complete) throw new ShopServer.Fail("您已是供应商");
            for (String f : "username,brand_name,mobile_phone".split(",")) if (r.p(f).isEmpty()) throw new ShopServer.Fail("请填写完整信息");
            if (r.file("front_img").isEmpty() || r.file("back_img").isEmpty()) throw new ShopServer.Fail("请上传身份证照片");
            if (!complete) { u.put("shop_state", "2"); u.put("is_check", "3"); }
            u.put("s_is_full", "1");
            u.put("apply", m("real_name", r.p("username"), "shop_name", r.p("shopName"), "brand_name", r.p("brand_name"), "remark", r.p("remark"),
                    "mobile_phone", r.p("mobile_phone"), "front_img", r.file("front_img"), "back_img", r.file("back_img"),
                    "card_sn", r.p("card_sn"), "bank_name", r.p("bank_name"), "cardholder", r.p("cardholder"), "idCard", r.p("idCard"), "matchmaker", r.p("matchmaker")));
            return new ShopServer.Raw(m("code", 200, "datas", complete ? "资料已完善" : "申请已提交，请等待审核", "msg", "供应商申请：" + r.p("username") + " " + r.p("mobile_phone")));
        });
        s.on("user/apply_distribution", r -> {
            Map<String, Object> u = r.user();
            boolean complete = r.arg(0).equals("1");   // the data of an approved distributor, asked for after login
            if (s(u.get("status")).equals("1") && !complete) throw new ShopServer.Fail("您已是分销商");
            for (String f : "card_sn,bank_name,cardholder,mobile_phone,idCard".split(",")) if (r.p(f).isEmpty()) throw new ShopServer.Fail("请填写完整信息");
            if (!complete) u.put("status", "0");
            u.put("d_is_full", "1");
            u.put("distribution", m("card_sn", r.p("card_sn"), "bank_name", r.p("bank_name"), "cardholder", r.p("cardholder"),
                    "mobile_phone", r.p("mobile_phone"), "idCard", r.p("idCard"), "username", r.p("username"), "matchmaker", r.p("matchmaker")));
            return complete ? "资料已完善" : "申请已提交，请等待审核";
        });
        s.on("user/get_bank_name", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : db.t("banks")) l.add(s(b.get("name")));
            return m("ban_name", l, "other", "其它");
        });
        s.on("store_info_edit/get_info_msg", r -> {
            Map<String, Object> sh = db.shop(s(r.user().get("shop_id")));
            if (sh == null) throw new ShopServer.Fail("您还没有店铺");
            return m("shop_name", sh.get("shop_name"), "new_header_img", abs(sh.get("header_img")), "new_background_img", abs(sh.get("background_img")));
        });
        s.on("store_info_edit/upload_store", r -> {
            Map<String, Object> sh = db.shop(s(r.user().get("shop_id")));
            if (sh == null) throw new ShopServer.Fail("您还没有店铺");
            if (!r.p("store_name").trim().isEmpty()) sh.put("shop_name", r.p("store_name").trim());
            if (!r.file("header_img").isEmpty()) sh.put("header_img", r.file("header_img"));
            if (!r.file("background_img").isEmpty()) sh.put("background_img", r.file("background_img"));
            return "修改成功";
        });
    }
}
