// Stand-in for the app's backend: config, start-up, home, material, course and task paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

import backend.Backend.ApiError;
import backend.Backend.Req;

import static backend.Store.list;
import static backend.Store.num;
import static backend.Store.str;

/**
 * 应用配置、启动图、首页轮播和按钮组、好货素材、课程、福利任务。
 */
class AppPaths {

    static void register(Backend b) {
        Store s = b.store();

        // 应用配置：timestamp 取服务器当前秒数
        b.on("/v2/ecapi.config.get", req -> {
            JsonObject o = s.obj("config").deepCopy();
            o.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
            return o;
        });

        // 版本检查：请求头 X-ECAPI-Ver 低于最新版才给 version_info
        b.on("/v2/ecapi.version.check", req -> {
            JsonObject o = new JsonObject();
            JsonObject latest = s.obj("version");
            String ver = req.header("X-ECAPI-Ver");
            if (ver.isEmpty() || compareVersion(str(latest, "version"), ver) > 0) {
                o.add("version_info", latest.deepCopy());
            } else {
                o.add("version_info", new JsonObject());
            }
            return o;
        });

        // 启动图
        b.on("/v2/ecapi.splash.list", req -> s.obj("splash").deepCopy());

        // 首页轮播：top/dialog/mid1..mid4
        b.on("/v2/home.banner.list", req -> {
            JsonObject o = new JsonObject();
            o.add("data", s.obj("home_banner").deepCopy());
            return o;
        });

        // 按位置取轮播图
        b.on("/v2/ecapi.banners.list", req -> {
            JsonObject data = new JsonObject();
            JsonElement list = s.obj("banners").get(req.p("position"));
            data.add("banners", list == null ? new JsonArray() : list.deepCopy());
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });

        // 按钮组：pid 1 首页服务，3 游戏，4 个人中心工具
        b.on("/v2/btngroup.get", req -> {
            JsonElement list = s.obj("btngroups").get(req.p("pid"));
            JsonObject o = new JsonObject();
            o.add("data", list == null ? new JsonArray() : list.deepCopy());
            return o;
        });

        // 轮播点击统计
        b.on("/v2/ecapi.banner.listen", req -> {
            JsonObject banner = findBanner(s, req.p("id"));
            if (banner == null) throw new ApiError("40004", "轮播图不存在");
            int clicks = num(str(banner, "_clicks")) + 1;
            banner.addProperty("_clicks", "" + clicks);
            JsonObject o = new JsonObject();
            o.addProperty("clicks", "" + clicks);
            return o;
        });

        // 好货分类
        b.on("/v2/material.categories.get", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("material_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "pid").equals(req.p("pid"))) out.add(c.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.add("data", out);
            return o;
        });

        // 好货素材列表，新的在前
        b.on("/v2/material.list", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(s.arr("materials"))) {
                if (str(e.getAsJsonObject(), "cat_id").equals(req.p("cat_id"))) all.add(e);
            }
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            JsonArray data = new JsonArray();
            for (JsonElement e : Store.page(all, page, per)) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                JsonObject g = ShopPaths.goods(s, str(m, "goods_id"));
                if (g != null) m.add("goods", g.deepCopy());
                data.add(m);
            }
            o.add("paged", Store.paged(all, page, per));
            o.add("data", data);
            return o;
        });

        // 素材浏览数加一
        b.on("/v2/material.view.num.add.do", req -> {
            for (JsonElement e : s.arr("materials")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "id").equals(req.p("id"))) {
                    m.addProperty("view_num", "" + (num(str(m, "view_num")) + 1));
                    JsonObject o = new JsonObject();
                    o.addProperty("view_num", str(m, "view_num"));
                    return o;
                }
            }
            throw new ApiError("40004", "素材不存在");
        });

        // 课程首页：每个分类带前几节课
        b.on("/v2/course.home.list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.arr("course_categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonArray items = coursesOf(s, str(c, "cat_id"), "");
                c.add("data", Store.page(items, 1, 4));
                out.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("data", out);
            return o;
        });

        // 课程列表：type 2 按学习人数排序，其它按时间
        b.on("/v2/course.list", req -> {
            JsonArray all = coursesOf(s, req.p("cat_id"), req.p("type"));
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per));
            return o;
        });

        // 分享播报和分享收益
        b.on("/v2/spread.broadcast.get", req -> {
            JsonObject cfg = s.obj("spread");
            JsonObject o = new JsonObject();
            o.addProperty("rule_url", str(cfg, "rule_url"));
            o.addProperty("link", str(cfg, "link"));
            JsonObject u = req.userOrNull();
            BigDecimal total = BigDecimal.ZERO, today = BigDecimal.ZERO;
            if (u != null) {
                for (JsonElement e : list(u, "_money_logs")) {
                    JsonObject l = e.getAsJsonObject();
                    if (!str(l, "type").equals("share")) continue;
                    total = total.add(Store.money(str(l, "money")));
                    if (str(l, "mtime").startsWith(Store.today())) today = today.add(Store.money(str(l, "money")));
                }
            }
            o.addProperty("income_moneys", Store.fmt(total));
            o.addProperty("today_income_moneys", Store.fmt(today));
            o.addProperty("fans_num", "" + (u == null ? 0 : UserPaths.fans(s, u, "1").size()));
            JsonArray data = new JsonArray();
            for (JsonElement e : cfg.getAsJsonArray("data")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "type").isEmpty() || str(d, "type").equals(req.p("type"))) data.add(d.deepCopy());
            }
            o.add("data", data);
            return o;
        });

        // 好友积分排行：两级好友按累计积分从高到低，equity_val 为好友今天得到的积分
        b.on("/v2/user.fans.equity.rank.get", req -> {
            JsonObject u = req.user();
            java.util.List<JsonObject> team = new java.util.ArrayList<>();
            for (JsonElement e : UserPaths.fans(s, u, "0")) team.add(e.getAsJsonObject());
            team.sort((x, y) -> num(str(y, "point")) - num(str(x, "point")));
            JsonArray all = new JsonArray();
            for (JsonObject f : team) {
                int today = 0;
                for (JsonElement e : list(f, "_point_logs")) {
                    JsonObject l = e.getAsJsonObject();
                    if (str(l, "add_time").startsWith(Store.today())) today += num(str(l, "equity_val").replace("+", ""));
                }
                JsonObject r = new JsonObject();
                r.addProperty("nickname", str(f, "nickname").isEmpty() ? str(f, "username") : str(f, "nickname"));
                r.addProperty("equity_income", str(f, "point"));
                r.addProperty("equity_val", "" + today);
                all.add(r);
            }
            int page = req.pInt("page", 1), per = req.pInt("per_page", 15);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per));
            return o;
        });

        // 每日视频任务
        b.on("/v2/video.task.list", req -> {
            JsonObject u = req.user();
            JsonObject o = new JsonObject();
            o.add("data", videoTasks(s, u));
            return o;
        });

        // 新人任务和每日任务
        b.on("/v2/novice.task.list", req -> {
            JsonObject u = req.user();
            JsonObject o = new JsonObject();
            o.add("data", tasks(s, u, "novice"));
            o.add("daily", tasks(s, u, "daily"));
            long end = Store.parseTime(str(u, "joined_at")) + num(str(s.obj("tasks"), "novice_days")) * 86400000L;
            o.addProperty("finish_time", "" + Math.max(0, (end - System.currentTimeMillis()) / 1000));
            return o;
        });

        // 领取任务奖励：任务要先完成，每个新人任务只领一次，每日任务每天一次
        b.on("/v2/novice.point.receive.do", req -> {
            JsonObject u = req.user();
            String type = req.p("type");
            JsonObject task = null;
            String group = null;
            for (String g : new String[]{"novice", "daily"}) {
                for (JsonElement e : s.obj("tasks").getAsJsonArray(g)) {
                    if (str(e.getAsJsonObject(), "type").equals(type)) {
                        task = e.getAsJsonObject();
                        group = g;
                    }
                }
            }
            if (task == null) throw new ApiError("40004", "任务不存在");
            if (!taskDone(s, u, type)) throw new ApiError("40011", "任务还没有完成");
            String key = group.equals("daily") ? type + "@" + Store.today() : type;
            JsonArray received = list(u, "_received");
            for (JsonElement e : received) {
                if (e.getAsString().equals(key)) throw new ApiError("40012", "奖励已经领取");
            }
            received.add(key);
            int equity = num(str(task, "equity"));
            if (equity > 0) s.addPoint(u, equity, "task", str(task, "title"));
            BigDecimal money = Store.money(str(task, "money"));
            if (money.signum() > 0) s.addMoney(u, money, "task", str(task, "title"));
            JsonObject o = new JsonObject();
            o.addProperty("equity", "" + equity);
            o.addProperty("money", Store.fmt(money));
            return o;
        });

        recharge(b, s);
    }

    /** 在首页和各位置的轮播里按 id 找 */
    static JsonObject findBanner(Store s, String id) {
        JsonArray all = new JsonArray();
        for (java.util.Map.Entry<String, JsonElement> e : s.obj("home_banner").entrySet()) {
            if (e.getValue().isJsonArray()) all.addAll(e.getValue().getAsJsonArray());
            else if (e.getValue().isJsonObject()) all.add(e.getValue());
        }
        for (java.util.Map.Entry<String, JsonElement> e : s.obj("banners").entrySet()) all.addAll(e.getValue().getAsJsonArray());
        for (java.util.Map.Entry<String, JsonElement> e : s.obj("btngroups").entrySet()) all.addAll(e.getValue().getAsJsonArray());
        for (JsonElement e : all) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray coursesOf(Store s, String catId, String sort) {
        java.util.List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonElement e : s.arr("courses")) {
            JsonObject c = e.getAsJsonObject();
            if (catId.isEmpty() || str(c, "cat_id").equals(catId)) items.add(c);
        }
        if (sort.equals("2")) {
            items.sort((a, c) -> num(str(c, "study_num")) - num(str(a, "study_num")));
        } else {
            items.sort((a, c) -> str(c, "add_time").compareTo(str(a, "add_time")));
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : items) out.add(c.deepCopy());
        return out;
    }

    /** 今天的视频任务：按顺序完成，finish 为 1 表示已看 */
    static JsonObject videoTasks(Store s, JsonObject u) {
        JsonObject cfg = s.obj("video_tasks");
        int today = 0;
        for (JsonElement e : list(u, "_videos")) if (e.getAsString().equals(Store.today())) today++;
        JsonArray tasks = new JsonArray();
        int i = 0;
        for (JsonElement e : cfg.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("finish", i < today ? "1" : "0");
            t.addProperty("currentIndex", "" + (i + 1));
            t.add("position", cfg.get("position").deepCopy());
            tasks.add(t);
            i++;
        }
        JsonObject group = new JsonObject();
        group.addProperty("group_id", str(cfg, "group_id"));
        JsonObject data = new JsonObject();
        data.add("tasks", tasks);
        long midnight = Store.parseTime(Store.today()) + 86400000L;
        data.addProperty("time_left", "" + (midnight - System.currentTimeMillis()) / 1000);
        data.add("group", group);
        return data;
    }

    /** 任务列表，按钮：status 1 可领取(receive 1 已领)，0 前往 */
    static JsonArray tasks(Store s, JsonObject u, String group) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.obj("tasks").getAsJsonArray(group)) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String type = str(t, "type");
            String key = group.equals("daily") ? type + "@" + Store.today() : type;
            boolean received = false;
            for (JsonElement r : list(u, "_received")) if (r.getAsString().equals(key)) received = true;
            JsonObject button = new JsonObject();
            boolean done = taskDone(s, u, type);
            button.addProperty("status", done ? "1" : "0");
            button.addProperty("receive", received ? "1" : "0");
            button.addProperty("color", done ? "#FF3B30" : "#FF9500");
            button.addProperty("name", done ? "领取" : str(t, "button_name"));
            t.add("button", button);
            t.remove("button_name");
            out.add(t);
        }
        return out;
    }

    /** 任务是否完成，按类型看用户的状态 */
    static boolean taskDone(Store s, JsonObject u, String type) {
        switch (type) {
            case "signin":
                return list(u, "_signins").size() > 0;
            case "signin_today":
                return UserPaths.signinOn(u, Store.today()) != null;
            case "video_today":
                for (JsonElement e : list(u, "_videos")) if (e.getAsString().equals(Store.today())) return true;
                return false;
            case "inviter":
                return !str(u, "inviter").isEmpty() && !str(u, "inviter").equals("0");
            case "real_name":
                return str(u, "is_auth").equals("1");
            case "first_order":
                return ShopPaths.ordersOf(s, str(u, "id")).size() > 0;
            case "invite_friend":
                return UserPaths.fans(s, u, "1").size() > 0;
            default:
                return false;
        }
    }

    /** 版本号逐段比较 */
    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return p - q;
        }
        return 0;
    }

    // ---- 话费充值和话费券套餐 ----

    /** 话费充值：配置、领券、下单、取消、播报；话费券套餐：列表、购买、播报 */
    static void recharge(Backend b, Store s) {
        // 充值配置：面额、可领的券、可用的券、支付方式，号码归属运营商
        b.on("/v2/ofpay.config.get", req -> {
            JsonObject u = req.user();
            String mobile = req.p("mobile");
            if (!isMobile(mobile)) throw new ApiError("40001", "手机号不正确");
            JsonObject cfg = s.obj("ofpay");
            JsonObject d = new JsonObject();
            d.addProperty("region", carrier(mobile));
            d.add("items", rechargeItems(cfg, "items", "1"));
            d.add("slow_items", rechargeItems(cfg, "slow_items", "2"));
            JsonArray claimable = new JsonArray();
            for (JsonElement e : cfg.getAsJsonArray("coupons")) {
                if (!list(u, "_ofpay_received").contains(e.getAsJsonObject().get("coupon_id"))) claimable.add(e.deepCopy());
            }
            d.add("coupon_list", claimable);
            d.addProperty("coupon_dialog_title", str(cfg, "coupon_dialog_title"));
            JsonArray mine = new JsonArray();
            for (JsonElement e : Store.reversed(list(u, "_coupons"))) {
                JsonObject c = e.getAsJsonObject();
                if (!couponUsable(c)) continue;
                JsonObject o = c.deepCopy();
                o.addProperty("expiry_text", "有效期至" + str(c, "end_time").substring(0, 10));
                mine.add(o);
            }
            d.add("member_coupon_list", mine);
            d.add("payments", cfg.get("payments").deepCopy());
            d.addProperty("buy_coupon_show", str(cfg, "buy_coupon_show"));
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        });

        // 领取话费券：每种券每人一张，领到后进入我的券
        b.on("/v2/ofpay.coupon.receive.do", req -> {
            JsonObject u = req.user();
            JsonObject tpl = null;
            for (JsonElement e : s.obj("ofpay").getAsJsonArray("coupons")) {
                if (str(e.getAsJsonObject(), "coupon_id").equals(req.p("coupon_id"))) tpl = e.getAsJsonObject();
            }
            if (tpl == null) throw new ApiError("40004", "优惠券不存在");
            JsonArray received = list(u, "_ofpay_received");
            if (received.contains(tpl.get("coupon_id"))) throw new ApiError("40012", "已经领取过了");
            received.add(tpl.get("coupon_id"));
            long now = System.currentTimeMillis();
            JsonObject c = newCoupon(s, tpl, now, now + num(str(tpl, "days")) * 86400000L);
            list(u, "_coupons").add(c);
            JsonObject o = new JsonObject();
            o.add("data", c.deepCopy());
            return o;
        });

        // 话费充值下单：号码、面额(快充 speed 1，慢充 2)、支付方式、可用的券；订单待支付
        b.on("/v2/ofpay.order.pay.do", req -> {
            JsonObject u = req.user();
            JsonObject cfg = s.obj("ofpay");
            String mobile = req.p("mobile");
            if (!isMobile(mobile)) throw new ApiError("40001", "手机号不正确");
            JsonObject item = null;
            for (JsonElement e : cfg.getAsJsonArray(req.p("speed").equals("2") ? "slow_items" : "items")) {
                if (Store.money(str(e.getAsJsonObject(), "face_value")).compareTo(Store.money(req.p("face_value"))) == 0) item = e.getAsJsonObject();
            }
            if (item == null) throw new ApiError("40002", "请重新选择充值面额");
            JsonObject payment = payment(cfg, req.p("code"));
            BigDecimal face = Store.money(str(item, "face_value"));
            BigDecimal pay = Store.money(str(item, "pay_money"));
            String couponId = req.p("member_coupon_id");
            if (!couponId.isEmpty()) {
                JsonObject c = null;
                for (JsonElement e : list(u, "_coupons")) {
                    if (str(e.getAsJsonObject(), "member_coupon_id").equals(couponId)) c = e.getAsJsonObject();
                }
                if (c == null || !couponUsable(c) || face.compareTo(threshold(str(c, "enough"))) < 0) {
                    throw new ApiError("40005", "优惠券不可用");
                }
                pay = pay.subtract(Store.money(str(c, "amount"))).max(new BigDecimal("0.01"));
            }
            JsonObject r = new JsonObject();
            r.addProperty("order_id", "R" + Store.day(System.currentTimeMillis()).replace("-", "") + s.newId());
            r.addProperty("order_body", "话费充值 " + face.stripTrailingZeros().toPlainString() + "元");
            r.addProperty("mobile", mobile);
            r.addProperty("face_value", Store.fmt(face));
            r.addProperty("pay_money", Store.fmt(pay));
            r.addProperty("status", "0");
            r.addProperty("send_status", "0");
            r.addProperty("add_time", Store.now());
            r.addProperty("payment_text", str(payment, "name"));
            r.addProperty("trade_no", "");
            r.addProperty("refund_id", "");
            r.addProperty("refund_time", "");
            r.addProperty("member_coupon_id", couponId);
            r.addProperty("speed", req.p("speed"));
            list(u, "_recharges").add(r);
            return payOrder(s, r, str(r, "pay_money"), str(r, "order_body"), str(payment, "code"));
        });

        // 取消这个用户所有待支付的充值订单(交易关闭)
        b.on("/v2/ofpay.order.cancel.do", req -> {
            int n = 0;
            for (JsonElement e : list(req.user(), "_recharges")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "status").equals("0")) {
                    r.addProperty("status", "1");
                    n++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("cancelled", "" + n);
            return o;
        });

        // 充值播报：最近支付成功的充值
        b.on("/v2/ofpay.broadcast.list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.users()) {
                JsonObject u = e.getAsJsonObject();
                for (JsonElement r : list(u, "_recharges")) {
                    if (!str(r.getAsJsonObject(), "status").equals("2")) continue;
                    out.add(notice(u, "充值了" + Store.money(str(r.getAsJsonObject(), "face_value")).stripTrailingZeros().toPlainString() + "元话费", false));
                }
            }
            JsonObject o = new JsonObject();
            o.add("data", out);
            return o;
        });

        // 话费券套餐：新买的从 effect_time 起逐月生效(已支付套餐之后，最早是现在)；时间给秒
        b.on("/v2/ofpay.coupon.list", req -> {
            JsonObject u = req.userOrNull();
            JsonObject o = new JsonObject();
            o.addProperty("effect_time", "" + planStart(u) / 1000);
            o.addProperty("cur_time", "" + System.currentTimeMillis() / 1000);
            o.add("data", s.arr("coupon_plans").deepCopy());
            o.add("payments", s.obj("ofpay").get("payments").deepCopy());
            return o;
        });

        // 买套餐：订单待支付，支付后按月发券
        b.on("/v2/coupon.buy.do", req -> {
            JsonObject u = req.user();
            JsonObject plan = null;
            for (JsonElement e : s.arr("coupon_plans")) {
                if (str(e.getAsJsonObject(), "coupon_id").equals(req.p("coupon_id"))) plan = e.getAsJsonObject();
            }
            if (plan == null) throw new ApiError("40004", "套餐不存在");
            JsonObject payment = payment(s.obj("ofpay"), req.p("code"));
            JsonObject r = plan.deepCopy();
            r.addProperty("order_id", "C" + Store.day(System.currentTimeMillis()).replace("-", "") + s.newId());
            r.addProperty("status", "0");
            r.addProperty("add_time", Store.now());
            r.addProperty("payment_text", str(payment, "name"));
            list(u, "_coupon_orders").add(r);
            return payOrder(s, r, str(plan, "cost"), "话费券" + str(plan, "title"), str(payment, "code"));
        });

        // 购券播报：最近支付成功的套餐
        b.on("/v2/coupon.order.broadcast.list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.users()) {
                JsonObject u = e.getAsJsonObject();
                for (JsonElement r : list(u, "_coupon_orders")) {
                    if (str(r.getAsJsonObject(), "status").equals("2")) out.add(notice(u, "购买了" + str(r.getAsJsonObject(), "title"), true));
                }
            }
            JsonObject o = new JsonObject();
            o.add("data", out);
            return o;
        });
    }

    /**
     * 账单替身：把待支付的充值或套餐订单记为已支付。充值用掉所选的券；套餐从生效时间起每月发一张券。
     * 没有这个订单或它不是待支付时返回 false。
     */
    static boolean orderPaid(Store s, String orderId) {
        for (JsonElement e : s.users()) {
            JsonObject u = e.getAsJsonObject();
            for (JsonElement r : list(u, "_recharges")) {
                JsonObject o = r.getAsJsonObject();
                if (!str(o, "order_id").equals(orderId) || !str(o, "status").equals("0")) continue;
                o.addProperty("status", "2");
                o.addProperty("send_status", "2");
                o.addProperty("trade_no", "T" + orderId);
                for (JsonElement c : list(u, "_coupons")) {
                    if (str(c.getAsJsonObject(), "member_coupon_id").equals(str(o, "member_coupon_id"))) c.getAsJsonObject().addProperty("used", "1");
                }
                return true;
            }
            for (JsonElement r : list(u, "_coupon_orders")) {
                JsonObject o = r.getAsJsonObject();
                if (!str(o, "order_id").equals(orderId) || !str(o, "status").equals("0")) continue;
                long start = planStart(u);
                o.addProperty("status", "2");
                o.addProperty("effect_time", "" + start / 1000);
                for (int i = 0; i < num(str(o, "months")); i++) {
                    long from = start + i * MONTH;
                    list(u, "_coupons").add(newCoupon(s, o, from, from + MONTH - 1000));
                }
                return true;
            }
        }
        return false;
    }

    /** 套餐按 31 天一个月，和 App 一样 */
    static final long MONTH = 2678400000L;

    /** 新套餐的生效时间(毫秒)：已支付套餐的最后一个月之后，最早是现在 */
    static long planStart(JsonObject u) {
        long start = System.currentTimeMillis();
        if (u == null) return start;
        for (JsonElement e : list(u, "_coupon_orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "status").equals("2")) continue;
            start = Math.max(start, Long.parseLong(str(o, "effect_time")) * 1000 + num(str(o, "months")) * MONTH);
        }
        return start;
    }

    static JsonObject newCoupon(Store s, JsonObject tpl, long start, long end) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject c = new JsonObject();
        c.addProperty("member_coupon_id", s.newId());
        c.addProperty("coupon_title", "话费券");
        c.addProperty("coupon_type", "0");
        c.addProperty("amount", str(tpl, "amount"));
        c.addProperty("enough", str(tpl, "enough"));
        c.addProperty("start_time", f.format(new java.util.Date(start)));
        c.addProperty("end_time", f.format(new java.util.Date(end)));
        c.addProperty("used", "0");
        return c;
    }

    /** 没用过且在有效期内 */
    static boolean couponUsable(JsonObject c) {
        long now = System.currentTimeMillis();
        return !str(c, "used").equals("1") && Store.parseTime(str(c, "start_time")) <= now && Store.parseTime(str(c, "end_time")) >= now;
    }

    /** "满50元可用" 的门槛金额 */
    static BigDecimal threshold(String enough) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(enough);
        return m.find() ? new BigDecimal(m.group()) : BigDecimal.ZERO;
    }

    static JsonArray rechargeItems(JsonObject cfg, String name, String speed) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cfg.getAsJsonArray(name)) {
            JsonObject i = e.getAsJsonObject().deepCopy();
            i.addProperty("speed", speed);
            i.addProperty("desc", "售价" + str(i, "pay_money") + "元");
            out.add(i);
        }
        return out;
    }

    static JsonObject payment(JsonObject cfg, String code) throws ApiError {
        for (JsonElement e : cfg.getAsJsonArray("payments")) {
            if (str(e.getAsJsonObject(), "code").equals(code)) return e.getAsJsonObject();
        }
        throw new ApiError("40003", "请重新选择支付方式");
    }

    /** 下单的回复：订单和所选支付方式要给 SDK 的参数 */
    static JsonObject payOrder(Store s, JsonObject order, String amount, String subject, String code) {
        JsonObject o = new JsonObject();
        JsonObject ord = new JsonObject();
        ord.addProperty("order_id", str(order, "order_id"));
        ord.addProperty("amount", amount);
        o.add("order", ord);
        // Unlike a live payment backend, which gets prepay_id and the signed order string from
        // WeChat Pay or Alipay, these fields are built locally from the order id, fixed merchant
        // and app values, and an HMAC under a fixed key.
        String sign = Backend.hmac(str(order, "order_id") + amount, "billing");
        if (code.equals("wxpay.app")) {
            JsonObject w = new JsonObject();
            w.addProperty("appid", str(s.obj("config").getAsJsonObject("config").getAsJsonObject("wechat_app"), "appid"));
            w.addProperty("mch_id", "1900000001");
            w.addProperty("prepay_id", "wx" + str(order, "order_id"));
            w.addProperty("nonce_str", sign.substring(0, 16));
            w.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
            w.addProperty("packages", "Sign=WXPay");
            w.addProperty("sign", sign);
            o.add("wxpay", w);
        } else {
            JsonObject a = new JsonObject();
            a.addProperty("order_string", "app_id=2021000000000000&out_trade_no=" + str(order, "order_id")
                    + "&total_amount=" + amount + "&subject=" + subject + "&sign=" + sign);
            o.add("alipay", a);
        }
        return o;
    }

    /** 播报一条：打码的手机号、头像和内容(充值播报的名字单独一行，购券播报的名字在内容里) */
    static JsonObject notice(JsonObject u, String what, boolean nameInContent) {
        String m = str(u, "mobile");
        String name = m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m;
        JsonObject n = new JsonObject();
        n.addProperty("username", name);
        n.addProperty("avatar", u.has("avatar") ? str(u.getAsJsonObject("avatar"), "thumb") : "");
        n.addProperty("content", nameInContent ? name + " " + what : what);
        return n;
    }

    static boolean isMobile(String m) {
        return m.matches("1[3-9]\\d{9}");
    }

    /** 号段所属运营商 */
    static String carrier(String m) {
        String p = m.substring(0, 3);
        if ("130 131 132 145 155 156 166 175 176 185 186".contains(p)) return "中国联通";
        if ("133 149 153 173 177 180 181 189 191 199".contains(p)) return "中国电信";
        return "中国移动";
    }
}
