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
        b.on("/union/tbk.material.goods.list", req -> goodsPage(s, req, "tbk"));
        b.on("/union/jd.jingfen.goods.list", req -> goodsPage(s, req, "jd"));
        b.on("/union/tbk.newer.favorites.goods.list", req -> goodsPage(s, req, "tbk"));

        // 商品列表和搜索：平台、关键字、分类、排序
        b.on("/union/goods.list", req -> {
            String platform = req.p("platform"), keyword = req.p("keyword").trim(), cat = req.p("cat_id");
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement e : s.arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!platform.isEmpty() && !str(g, "platform").equals(platform)) continue;
                if (!keyword.isEmpty() && !str(g, "goods_name").contains(keyword)) continue;
                if (!cat.isEmpty() && !cat.equals("0") && !str(g, "cat_id").equals(cat)) continue;
                if (req.p("with_coupon").equals("1") && Store.money(str(g, "coupon_discount")).signum() <= 0) continue;
                found.add(g);
            }
            switch (req.p("sort_type")) {
                case "1": // 销量
                    found.sort((x, y) -> Store.num(str(y, "sales_tip")) - Store.num(str(x, "sales_tip")));
                    break;
                case "2": // 价格从低到高
                    found.sort((x, y) -> Store.money(str(x, "min_price")).compareTo(Store.money(str(y, "min_price"))));
                    break;
                case "3": // 价格从高到低
                    found.sort((x, y) -> Store.money(str(y, "min_price")).compareTo(Store.money(str(x, "min_price"))));
                    break;
                default:
                    break;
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
        b.on("/union/jd.goods.category.list", req -> byPlatform(s, "categories", "jd"));
        b.on("/union/pdd.goods.category.list", req -> byPlatform(s, "categories", "pdd"));
        b.on("/union/tbk.newer.favorites.list", req -> byPlatform(s, "categories", "tbk"));
        b.on("/union/keywords.list", req -> {
            JsonObject o = new JsonObject();
            o.add("data", s.arr("hot_keywords").deepCopy());
            return o;
        });

        // 转链：返回带用户推广位的链接
        b.on("/union/tbk.url.generate.do", req -> link(s, req, req.p("goods_id"), req.p("url")));
        b.on("/union/jd.url.generate.do", req -> link(s, req, "", req.p("url")));
        b.on("/union/pdd.url.generate.do", req -> link(s, req, req.p("p_id"), ""));
        b.on("/union/vip.url.generate.do", req -> link(s, req, req.p("goods_id"), ""));
        b.on("/union/suning.url.generate.do", req -> link(s, req, req.p("goods_id"), ""));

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
            d.addProperty("today_equity_money", "0.00");
            d.addProperty("today_equity_commission", "0.00");
            d.addProperty("cur_month_equity_money", "0.00");
            d.addProperty("cur_month_equity_commission", "0.00");
            d.addProperty("last_month_equity_money", "0.00");
            d.addProperty("last_month_equity_commission", "0.00");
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
        JsonArray all = new JsonArray();
        for (JsonElement e : s.arr("goods")) {
            if (str(e.getAsJsonObject(), "platform").equals(platform)) all.add(e);
        }
        int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
        JsonObject o = new JsonObject();
        o.add("paged", Store.paged(all, page, per));
        o.add("data", Store.page(all, page, per).deepCopy());
        return o;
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
        JsonObject o = new JsonObject();
        o.add("paged", Store.paged(all, page, per));
        o.add("data", Store.page(all, page, per).deepCopy());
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

    /** "yyyy-MM"，offset 0 本月，-1 上月 */
    static String month(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, offset);
        return String.format("%04d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }
}
