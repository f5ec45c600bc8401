// Stand-in for the app's backend: the in-memory state, seeded from seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * 内存里的数据：用户、会话、短信验证码和 seed.json 的各类列表。
 * 用户对象里以 "_" 开头的字段(签到、流水、提现等)只在服务端用，不发给 App。
 */
public class Store {

    final JsonObject seed;
    final Map<String, String> sessions = new HashMap<>();   // token -> 用户 id
    final Map<String, String> smsCodes = new HashMap<>();   // 手机号 -> 验证码
    final Map<String, byte[]> uploads = new HashMap<>();    // 上传的图片 "upload/<名字>" -> 内容
    final Random random = new Random();
    private int nextId = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("/backend/seed.json not found");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new Store(seed);
        }
    }

    /** 回到 seed.json 的数据，清掉会话和验证码 */
    public synchronized void reset() throws IOException {
        JsonObject fresh = load().seed;
        for (String key : new java.util.ArrayList<>(seed.keySet())) seed.remove(key);
        for (String key : fresh.keySet()) seed.add(key, fresh.get(key));
        sessions.clear();
        smsCodes.clear();
        uploads.clear();
    }

    /** 发给这个手机号的最近一条短信验证码 */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** 上传过的图片，/files/ 之后的名字；没有时 null */
    public synchronized byte[] upload(String name) {
        return uploads.get(name);
    }

    /** 这个手机号的用户的新会话 token */
    public synchronized String loginAs(String mobile) {
        return login(userByMobile(mobile));
    }

    /** 账单替身：支付渠道不在这里，订单一直待支付，只有测试自己调用这里才把它记为已支付 */
    public synchronized boolean setPaid(String orderId) {
        return AppPaths.orderPaid(this, orderId);
    }

    /** 这个手机号的用户的一个内部列表(如 "_recharges")，给测试看服务端的状态 */
    public synchronized JsonArray userList(String mobile, String name) {
        return list(userByMobile(mobile), name);
    }

    /** seed 里的一个顶层列表(如 "materials")，给测试看服务端的状态 */
    public synchronized JsonArray seedList(String name) {
        return arr(name);
    }

    JsonObject obj(String name) {
        return seed.getAsJsonObject(name);
    }

    /** 测试用：seed 里的一个对象(如 "splash")，改动即服务端数据 */
    public JsonObject seedObject(String name) {
        return obj(name);
    }

    JsonArray arr(String name) {
        return seed.getAsJsonArray(name);
    }

    String newId() {
        return "" + (nextId++);
    }

    // ---- 用户和会话 ----

    JsonArray users() {
        return arr("users");
    }

    JsonObject userById(String id) {
        for (JsonElement e : users()) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonObject userByMobile(String mobile) {
        for (JsonElement e : users()) {
            if (str(e.getAsJsonObject(), "mobile").equals(mobile)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject userByInviteCode(String code) {
        for (JsonElement e : users()) {
            if (str(e.getAsJsonObject(), "invite_code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = sessions.get(token);
        return id == null ? null : userById(id);
    }

    /** 新会话，返回 token */
    String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(user, "id"));
        user.addProperty("last_visit_time", now());
        return token;
    }

    /** 发给 App 的用户信息：去掉 "_" 开头的内部字段，加入时间给秒 */
    static JsonObject publicUser(JsonObject user) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue());
        }
        o.addProperty("joined_at", "" + parseTime(str(user, "joined_at")) / 1000);
        return o;
    }

    /** 用户的内部列表，没有就建一个 */
    static JsonArray list(JsonObject user, String name) {
        if (!user.has(name)) user.add(name, new JsonArray());
        return user.getAsJsonArray(name);
    }

    /** 余额变动：改 advance 并记一条流水(type 1 收入，2 支出) */
    void addMoney(JsonObject user, BigDecimal amount, String type, String message) {
        BigDecimal balance = money(str(user, "advance")).add(amount);
        user.addProperty("advance", fmt(balance));
        JsonObject log = new JsonObject();
        log.addProperty("id", newId());
        log.addProperty("type", type);
        log.addProperty("money", fmt(amount.abs()));
        log.addProperty("income", amount.signum() >= 0 ? "1" : "0");
        log.addProperty("message", message);
        log.addProperty("mtime", now());
        log.addProperty("balance", fmt(balance));
        list(user, "_money_logs").add(log);
    }

    /** 积分变动：改 point 并记一条积分记录 */
    void addPoint(JsonObject user, int points, String logType, String message) {
        user.addProperty("point", "" + (num(str(user, "point")) + points));
        JsonObject log = new JsonObject();
        log.addProperty("log_id", newId());
        log.addProperty("uid", str(user, "id"));
        log.addProperty("equity_val", (points >= 0 ? "+" : "") + points);
        log.addProperty("message", message);
        log.addProperty("related_id", "");
        log.addProperty("log_type", logType);
        log.addProperty("add_time", now());
        log.addProperty("allot_text", "");
        log.addProperty("is_allot", "0");
        list(user, "_point_logs").add(log);
    }

    // ---- 分页 ----

    /** 取第 page 页(从 1 开始)，每页 per_page 条 */
    static JsonArray page(JsonArray all, int page, int perPage) {
        JsonArray out = new JsonArray();
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 10;
        int from = (page - 1) * perPage;
        for (int i = from; i < all.size() && i < from + perPage; i++) out.add(all.get(i));
        return out;
    }

    /** 分页信息，more 为 1 表示还有下一页 */
    static JsonObject paged(JsonArray all, int page, int perPage) {
        if (page < 1) page = 1;
        if (perPage < 1) perPage = 10;
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.addProperty("page", page);
        o.addProperty("size", perPage);
        o.addProperty("more", page * perPage < all.size() ? 1 : 0);
        return o;
    }

    /** 新到旧 */
    static JsonArray reversed(JsonArray a) {
        JsonArray out = new JsonArray();
        for (int i = a.size() - 1; i >= 0; i--) out.add(a.get(i));
        return out;
    }

    // ---- 小工具 ----

    static String str(JsonObject o, String name) {
        if (o == null) return "";
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String fmt(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long parseTime(String s) {
        try {
            String f = s.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            return new SimpleDateFormat(f).parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
