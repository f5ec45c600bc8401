// Stand-in for the app's backend: goods, platform links, rebate orders and commission paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Calendar;

import backend.Backend.ApiError;
import backend.Backend.Req;

import static backend.Store.str;

/**
 * 各平台(tbk/jd/vip/pdd)商品、分类和轮播、转链、返利订单和佣金统计。
 */
class ShopPaths {

    static void register(Backend b) {
        Store s = b.store();

        // 各平台首页推荐，按 page/per_page 分页
        b.on("/union/tbk.home.recommend.list", req -> goodsPage(s, req, "tbk"));
        b.on("/union/jd.goods.recommend.list", req -> goodsPage(s, req, "jd"));
        b.on("/union/vip.index.recommend.list", req -> goodsPage(s, req, "vip"));
        b.on("/union/pdd.rank.goods.list", req -> goodsPage(s, req, "pdd"));
        // 淘宝物料清单按 material_id，京东精选频道按 type(频道 id)
        b.on("/union/tbk.material.goods.list", req -> goodsPage(s, req, "tbk", "material_ids", req.p("material_id")));
        b.on("/union/jd.jingfen.goods.list", req -> goodsPage(s, req, "jd", "elite_ids", req.p("type")));

        // 商品列表和搜索：平台、关键字、分类或物料、券、价格区间、京东自营、天猫，排序
        b.on("/union/goods.list", req -> {
            String platform = req.p("platform"), keyword = req.p("keyword").trim(), cat = req.p("cat_id");
            String material = req.p("material_id"), range = req.p("price_range");
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement e : s.arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!platform.isEmpty() && !str(g, "platform").equals(platform)) continue;
                if (!keyword.isEmpty() && !str(g, "goods_name").contains(keyword)) continue;
                if (!cat.isEmpty() && !cat.equals("0") && !str(g, "cat_id").equals(cat)) continue;
                if (!material.isEmpty() && !has(g, "material_ids", material)) continue;
                if (req.p("with_coupon").equals("1") && Store.money(str(g, "coupon_discount")).signum() <= 0) continue;
                if (range.contains(",")) { // "最低,最高"
                    BigDecimal price = Store.money(str(g, "min_price"));
                    String[] mm = range.split(",", 2);
                    if (price.compareTo(Store.money(mm[0])) < 0 || (!mm[1].isEmpty() && price.compareTo(Store.money(mm[1])) > 0)) continue;
                }
                if (platform.equals("jd") && req.p("owner").equals("1") && !str(g, "owner").equals("g")) continue;
                if (platform.equals("tbk") && req.p("tmall").equals("1") && !str(g, "user_type").equals("1")) continue;
                found.add(g);
            }
            // 1/2 佣金比例高到低/低到高，3/4 价格高到低/低到高，5/6 销量高到低/低到高
            java.util.Comparator<JsonObject> rate = java.util.Comparator.comparing(g -> Store.money(str(g, "commission"))
                    .divide(Store.money(str(g, "min_price")).max(new BigDecimal("0.01")), 4, java.math.RoundingMode.HALF_UP));
            java.util.Comparator<JsonObject> price = java.util.Comparator.comparing(g -> Store.money(str(g, "min_price")));
            java.util.Comparator<JsonObject> sales = java.util.Comparator.comparingInt(g -> Store.num(str(g, "sales_tip")));
            switch (req.p("sort_type")) {
                case "1": found.sort(rate.reversed()); break;
                case "2": found.sort(rate); break;
                case "3": found.sort(price.reversed()); break;
                case "4": found.sort(price); break;
                case "5": found.sort(sales.reversed()); break;
                case "6": found.sort(sales); break;
                default: break;
            }
            JsonArray all = new JsonArray();
            for (JsonObject g : found) all.add(g);
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 商品详情和同平台推荐
        b.on("/union/goods.detail.get", req -> {
            JsonObject g = goods(s, req.p("goods_id"));
            if (g == null) throw new ApiError("40004", "商品不存在或已下架");
            JsonArray rec = new JsonArray();
            for (JsonElement e : s.arr("goods")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "platform").equals(str(g, "platform")) && r != g && rec.size() < 6) rec.add(r.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.add("data", g.deepCopy());
            o.add("recommends", rec);
            return o;
        });

        b.on("/union/tbk.recommend.list", req -> {
            JsonObject g = goods(s, req.p("item_id"));
            JsonArray rec = new JsonArray();
            for (JsonElement e : s.arr("goods")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "platform").equals("tbk") && r != g) rec.add(r.deepCopy());
            }
            JsonObject o = new JsonObject();
            o.add("data", rec);
            return o;
        });

        // 平台分类和轮播
        b.on("/union/home.category.list", req -> byPlatform(s, "categories", req.p("platform")));
        b.on("/union/home.banner.list", req -> byPlatform(s, "shop_banners", req.p("platform")));
        b.on("/union/keywords.list", req -> {
            JsonObject o = new JsonObject();
            o.add("data", s.arr("hot_keywords").deepCopy());
            return o;
        });

        // 转链：返回带用户推广位的链接
        b.on("/union/tbk.url.generate.do", req -> link(s, req, req.p("goods_id"), req.p("url")));
        b.on("/union/jd.url.generate.do", req -> link(s, req, "", req.p("url")));
        b.on("/union/pdd.url.generate.do", req -> link(s, req, req.p("typeid"), "")); // typeid 是商品 id，p_id 推广位
        b.on("/union/vip.url.generate.do", req -> link(s, req, req.p("goods_id"), ""));
        b.on("/union/suning.url.generate.do", req -> link(s, req, req.p("goods_id"), ""));

        // 淘宝授权地址：授权在淘宝的页面完成(外部服务)，state 带上用户 id
        b.on("/union/tbk.oauth.url.get", req -> {
            JsonObject d = new JsonObject();
            d.addProperty("url", "https://oauth.taobao.com/authorize?response_type=code&view=wap&state=" + str(req.user(), "id"));
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        });

        // 淘口令
        b.on("/union/tbk.tpwd.get", req -> {
            JsonObject u = req.user();
            String pwd = "￥" + Integer.toString(Math.abs((req.p("url") + str(u, "id")).hashCode()), 36).toUpperCase() + "￥";
            JsonObject o = new JsonObject();
            o.addProperty("pwd", pwd);
            o.addProperty("data", pwd + " " + req.p("goods_name"));
            o.add("recommends", new JsonArray());
            return o;
        });

        // 商品分享链接
        b.on("/union/goods.generate.share.url.do", req -> {
            JsonObject u = req.user();
            JsonObject d = new JsonObject();
            String url = str(s.obj("share"), "goods_share_url") + "?goods_id=" + req.p("goods_id")
                    + "&platform=" + req.p("platform") + "&code=" + str(u, "invite_code");
            d.addProperty("url", url);
            d.addProperty("short_url", url);
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        });

        // 我的订单 / 粉丝订单：status 0 全部，1 待返佣，2 已到账，-1 已失效
        b.on("/union/order.list", req -> orderPage(s, req, ordersOf(s, str(req.user(), "id"))));
        b.on("/union/fans.order.list", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement f : UserPaths.fans(s, req.user(), "1")) all.addAll(ordersOf(s, str(f.getAsJsonObject(), "id")));
            return orderPage(s, req, all);
        });

        // 找回淘宝订单：没有归属的订单归到当前用户
        b.on("/union/tbk.order.find.do", req -> {
            JsonObject u = req.user();
            String sn = req.p("order_sn").trim();
            if (sn.isEmpty()) throw new ApiError("40080", "请输入订单号");
            for (JsonElement e : s.arr("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (!str(order, "order_sn").equals(sn)) continue;
                if (str(order, "user_id").equals(str(u, "id"))) throw new ApiError("40081", "该订单已在您的订单中");
                if (!str(order, "user_id").isEmpty()) throw new ApiError("40082", "该订单已被他人找回");
                order.addProperty("user_id", str(u, "id"));
                JsonObject o = new JsonObject();
                o.add("data", order.deepCopy());
                return o;
            }
            throw new ApiError("40083", "没有找到该订单，请稍后再试");
        });

        // 收益数据：今天、本月、上月的佣金和累计收入
        b.on("/union/user.commission.data.get", req -> {
            JsonObject u = req.user();
            JsonArray orders = ordersOf(s, str(u, "id"));
            JsonObject d = new JsonObject();
            d.addProperty("today_commission", Store.fmt(sum(orders, Store.today())));
            d.addProperty("cur_month_commission", Store.fmt(sum(orders, month(0))));
            d.addProperty("last_month_commission", Store.fmt(sum(orders, month(-1))));
            d.addProperty("total_income", Store.fmt(sum(orders, "")));
            String[][] periods = {{"today", Store.today()}, {"cur_month", month(0)}, {"last_month", month(-1)}};
            for (String[] p : periods) {
                d.addProperty(p[0] + "_equity_money", Store.fmt(equityMoney(u, p[1])));
                BigDecimal team = BigDecimal.ZERO;
                for (JsonElement f : UserPaths.fans(s, u, "0")) team = team.add(equityMoney(f.getAsJsonObject(), p[1]));
                d.addProperty(p[0] + "_equity_commission", Store.fmt(team.multiply(Store.money(str(s.obj("partner"), "equity_rate")))));
            }
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        });

        // 收益详情：type 1 今天，2 本月，3 上月，按平台汇总
        b.on("/union/order.statistics.get", req -> {
            JsonArray orders = ordersOf(s, str(req.user(), "id"));
            String prefix = req.p("type").equals("2") ? month(0) : req.p("type").equals("3") ? month(-1) : Store.today();
            JsonArray data = new JsonArray();
            for (JsonElement e : s.arr("platforms")) {
                JsonObject p = e.getAsJsonObject();
                JsonArray mine = new JsonArray();
                for (JsonElement oe : orders) {
                    if (str(oe.getAsJsonObject(), "platform").equals(str(p, "platform"))) mine.add(oe);
                }
                int n = 0;
                for (JsonElement oe : mine) {
                    JsonObject order = oe.getAsJsonObject();
                    if (!str(order, "settle_status").equals("-1") && str(order, "order_create_time").startsWith(prefix)) n++;
                }
                JsonObject row = new JsonObject();
                row.addProperty("name", str(p, "name"));
                row.addProperty("order_num", "" + n);
                row.addProperty("commission", Store.fmt(sum(mine, prefix)));
                data.add(row);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });
    }

    static JsonObject goods(Store s, String id) {
        for (JsonElement e : s.arr("goods")) {
            if (str(e.getAsJsonObject(), "goods_id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    /** 一个平台的商品，第 page 页 */
    static JsonObject goodsPage(Store s, Req req, String platform) {
        return goodsPage(s, req, platform, "", "");
    }

    /** 一个平台里 field(逗号分隔的 id)含 id 的商品，id 为空时不筛选，第 page 页 */
    static JsonObject goodsPage(Store s, Req req, String platform, String field, String id) {
        JsonArray all = new JsonArray();
        for (JsonElement e : s.arr("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (str(g, "platform").equals(platform) && (id.isEmpty() || has(g, field, id))) all.add(e);
        }
        int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
        JsonObject o = new JsonObject();
        o.add("paged", Store.paged(all, page, per));
        o.add("data", Store.page(all, page, per).deepCopy());
        return o;
    }

    /** field 是逗号分隔的 id 列表，含 id */
    static boolean has(JsonObject g, String field, String id) {
        return java.util.Arrays.asList(str(g, field).split(",")).contains(id);
    }

    static JsonObject byPlatform(Store s, String name, String platform) {
        JsonElement list = s.obj(name).get(platform);
        JsonObject o = new JsonObject();
        o.add("data", list == null ? new JsonArray() : list.deepCopy());
        return o;
    }

    /** 推广链接带上用户 id 作推广位 */
    static JsonObject link(Store s, Req req, String goodsId, String url) throws ApiError {
        JsonObject u = req.user();
        JsonObject g = goodsId.isEmpty() ? null : goods(s, goodsId);
        if (url.isEmpty() && g != null) url = str(g, "url");
        if (url.isEmpty()) throw new ApiError("40004", "商品不存在或已下架");
        String promoted = url + (url.contains("?") ? "&" : "?") + "pid=bbpig_" + str(u, "id");
        JsonObject d = new JsonObject();
        d.addProperty("url", promoted);
        d.addProperty("short_url", promoted);
        d.addProperty("command", "");
        d.addProperty("schema_url", "");
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    static JsonArray ordersOf(Store s, String userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.arr("orders")) {
            if (str(e.getAsJsonObject(), "user_id").equals(userId)) out.add(e);
        }
        return out;
    }

    static JsonObject orderPage(Store s, Req req, JsonArray orders) {
        String platform = req.p("platform"), status = req.p("status");
        JsonArray all = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (!platform.isEmpty() && !platform.equals("all") && !str(order, "platform").equals(platform)) continue;
            if (!status.isEmpty() && !status.equals("0") && !str(order, "settle_status").equals(status)) continue;
            all.add(order);
        }
        all = Store.reversed(all);
        int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
        // 发给 App 的订单：下单时间为秒数；settle_status 在 App 里 "1" 是已有结果(已到账或已失效，显示 settle_amount)，其余为预估
        JsonArray rows = Store.page(all, page, per).deepCopy();
        for (JsonElement e : rows) {
            JsonObject order = e.getAsJsonObject();
            order.addProperty("settle_status", str(order, "settle_status").equals("1") ? "0" : "1");
            try {
                long ms = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(order, "order_create_time")).getTime();
                order.addProperty("order_create_time", "" + ms / 1000);
            } catch (java.text.ParseException ignored) {
                // 已经是秒数
            }
        }
        JsonObject o = new JsonObject();
        o.add("paged", Store.paged(all, page, per));
        o.add("data", rows);
        return o;
    }

    /** 下单时间以 prefix 开头、没失效的订单佣金合计 */
    static BigDecimal sum(JsonArray orders, String prefix) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            if (str(order, "settle_status").equals("-1")) continue;
            if (str(order, "order_create_time").startsWith(prefix)) {
                total = total.add(Store.money(str(order, "promotion_user_amount")));
            }
        }
        return total;
    }

    /** 这段时间(add_time 以 prefix 开头)获得的积分折成的钱：100 积分 = 1 元 */
    static BigDecimal equityMoney(JsonObject u, String prefix) {
        int points = 0;
        for (JsonElement e : Store.list(u, "_point_logs")) {
            JsonObject l = e.getAsJsonObject();
            int v = Store.num(str(l, "equity_val").replace("+", ""));
            if (v > 0 && str(l, "add_time").startsWith(prefix)) points += v;
        }
        return BigDecimal.valueOf(points).movePointLeft(2);
    }

    /** "yyyy-MM"，offset 0 本月，-1 上月 */
    static String month(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, offset);
        return String.format("%04d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }
}
