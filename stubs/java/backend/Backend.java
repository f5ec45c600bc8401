// Stand-in for the app's backend: the in-process HTTP server, its protocol and dispatch.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.xxtea.XXTEA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import mylibrary.myconfig.MyConfig;

/**
 * 服务端替身：HttpServer 监听 127.0.0.1 的空闲端口，验签、解密表单，按路径分发，
 * 返回 X-ECAPI-ErrorCode 头和 {"data":"<XXTEA base64>"}。
 */
public class Backend {

    public static final String CODE_OK = "0";
    public static final String CODE_NOT_LOGIN = "10001";
    public static final String CODE_BAD_SIGN = "10009";
    public static final String CODE_NO_PATH = "40400";

    private final HttpServer server;
    private final Store store;
    private final Map<String, Path> paths = new HashMap<>();
    private final Gson gson = new Gson();

    /** 一个路径的处理 */
    public interface Path {
        JsonObject handle(Req req) throws ApiError;
    }

    /** 业务错误：code 和说明 */
    public static class ApiError extends Exception {
        final String code;

        public ApiError(String code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** 一次请求：路径、参数、请求头和会话 */
    public static class Req {
        final String path;
        final Map<String, String> params;
        final Store store;
        final String token;
        final Headers headers;
        String newToken;
        /** multipart 上传的文件：文件名 -> 内容 */
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Req(String path, Map<String, String> params, Store store, Headers headers) {
            this.path = path;
            this.params = params;
            this.store = store;
            this.headers = headers;
            this.token = headers.getFirst("X-ECAPI-Authorization");
        }

        /** 请求头，没有时为 "" */
        public String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        /** 参数值，没有时为 "" */
        public String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int pInt(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** 当前登录用户，没有登录时 10001 */
        public JsonObject user() throws ApiError {
            JsonObject u = userOrNull();
            if (u == null) throw new ApiError(CODE_NOT_LOGIN, "请先登录");
            return u;
        }

        public JsonObject userOrNull() {
            return store.userByToken(token);
        }
    }

    private Backend(Store store) throws IOException {
        this.store = store;
        AppPaths.register(this);
        UserPaths.register(this);
        ShopPaths.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::serveFile);
        // 处理线程设为守护线程，stop() 之后不拖住 JVM
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
    }

    /** 用 seed.json 的数据启动 */
    public static Backend start() throws IOException {
        Backend backend = new Backend(Store.load());
        backend.server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    void on(String path, Path handler) {
        paths.put(path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        String code = CODE_OK;
        String desc = "";
        String data = null;
        String newToken = null;
        try {
            String path = ex.getRequestURI().getPath();
            Path handler = paths.get(path);
            if (handler == null) throw new ApiError(CODE_NO_PATH, "接口不存在");
            Map<String, byte[]> files = new LinkedHashMap<>();
            Map<String, String> params = readParams(ex, files);
            Req req = new Req(path, params, store, ex.getRequestHeaders());
            req.files.putAll(files);
            JsonObject result;
            synchronized (store) {
                result = handler.handle(req);
            }
            newToken = req.newToken;
            // 数据里以 "/files/" 开头的地址指向本服务的静态文件
            String json = gson.toJson(result).replace("\"/files/", "\"" + url() + "/files/");
            data = XXTEA.encryptToBase64String(json, MyConfig.APP_KEY);
        } catch (ApiError e) {
            code = e.code;
            desc = e.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
            code = "20000";
            desc = "系统内部异常";
        }
        byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
        if (data != null) {
            JsonObject o = new JsonObject();
            o.addProperty("data", data);
            body = gson.toJson(o).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.getResponseHeaders().set("X-ECAPI-ErrorCode", code);
        ex.getResponseHeaders().set("X-ECAPI-ErrorDesc", URLEncoder.encode(desc, "UTF-8"));
        if (newToken != null) ex.getResponseHeaders().set("X-New-Authorization", newToken);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** 静态文件(视频、图片)：stubs/resources/backend/files/ 下的文件，原样返回，不验签 */
    private void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] body = store.upload(name);
        if (body == null && !name.contains("..")) {
            try (InputStream in = Backend.class.getResourceAsStream("/backend/files/" + name)) {
                if (in != null) body = in.readAllBytes();
            }
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * 验签并取出参数。表单只有一个字段 x：XXTEA 解密后是 "a=1&b=2"，每个值被 App 编码了两次
     * (OkHttp 的表单编码再 URLEncoder)，所以解码两次；GET 的参数在 query 里，签名只含时间戳。
     */
    private Map<String, String> readParams(HttpExchange ex, Map<String, byte[]> files) throws IOException, ApiError {
        String serial = "" + ex.getRequestHeaders().getFirst("X-ECAPI-SerialNumber");
        String signHeader = "" + ex.getRequestHeaders().getFirst("X-ECAPI-Sign");
        int comma = signHeader.lastIndexOf(',');
        if (comma < 0) throw new ApiError(CODE_BAD_SIGN, "签名错误");
        String sign = signHeader.substring(0, comma);
        String ts = signHeader.substring(comma + 1);

        Map<String, String> params = new LinkedHashMap<>();
        String signed;
        String type = "" + ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(ex.getRequestMethod()) && type.startsWith("multipart/form-data")) {
            // 文件上传(BaseFileApi)：表单不加密，签名只含时间戳
            signed = ts;
            readMultipart(ex.getRequestBody().readAllBytes(), type.substring(type.indexOf("boundary=") + 9), params, files);
        } else if ("POST".equals(ex.getRequestMethod())) {
            Map<String, String> form = split(readBody(ex.getRequestBody()), false);
            String x = form.get("x");
            if (x == null || x.isEmpty()) {
                signed = ts + serial;
            } else {
                String body = XXTEA.decryptBase64StringToString(x, MyConfig.APP_KEY);
                if (body == null) throw new ApiError(CODE_BAD_SIGN, "数据解密失败");
                signed = ts + body + serial;
                for (Map.Entry<String, String> e : split(body, false).entrySet()) {
                    params.put(e.getKey(), URLDecoder.decode(e.getValue(), "UTF-8"));
                }
            }
        } else {
            signed = ts;
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) params.putAll(split(query, true));
        }
        if (!hmac(signed, MyConfig.APP_SGIN_KEY).equalsIgnoreCase(sign)) {
            throw new ApiError(CODE_BAD_SIGN, "签名错误");
        }
        return params;
    }

    /** multipart/form-data：有文件名的部分放进 files，其余是普通参数 */
    private static void readMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                files.put(file.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
            } else if (name.find()) {
                params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** "a=1&b=2" 拆成参数；query 里的 "+" 是原字符，不当空格 */
    private static Map<String, String> split(String s, boolean plusIsLiteral) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return map;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String name = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            if (plusIsLiteral) {
                name = name.replace("+", "%2B");
                value = value.replace("+", "%2B");
            }
            map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    /** HMAC-SHA256，小写十六进制 */
    static String hmac(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start();
        System.out.println(backend.url());
    }
}
