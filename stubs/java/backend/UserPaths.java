// Stand-in for the app's backend: login, profile, money, sign-in, withdrawal and message paths.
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
 * 登录(手机号 + 短信验证码)、用户资料、收益、签到、余额和提现、好友、消息。
 */
class UserPaths {

    static void register(Backend b) {
        Store s = b.store();

        // 手机号是否注册
        b.on("/v2/ecapi.auth.mobile.verify", req -> {
            String mobile = mobile(req);
            JsonObject o = new JsonObject();
            o.addProperty("registered", s.userByMobile(mobile) == null ? "0" : "1");
            return o;
        });

        // 发短信验证码：短信服务不在这里，验证码只打印出来并记下
        b.on("/v2/ecapi.auth.mobile.send", req -> {
            String mobile = mobile(req);
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.smsCodes.put(mobile, code);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            JsonObject o = new JsonObject();
            o.addProperty("mobile", mobile);
            return o;
        });

        // 手机号 + 验证码登录，新手机号自动注册(newer 为 1)
        b.on("/v2/ecapi.auth.signin", req -> {
            String mobile = mobile(req);
            checkCode(s, mobile, req.p("code"));
            JsonObject u = s.userByMobile(mobile);
            boolean newer = u == null;
            if (newer) u = newUser(s, mobile);
            String token = s.login(u);
            req.newToken = token;
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            o.add("user", Store.publicUser(u));
            o.addProperty("newer", newer ? "1" : "0");
            o.addProperty("invite_code", str(u, "invite_code"));
            return o;
        });

        // 用户信息
        b.on("/v2/ecapi.user.profile.get", req -> {
            JsonObject o = new JsonObject();
            o.add("user", Store.publicUser(req.user()));
            return o;
        });

        // 修改资料：只改传了值的字段
        b.on("/v2/ecapi.user.profile.update", req -> {
            JsonObject u = req.user();
            if (!req.p("avatar_url").isEmpty()) {
                JsonObject avatar = new JsonObject();
                avatar.addProperty("thumb", req.p("avatar_url"));
                u.add("avatar", avatar);
            }
            if (!req.p("nickname").isEmpty()) u.addProperty("nickname", req.p("nickname"));
            if (!req.p("gender").isEmpty()) u.addProperty("gender", req.p("gender"));
            if (!req.p("wx_account").isEmpty()) u.addProperty("wx_account", req.p("wx_account"));
            if (!req.p("union_order_open").isEmpty()) u.addProperty("union_order_open", req.p("union_order_open"));
            if (!req.p("alipay_account").isEmpty()) u.addProperty("alipay_account", req.p("alipay_account"));
            JsonObject o = new JsonObject();
            o.add("user", Store.publicUser(u));
            return o;
        });

        // 收益信息：余额、积分、今日积分、累计收入
        b.on("/v2/ecapi.user.equity.get", req -> {
            JsonObject u = req.user();
            int today = 0;
            for (JsonElement e : list(u, "_point_logs")) {
                JsonObject l = e.getAsJsonObject();
                if (str(l, "add_time").startsWith(Store.today())) today += num(str(l, "equity_val").replace("+", ""));
            }
            BigDecimal income = BigDecimal.ZERO;
            for (JsonElement e : list(u, "_money_logs")) {
                JsonObject l = e.getAsJsonObject();
                if (str(l, "income").equals("1")) income = income.add(Store.money(str(l, "money")));
            }
            JsonObject d = new JsonObject();
            d.addProperty("today_equity", "" + today);
            d.addProperty("total_equity", str(u, "point"));
            d.addProperty("total_income", Store.fmt(income));
            d.addProperty("advance", str(u, "advance"));
            d.addProperty("ayer_exchange_txt", str(s.obj("equity"), "exchange_txt"));
            d.addProperty("tips_txt", str(s.obj("equity"), "tips_txt"));
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        });

        // 分享海报：分享链接带上邀请码
        b.on("/v2/share.poster.list", req -> {
            JsonObject u = req.user();
            JsonObject o = new JsonObject();
            o.addProperty("invite_code", str(u, "invite_code"));
            o.addProperty("share_url", str(s.obj("share"), "share_url") + str(u, "invite_code"));
            o.add("posters", s.obj("share").getAsJsonArray("posters").deepCopy());
            return o;
        });

        // 我的分享数据：直接邀请人数、有效(下过单的)人数
        b.on("/v2/ecapi.user.spread.info", req -> {
            JsonObject u = req.user();
            JsonArray fans = fans(s, u, "1");
            int valid = 0;
            for (JsonElement e : fans) {
                if (ShopPaths.ordersOf(s, str(e.getAsJsonObject(), "id")).size() > 0) valid++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("invite_num", "" + fans.size());
            o.addProperty("v_invite_num", "" + valid);
            o.addProperty("activity", str(s.obj("share"), "activity"));
            return o;
        });

        // 按邀请码看用户
        b.on("/v2/ecapi.user.simple.info.get", req -> {
            JsonObject u = s.userByInviteCode(req.p("code"));
            if (u == null) throw new ApiError("40004", "邀请码不存在");
            JsonObject o = new JsonObject();
            o.add("user", simpleUser(u));
            return o;
        });

        // 绑定邀请人：只能绑一次，不能绑自己
        b.on("/v2/user.bind.invite_code.do", req -> {
            JsonObject u = req.user();
            JsonObject inviter = s.userByInviteCode(req.p("code"));
            if (inviter == null) throw new ApiError("40004", "邀请码不存在");
            if (str(inviter, "id").equals(str(u, "id"))) throw new ApiError("40020", "不能绑定自己的邀请码");
            if (!str(u, "inviter").isEmpty() && !str(u, "inviter").equals("0")) throw new ApiError("40021", "已经绑定过邀请人");
            u.addProperty("inviter", str(inviter, "id"));
            u.addProperty("inviter_name", str(inviter, "nickname"));
            JsonObject o = new JsonObject();
            o.add("user", Store.publicUser(u));
            return o;
        });

        // 我的好友：grade 1 直接邀请，2 间接
        b.on("/v2/ecapi.user.spread.junior.list", req -> {
            JsonObject u = req.user();
            JsonArray all = new JsonArray();
            for (JsonElement e : fans(s, u, req.p("grade").isEmpty() ? "1" : req.p("grade"))) {
                JsonObject f = simpleUser(e.getAsJsonObject());
                f.addProperty("fans", "" + fans(s, e.getAsJsonObject(), "1").size());
                all.add(f);
            }
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per));
            return o;
        });

        // 签到情况：7 天一轮，current 是今天在这一轮的位置
        b.on("/v2/signin.situation2.get", req -> {
            JsonObject u = req.user();
            JsonObject today = signinOn(u, Store.today());
            JsonObject last = today != null ? today : signinOn(u, Store.day(System.currentTimeMillis() - 86400000L));
            int cycle = num(str(s.obj("signin"), "cycle_days"));
            int signed = last == null ? 0 : (num(str(last, "days")) - 1) % cycle + 1;
            int current = today != null ? signed - 1 : signed % cycle;
            if (today == null && signed == cycle) signed = 0;
            JsonArray days = new JsonArray();
            long start = System.currentTimeMillis() - current * 86400000L;
            for (int i = 0; i < cycle; i++) {
                JsonObject d = new JsonObject();
                d.addProperty("status", i < signed ? "1" : "0");
                String date = Store.day(start + i * 86400000L);
                d.addProperty("show_date", date.substring(5).replace('-', '.'));
                d.addProperty("money", s.obj("signin").getAsJsonArray("rewards").get(i).getAsString());
                days.add(d);
            }
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : list(u, "_signins")) total = total.add(Store.money(str(e.getAsJsonObject(), "money")));
            JsonObject o = new JsonObject();
            o.add("signinList", days);
            o.addProperty("signin_money", Store.fmt(total));
            o.addProperty("today_signin_money", today == null ? "0.00" : str(today, "money"));
            o.addProperty("current", "" + current);
            o.addProperty("today_signined", today == null ? "0" : "1");
            JsonObject video = new JsonObject();
            video.add("position", s.obj("video_tasks").get("position").deepCopy());
            o.add("video", video);
            return o;
        });

        // 今日签到：没签时 data 为 null
        b.on("/v2/signin.today.signin.get", req -> {
            JsonObject o = new JsonObject();
            JsonObject today = signinOn(req.user(), Store.today());
            o.add("data", today == null ? null : today.deepCopy());
            return o;
        });

        // 签到：一天一次，连续签到天数累加，奖励按轮内第几天
        b.on("/v2/ecapi.member.signin.do", req -> {
            JsonObject u = req.user();
            if (signinOn(u, Store.today()) != null) throw new ApiError("40030", "今天已经签到过了");
            JsonObject yesterday = signinOn(u, Store.day(System.currentTimeMillis() - 86400000L));
            int days = yesterday == null ? 1 : num(str(yesterday, "days")) + 1;
            JsonObject cfg = s.obj("signin");
            int cycle = num(str(cfg, "cycle_days"));
            String money = cfg.getAsJsonArray("rewards").get((days - 1) % cycle).getAsString();
            JsonObject rec = new JsonObject();
            rec.addProperty("id", s.newId());
            rec.addProperty("member_id", str(u, "id"));
            rec.addProperty("signin_date", Store.today());
            rec.addProperty("signin_time", Store.now());
            rec.addProperty("days", "" + days);
            rec.addProperty("cycle_days", "" + cycle);
            rec.addProperty("money", money);
            list(u, "_signins").add(rec);
            u.addProperty("sign_end_date", Store.today());
            s.addMoney(u, Store.money(money), "signin", "签到红包");
            JsonObject o = new JsonObject();
            o.add("data", rec.deepCopy());
            return o;
        });

        // 签到记录
        b.on("/v2/ecapi.member.signin.list", req -> {
            JsonArray all = Store.reversed(list(req.user(), "_signins"));
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 余额流水，type 为空时全部
        b.on("/v2/ecapi.member.advance.list", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(list(req.user(), "_money_logs"))) {
                if (req.p("type").isEmpty() || str(e.getAsJsonObject(), "type").equals(req.p("type"))) all.add(e);
            }
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 积分记录
        b.on("/v2/user.equity.log.list", req -> {
            JsonArray all = Store.reversed(list(req.user(), "_point_logs"));
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 提现配置：可提金额不超过余额的档位可选
        b.on("/v2/account.cash.config.get", req -> {
            JsonObject u = req.user();
            JsonObject cfg = s.obj("cash");
            BigDecimal balance = Store.money(str(u, "advance"));
            JsonArray moneys = new JsonArray();
            for (JsonElement e : cfg.getAsJsonArray("moneys")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("disabled", Store.money(str(m, "money")).compareTo(balance) > 0 ? "1" : "0");
                m.addProperty("checked", false);
                moneys.add(m);
            }
            JsonObject o = new JsonObject();
            o.addProperty("remain_num", "" + Math.max(0, num(str(cfg, "daily_num")) - withdrawalsToday(u)));
            o.add("moneys", moneys);
            o.add("newer_money", new JsonArray());
            o.add("types", cfg.getAsJsonArray("types").deepCopy());
            return o;
        });

        // 提现：金额要在档位里、不超过余额、当天次数没用完，先扣余额
        b.on("/v2/ecapi.member.cash.take.do", req -> {
            JsonObject u = req.user();
            JsonObject cfg = s.obj("cash");
            BigDecimal money = Store.money(req.p("money"));
            if (money.signum() <= 0) throw new ApiError("40040", "请选择提现金额");
            JsonObject type = null;
            for (JsonElement e : cfg.getAsJsonArray("types")) {
                if (str(e.getAsJsonObject(), "type").equals(req.p("type"))) type = e.getAsJsonObject();
            }
            if (type == null) throw new ApiError("40041", "请选择提现方式");
            if (str(type, "type").equals("alipay") && str(u, "alipay_account").isEmpty()) {
                throw new ApiError("40042", "请先绑定支付宝账号");
            }
            if (withdrawalsToday(u) >= num(str(cfg, "daily_num"))) throw new ApiError("40043", "今日提现次数已用完");
            if (money.compareTo(Store.money(str(u, "advance"))) > 0) throw new ApiError("40044", "余额不足");
            s.addMoney(u, money.negate(), "cash", "提现");
            JsonObject w = new JsonObject();
            w.addProperty("id", s.newId());
            w.addProperty("money", Store.fmt(money));
            w.addProperty("name", str(type, "name"));
            w.addProperty("type_text", str(type, "name"));
            w.addProperty("status", "0");
            w.addProperty("status_text", "审核中");
            w.addProperty("addtime", Store.now());
            w.addProperty("paytime", "");
            w.addProperty("trade_no", "T" + System.currentTimeMillis());
            w.addProperty("payment_no", "");
            list(u, "_withdrawals").add(w);
            JsonObject o = new JsonObject();
            o.add("data", w.deepCopy());
            return o;
        });

        // 提现记录
        b.on("/v2/ecapi.member.cash.take.list", req -> {
            JsonArray all = Store.reversed(list(req.user(), "_withdrawals"));
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("tasks", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 提现详情
        b.on("/v2/ecapi.member.cash.take.info.get", req -> {
            for (JsonElement e : list(req.user(), "_withdrawals")) {
                if (str(e.getAsJsonObject(), "id").equals(req.p("id"))) {
                    JsonObject o = new JsonObject();
                    o.add("data", e.deepCopy());
                    return o;
                }
            }
            throw new ApiError("40004", "记录不存在");
        });

        // 消息：type 1 系统，2 收益，3 退款，4 新好友
        b.on("/v2/ecapi.message.list", req -> {
            JsonObject u = req.user();
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(s.arr("messages"))) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "type").equals(req.p("type"))) continue;
                if (!str(m, "user_id").isEmpty() && !str(m, "user_id").equals(str(u, "id"))) continue;
                all.add(m);
            }
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 实名认证
        b.on("/v2/ecapi.user.profile.real", req -> {
            JsonObject u = req.user();
            String name = req.p("name").trim(), idcard = req.p("idcard").trim();
            if (name.isEmpty()) throw new ApiError("40050", "请输入真实姓名");
            if (!idcard.matches("\\d{17}[\\dXx]")) throw new ApiError("40051", "身份证号码格式不正确");
            if (str(u, "is_auth").equals("1")) throw new ApiError("40052", "已经实名认证过了");
            u.addProperty("realname", name);
            u.addProperty("idcard", idcard);
            u.addProperty("is_auth", "1");
            JsonObject o = new JsonObject();
            o.add("data", realStatus(u));
            return o;
        });

        b.on("/v2/ecapi.user.profile.real.status.get", req -> {
            JsonObject o = new JsonObject();
            o.add("data", realStatus(req.user()));
            return o;
        });

        // 推送设置
        b.on("/v2/ecapi.push.config.get", req -> {
            JsonObject o = new JsonObject();
            o.add("config", pushConfig(s, req.user()));
            return o;
        });

        b.on("/v2/ecapi.push.config.set.do", req -> {
            JsonObject u = req.user();
            if (!u.has("_push")) u.add("_push", new JsonObject());
            u.getAsJsonObject("_push").addProperty(req.p("field"), req.p("status"));
            JsonObject o = new JsonObject();
            o.add("config", pushConfig(s, u));
            return o;
        });

        // 上报推送设备 id
        b.on("/v2/ecapi.push.update", req -> {
            JsonObject u = req.user();
            u.addProperty("_device_id", req.p("device_id"));
            JsonObject o = new JsonObject();
            o.addProperty("device_id", req.p("device_id"));
            return o;
        });

        // 意见反馈
        b.on("/v2/ecapi.feedback.submit.do", req -> {
            JsonObject u = req.user();
            if (req.p("content").trim().isEmpty()) throw new ApiError("40060", "请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("id", s.newId());
            f.addProperty("content", req.p("content"));
            f.addProperty("images", req.p("images"));
            f.addProperty("add_time", Store.now());
            list(u, "_feedbacks").add(f);
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(f, "id"));
            return o;
        });
    }

    static String mobile(Req req) throws ApiError {
        String mobile = req.p("mobile").trim();
        if (!mobile.matches("1\\d{10}")) throw new ApiError("40070", "请输入正确的手机号");
        return mobile;
    }

    /** 验证码对了才通过，用过一次就作废 */
    static void checkCode(Store s, String mobile, String code) throws ApiError {
        String sent = s.smsCodes.get(mobile);
        if (sent == null) throw new ApiError("40071", "请先获取验证码");
        if (!sent.equals(code.trim())) throw new ApiError("40072", "验证码错误");
        s.smsCodes.remove(mobile);
    }

    static JsonObject newUser(Store s, String mobile) {
        JsonObject u = new JsonObject();
        String id = s.newId();
        u.addProperty("id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("username", mobile);
        u.addProperty("nickname", "用户" + mobile.substring(7));
        u.addProperty("gender", "0");
        JsonObject avatar = new JsonObject();
        avatar.addProperty("thumb", "");
        u.add("avatar", avatar);
        u.addProperty("advance", "0.00");
        u.addProperty("point", "0");
        u.addProperty("invite_code", Integer.toString(Integer.parseInt(id) * 7919 + 100000, 36).toUpperCase());
        u.addProperty("inviter", "0");
        u.addProperty("inviter_name", "");
        u.addProperty("role_type", "0");
        u.addProperty("role_name", "普通会员");
        JsonObject rank = new JsonObject();
        rank.addProperty("name", "普通会员");
        u.add("rank", rank);
        u.addProperty("is_auth", "0");
        u.addProperty("mobile_binded", true);
        u.addProperty("mobile_status", "1");
        u.addProperty("joined_at", Store.now());
        s.users().add(u);
        return u;
    }

    /** 好友列表里的用户信息 */
    static JsonObject simpleUser(JsonObject u) {
        JsonObject f = new JsonObject();
        for (String k : new String[]{"id", "nickname", "avatar", "mobile", "inviter", "inviter_name", "joined_at", "last_visit_time", "role_name", "wx_account", "invite_code"}) {
            if (u.has(k)) f.add(k, u.get(k).deepCopy());
        }
        return f;
    }

    /** grade 1：邀请人是 u 的用户；grade 2：再下一级 */
    static JsonArray fans(Store s, JsonObject u, String grade) {
        JsonArray direct = new JsonArray();
        for (JsonElement e : s.users()) {
            if (str(e.getAsJsonObject(), "inviter").equals(str(u, "id"))) direct.add(e);
        }
        if (!grade.equals("2")) return direct;
        JsonArray second = new JsonArray();
        for (JsonElement d : direct) second.addAll(fans(s, d.getAsJsonObject(), "1"));
        return second;
    }

    static JsonObject signinOn(JsonObject u, String date) {
        for (JsonElement e : list(u, "_signins")) {
            if (str(e.getAsJsonObject(), "signin_date").equals(date)) return e.getAsJsonObject();
        }
        return null;
    }

    static int withdrawalsToday(JsonObject u) {
        int n = 0;
        for (JsonElement e : list(u, "_withdrawals")) {
            if (str(e.getAsJsonObject(), "addtime").startsWith(Store.today())) n++;
        }
        return n;
    }

    static JsonObject realStatus(JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("is_auth", str(u, "is_auth"));
        String name = str(u, "realname"), idcard = str(u, "idcard");
        d.addProperty("name", name.isEmpty() ? "" : name.charAt(0) + "**");
        d.addProperty("idcard", idcard.length() < 8 ? idcard : idcard.substring(0, 4) + "**********" + idcard.substring(idcard.length() - 4));
        return d;
    }

    static JsonArray pushConfig(Store s, JsonObject u) {
        JsonObject mine = u.has("_push") ? u.getAsJsonObject("_push") : new JsonObject();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.arr("push_config")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (mine.has(str(c, "field"))) c.addProperty("status", str(mine, str(c, "field")));
            out.add(c);
        }
        return out;
    }
}
