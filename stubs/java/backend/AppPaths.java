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

        // 个人中心的模块
        b.on("/v2/ecapi.theme.user.tools.get", req -> {
            JsonElement list = s.obj("btngroups").get("4");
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

        // 首页新闻
        b.on("/v2/news.list", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("more_url", str(s.obj("h5_urls"), "news_url"));
            data.add("news", s.arr("news").deepCopy());
            JsonObject o = new JsonObject();
            o.add("data", data);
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

        // 每日视频任务
        b.on("/v2/video.task.list", req -> {
            JsonObject u = req.user();
            JsonObject o = new JsonObject();
            o.add("data", videoTasks(s, u));
            return o;
        });

        // 看完一个视频：今天下一个未完成的任务记为完成并发积分
        b.on("/v2/video.task.finish.do", req -> {
            JsonObject u = req.user();
            JsonArray done = list(u, "_videos");
            int today = 0;
            for (JsonElement e : done) if (e.getAsString().equals(Store.today())) today++;
            JsonArray tasks = s.obj("video_tasks").getAsJsonArray("tasks");
            if (today >= tasks.size()) throw new ApiError("40010", "今日视频任务已完成");
            JsonObject task = tasks.get(today).getAsJsonObject();
            done.add(Store.today());
            int equity = num(str(task, "equity"));
            s.addPoint(u, equity, "video", "观看视频奖励");
            JsonObject o = new JsonObject();
            o.addProperty("equity", "" + equity);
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
}
