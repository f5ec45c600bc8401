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
            return signIn(s, req, mobile, null);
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

        // 我的好友：grade 1 直接邀请，2 间接，0 全部；sort_type 1/4 加入时间升/降，3/6 粉丝数，2/5 最近访问
        b.on("/v2/ecapi.user.spread.junior.list", req -> {
            JsonObject u = req.user();
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonElement e : fans(s, u, req.p("grade").isEmpty() ? "1" : req.p("grade"))) {
                JsonObject f = simpleUser(e.getAsJsonObject());
                f.addProperty("fans", "" + fans(s, e.getAsJsonObject(), "1").size());
                f.addProperty("joined_at", "" + Store.parseTime(str(f, "joined_at")) / 1000);
                f.addProperty("last_visit_time", "" + Store.parseTime(str(f, "last_visit_time")) / 1000);
                rows.add(f);
            }
            int sort = req.pInt("sort_type", 1);
            String key = sort % 3 == 1 ? "joined_at" : sort % 3 == 0 ? "fans" : "last_visit_time";
            rows.sort(java.util.Comparator.comparingLong(f -> Long.parseLong(str(f, key))));
            if (sort > 3) java.util.Collections.reverse(rows);
            JsonArray all = new JsonArray();
            for (JsonObject f : rows) all.add(f);
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per));
            return o;
        });

        // 分享收益：粉丝总数(全部层级)，粉丝订单和粉丝积分给我的分佣
        b.on("/v2/user.spread.income.info", req -> {
            JsonObject u = req.user();
            BigDecimal order = BigDecimal.ZERO, equity = BigDecimal.ZERO;
            JsonArray team = fans(s, u, "0");
            for (JsonElement e : team) {
                order = order.add(fanOrderCommission(s, e.getAsJsonObject(), false));
                equity = equity.add(fanEquityCommission(s, e.getAsJsonObject()));
            }
            JsonObject o = new JsonObject();
            o.addProperty("fans_num", "" + team.size());
            o.addProperty("equity_commission_income", Store.fmt(equity));
            o.addProperty("order_commission_income", Store.fmt(order));
            return o;
        });

        // 一个粉丝给我的分佣：本月和累计，只能看自己团队里的
        b.on("/v2/ecapi.talk.commission.get", req -> {
            JsonObject fan = null;
            for (JsonElement e : fans(s, req.user(), "0")) {
                if (str(e.getAsJsonObject(), "id").equals(req.p("member_id"))) fan = e.getAsJsonObject();
            }
            if (fan == null) throw new ApiError("40004", "粉丝不存在");
            JsonObject d = new JsonObject();
            d.add("member", simpleUser(fan));
            d.addProperty("cur_month_commission", Store.fmt(fanOrderCommission(s, fan, true)));
            d.addProperty("total_commission", Store.fmt(fanOrderCommission(s, fan, false).add(fanEquityCommission(s, fan))));
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        });

        // 会员升级进度：直属粉丝数、团队人数、是否自己下过单
        b.on("/v2/partner.process.data.get", req -> {
            JsonObject u = req.user();
            JsonObject cfg = s.obj("partner");
            JsonArray orders = ShopPaths.ordersOf(s, str(u, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("num", str(cfg, "fans_num"));
            o.addProperty("finish_num", "" + Math.min(fans(s, u, "1").size(), num(str(cfg, "fans_num"))));
            o.addProperty("team_num", str(cfg, "team_num"));
            o.addProperty("team_finish_fans", "" + Math.min(fans(s, u, "0").size(), num(str(cfg, "team_num"))));
            o.addProperty("buygoods_id", orders.size() == 0 ? "" : str(orders.get(0).getAsJsonObject(), "order_sn"));
            return o;
        });

        // 会员中心配置：导师页、推荐 banner、介绍视频
        b.on("/v2/parnter.config.get", req -> {
            JsonObject cfg = s.obj("partner");
            JsonObject d = new JsonObject();
            d.addProperty("tutor_url", str(cfg, "tutor_url"));
            d.add("banners", cfg.get("banners").deepCopy());
            d.add("videos", cfg.get("videos").deepCopy());
            JsonObject o = new JsonObject();
            o.add("data", d);
            return o;
        });

        // 话费充值记录，新到旧；时间给秒
        b.on("/v2/ofpay.order.list", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(list(req.user(), "_recharges"))) all.add(rechargeOut(e.getAsJsonObject()));
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per));
            return o;
        });

        b.on("/v2/ofpay.order.get", req -> {
            for (JsonElement e : list(req.user(), "_recharges")) {
                if (str(e.getAsJsonObject(), "order_id").equals(req.p("order_id"))) {
                    JsonObject o = new JsonObject();
                    o.add("data", rechargeOut(e.getAsJsonObject()));
                    return o;
                }
            }
            throw new ApiError("40004", "订单不存在");
        });

        // 我的话费券：status 1 可用，2 未到开始时间，3 已用，4 已过期
        b.on("/v2/user.ofpay.coupon.list", req -> {
            JsonArray all = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonElement e : Store.reversed(list(req.user(), "_coupons"))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                long start = Store.parseTime(str(c, "start_time")), end = Store.parseTime(str(c, "end_time"));
                String status = str(c, "used").equals("1") ? "3" : end < now ? "4" : start > now ? "2" : "1";
                if (!req.p("status").isEmpty() && !req.p("status").equals(status)) continue;
                c.addProperty("coupon_status", status);
                c.addProperty("start_time", "" + start / 1000);
                c.addProperty("end_time", "" + end / 1000);
                all.add(c);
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

        // 余额流水，type 为空或 "0" 时全部；时间给秒
        b.on("/v2/ecapi.member.advance.list", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(list(req.user(), "_money_logs"))) {
                if (moneyTypeAll(req.p("type")) || str(e.getAsJsonObject(), "type").equals(req.p("type"))) {
                    all.add(secondsOut(e.getAsJsonObject(), "mtime"));
                }
            }
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 余额类型：资金明细页的标签
        b.on("/v2/member.advance.type.list", req -> {
            req.user();
            JsonObject o = new JsonObject();
            o.add("data", s.arr("money_types").deepCopy());
            return o;
        });

        // 一个余额类型的合计：今日收入、累计收入和当前余额
        b.on("/v2/member.advance.type.data.get", req -> {
            JsonObject u = req.user();
            BigDecimal today = BigDecimal.ZERO, total = BigDecimal.ZERO;
            for (JsonElement e : list(u, "_money_logs")) {
                JsonObject l = e.getAsJsonObject();
                if (!str(l, "income").equals("1")) continue;
                if (!moneyTypeAll(req.p("type")) && !str(l, "type").equals(req.p("type"))) continue;
                total = total.add(Store.money(str(l, "money")));
                if (str(l, "mtime").startsWith(Store.today())) today = today.add(Store.money(str(l, "money")));
            }
            JsonObject o = new JsonObject();
            o.addProperty("today_income", Store.fmt(today));
            o.addProperty("total_income", Store.fmt(total));
            o.addProperty("advance", str(u, "advance"));
            return o;
        });

        // 积分记录：type 1 只要获得的(正数)；时间给秒
        b.on("/v2/user.equity.log.list", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(list(req.user(), "_point_logs"))) {
                if (req.p("type").equals("1") && str(e.getAsJsonObject(), "equity_val").startsWith("-")) continue;
                all.add(secondsOut(e.getAsJsonObject(), "add_time"));
            }
            int page = req.pInt("page", 1), per = req.pInt("per_page", 10);
            JsonObject o = new JsonObject();
            o.add("paged", Store.paged(all, page, per));
            o.add("data", Store.page(all, page, per).deepCopy());
            return o;
        });

        // 积分兑换记录(每天 0 点把积分兑换成余额)；时间给秒
        b.on("/v2/user.equity.allot.list", req -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(list(req.user(), "_point_allots"))) all.add(secondsOut(e.getAsJsonObject(), "add_time"));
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
            JsonArray types = new JsonArray();
            for (JsonElement e : cfg.getAsJsonArray("types")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("status", cashTypeBound(u, str(t, "type")) ? "1" : "0");
                t.addProperty("checked", false);
                types.add(t);
            }
            o.add("types", types);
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
            if (!cashTypeBound(u, str(type, "type"))) throw new ApiError("40045", "请先绑定" + str(type, "name"));
            boolean tier = false;
            for (JsonElement e : cfg.getAsJsonArray("moneys")) {
                if (Store.money(str(e.getAsJsonObject(), "money")).compareTo(money) == 0) tier = true;
            }
            if (!tier) throw new ApiError("40046", "请选择可提现的金额档位");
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
            JsonArray all = new JsonArray();
            for (JsonElement e : Store.reversed(list(req.user(), "_withdrawals"))) all.add(secondsOut(e.getAsJsonObject(), "addtime", "paytime"));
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
                    o.add("data", secondsOut(e.getAsJsonObject(), "addtime", "paytime"));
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

        // ---- 账号：第三方登录和绑定、换手机号、支付密码、头像上传 ----

        // 第三方登录(vendor 1 微信，2 淘宝，3 支付宝)：open_id 已绑定用户时直接登录，否则给 bind_id 去绑定手机
        b.on("/v2/ecapi.auth.social", req -> {
            String vendor = req.p("vendor"), openId = req.p("open_id");
            if (vendor.isEmpty() || openId.isEmpty() || req.p("access_token").isEmpty()) throw new ApiError("40080", "授权失败");
            JsonObject o = new JsonObject();
            JsonObject u = userByOauth(s, vendor, openId);
            if (u != null) {
                String token = s.login(u);
                req.newToken = token;
                o.addProperty("token", token);
                o.addProperty("mobile_binded", "1");
                return o;
            }
            JsonObject pending = new JsonObject();
            pending.addProperty("bind_id", "B" + s.newId());
            pending.addProperty("vendor", vendor);
            pending.addProperty("open_id", openId);
            oauthPending(s).add(pending);
            o.addProperty("bind_id", str(pending, "bind_id"));
            o.addProperty("mobile_binded", "0");
            return o;
        });

        // 第三方登录后绑定手机号：验证码对了，把第三方账号绑到这个手机号的用户(没有就注册)并登录
        b.on("/v2/ecapi.oauth.mobile.binding", req -> {
            String mobile = mobile(req);
            JsonObject pending = null;
            for (JsonElement e : oauthPending(s)) {
                if (str(e.getAsJsonObject(), "bind_id").equals(req.p("bind_id"))) pending = e.getAsJsonObject();
            }
            if (pending == null) throw new ApiError("40081", "授权已失效，请重新登录");
            checkCode(s, mobile, req.p("code"));
            oauthPending(s).remove(pending);
            return signIn(s, req, mobile, pending);
        });

        // 已登录用户绑定第三方账号
        b.on("/v2/ecapi.oauth.user.binding", req -> {
            JsonObject u = req.user();
            String vendor = req.p("vendor"), openId = req.p("open_id");
            if (vendor.isEmpty() || openId.isEmpty() || req.p("access_token").isEmpty()) throw new ApiError("40080", "授权失败");
            JsonObject other = userByOauth(s, vendor, openId);
            if (other != null && other != u) throw new ApiError("40082", "该账号已绑定其他用户");
            setOauth(u, vendor, openId);
            JsonObject o = new JsonObject();
            o.add("user", Store.publicUser(u));
            return o;
        });

        // 解绑第三方账号
        b.on("/v2/ecapi.oauth.user.unbind.do", req -> {
            JsonObject u = req.user();
            String vendor = req.p("vendor");
            if (!u.has("_oauth") || !u.getAsJsonObject("_oauth").has(vendor)) {
                if (!oauthFlag(vendor).isEmpty() && str(u, oauthFlag(vendor)).equals("1")) {
                    u.addProperty(oauthFlag(vendor), "0");   // seed 里只有标记、没有 open_id 的绑定
                } else {
                    throw new ApiError("40083", "没有绑定该账号");
                }
            } else {
                setOauth(u, vendor, null);
            }
            JsonObject o = new JsonObject();
            o.add("user", Store.publicUser(u));
            return o;
        });

        // 换手机号第一步：验证当前手机号的验证码
        b.on("/v2/ecapi.mobile.code.verify.do", req -> {
            JsonObject u = req.user();
            String mobile = mobile(req);
            if (!mobile.equals(str(u, "mobile"))) throw new ApiError("40084", "不是当前账号的手机号");
            checkCode(s, mobile, req.p("code"));
            u.addProperty("_mobile_code", req.p("code").trim());
            JsonObject o = new JsonObject();
            o.addProperty("mobile", mobile);
            return o;
        });

        // 换手机号第二步：第一步的验证码(code1)和新手机号的验证码(code2)都对了才换，换后待审核(mobile_status 1)
        b.on("/v2/ecapi.mobile.modify.do", req -> {
            JsonObject u = req.user();
            if (str(u, "_mobile_code").isEmpty() || !str(u, "_mobile_code").equals(req.p("code1").trim())) {
                throw new ApiError("40085", "请先验证原手机号");
            }
            String mobile = mobile(req);
            JsonObject other = s.userByMobile(mobile);
            if (other != null) throw new ApiError("40086", other == u ? "新手机号与原手机号相同" : "该手机号已被注册");
            checkCode(s, mobile, req.p("code2"));
            u.remove("_mobile_code");
            u.addProperty("mobile", mobile);
            u.addProperty("username", mobile);
            u.addProperty("mobile_status", "1");
            JsonObject o = new JsonObject();
            o.add("user", Store.publicUser(u));
            return o;
        });

        // 设置/重置支付密码：当前手机号的验证码，6 位数字
        b.on("/v2/ecapi.auth.paypwd.reset", req -> {
            JsonObject u = req.user();
            String mobile = mobile(req);
            if (!mobile.equals(str(u, "mobile"))) throw new ApiError("40084", "不是当前账号的手机号");
            if (!req.p("password").matches("\\d{6}")) throw new ApiError("40087", "支付密码为6位数字");
            checkCode(s, mobile, req.p("code"));
            u.addProperty("_paypwd", req.p("password"));
            u.addProperty("is_paypwd", "1");
            JsonObject o = new JsonObject();
            o.add("user", Store.publicUser(u));
            return o;
        });

        // 上传图片(multipart，字段 file)：只收 PNG/JPEG/GIF/WEBP，存下后由 /files/upload/ 提供
        b.on("/v2/ecapi.upload.image", req -> {
            req.user();
            if (req.files.isEmpty()) throw new ApiError("40090", "请选择图片");
            JsonArray data = new JsonArray();
            for (byte[] bytes : req.files.values()) {
                String ext = imageType(bytes);
                if (ext == null) throw new ApiError("40091", "图片格式不正确");
                String name = "upload/" + s.newId() + "." + ext;
                s.uploads.put(name, bytes);
                JsonObject img = new JsonObject();
                for (String size : new String[]{"_small", "_mid", "_big", "_orig"}) img.addProperty(size, "/files/" + name);
                data.add(img);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });
    }

    /** 第三方账号在用户上的标记字段：微信 wx_oauth，淘宝 tb_oauth */
    static String oauthFlag(String vendor) {
        return vendor.equals("1") ? "wx_oauth" : vendor.equals("2") ? "tb_oauth" : "";
    }

    /** 绑定(openId 为 null 时解绑)第三方账号，记在 _oauth 里并改标记 */
    static void setOauth(JsonObject u, String vendor, String openId) {
        if (!u.has("_oauth")) u.add("_oauth", new JsonObject());
        if (openId == null) u.getAsJsonObject("_oauth").remove(vendor);
        else u.getAsJsonObject("_oauth").addProperty(vendor, openId);
        if (!oauthFlag(vendor).isEmpty()) u.addProperty(oauthFlag(vendor), openId == null ? "0" : "1");
    }

    static JsonObject userByOauth(Store s, String vendor, String openId) {
        for (JsonElement e : s.users()) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("_oauth") && str(u.getAsJsonObject("_oauth"), vendor).equals(openId)) return u;
        }
        return null;
    }

    /** 第三方登录后还没绑定手机号的授权 */
    static JsonArray oauthPending(Store s) {
        if (!s.seed.has("_oauth_pending")) s.seed.add("_oauth_pending", new JsonArray());
        return s.arr("_oauth_pending");
    }

    /** 按文件头认图片格式，不是图片时 null */
    static String imageType(byte[] b) {
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "png";
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "jpg";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "gif";
        if (b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "webp";
        return null;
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

    /** 手机号登录(新手机号自动注册，newer 为 1)，有待绑定的第三方账号时一起绑上；新 token 放进 X-New-Authorization */
    private static JsonObject signIn(Store s, Req req, String mobile, JsonObject pendingOauth) {
        JsonObject u = s.userByMobile(mobile);
        boolean newer = u == null;
        if (newer) u = newUser(s, mobile);
        if (pendingOauth != null) setOauth(u, str(pendingOauth, "vendor"), str(pendingOauth, "open_id"));
        String token = s.login(u);
        req.newToken = token;
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("user", Store.publicUser(u));
        o.addProperty("newer", newer ? "1" : "0");
        o.addProperty("invite_code", str(s.userById(str(u, "inviter")), "invite_code"));
        return o;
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
        u.addProperty("mobile_status", "0");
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

    /** grade 1：邀请人是 u 的用户；grade 2：再下一级；grade 0：两级全部 */
    static JsonArray fans(Store s, JsonObject u, String grade) {
        JsonArray direct = new JsonArray();
        for (JsonElement e : s.users()) {
            if (str(e.getAsJsonObject(), "inviter").equals(str(u, "id"))) direct.add(e);
        }
        if (grade.equals("0")) {
            JsonArray team = new JsonArray();
            team.addAll(direct);
            team.addAll(fans(s, u, "2"));
            return team;
        }
        if (!grade.equals("2")) return direct;
        JsonArray second = new JsonArray();
        for (JsonElement d : direct) second.addAll(fans(s, d.getAsJsonObject(), "1"));
        return second;
    }

    /** 粉丝的订单按比例分给我；onlyThisMonth 时只算本月下的单 */
    static BigDecimal fanOrderCommission(Store s, JsonObject fan, boolean onlyThisMonth) {
        BigDecimal sum = BigDecimal.ZERO;
        String month = Store.today().substring(0, 7);
        for (JsonElement e : ShopPaths.ordersOf(s, str(fan, "id"))) {
            JsonObject order = e.getAsJsonObject();
            if (onlyThisMonth && !str(order, "order_create_time").startsWith(month)) continue;
            sum = sum.add(Store.money(str(order, "promotion_user_amount")));
        }
        return sum.multiply(Store.money(str(s.obj("partner"), "order_rate")));
    }

    /** 粉丝赚到的积分(100 积分 = 1 元)按比例分给我 */
    static BigDecimal fanEquityCommission(Store s, JsonObject fan) {
        int points = 0;
        for (JsonElement e : list(fan, "_point_logs")) {
            int v = num(str(e.getAsJsonObject(), "equity_val").replace("+", ""));
            if (v > 0) points += v;
        }
        return BigDecimal.valueOf(points).movePointLeft(2).multiply(Store.money(str(s.obj("partner"), "equity_rate")));
    }

    /** 充值订单发给 App：时间给秒 */
    static JsonObject rechargeOut(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.addProperty("add_time", "" + Store.parseTime(str(r, "add_time")) / 1000);
        o.addProperty("refund_time", str(r, "refund_time").isEmpty() ? "" : "" + Store.parseTime(str(r, "refund_time")) / 1000);
        return o;
    }

    static JsonObject signinOn(JsonObject u, String date) {
        for (JsonElement e : list(u, "_signins")) {
            if (str(e.getAsJsonObject(), "signin_date").equals(date)) return e.getAsJsonObject();
        }
        return null;
    }

    /** 余额类型 "0" 或空：全部 */
    static boolean moneyTypeAll(String type) {
        return type.isEmpty() || type.equals("0");
    }

    /** 提现方式是否已绑定：支付宝看支付宝账号，微信看微信授权 */
    static boolean cashTypeBound(JsonObject u, String type) {
        if (type.equals("alipay")) return !str(u, "alipay_account").isEmpty();
        if (type.equals("weixin")) return str(u, "wx_oauth").equals("1");
        return true;
    }

    /** 发给 App 的记录副本：这些时间字段给秒，空的仍为空 */
    static JsonObject secondsOut(JsonObject r, String... names) {
        JsonObject o = r.deepCopy();
        for (String n : names) {
            o.addProperty(n, str(r, n).isEmpty() ? "" : "" + Store.parseTime(str(r, n)) / 1000);
        }
        return o;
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
