// Stand-in for the shop's own API server (https://api.shop.example/, https://api.store.example/,
// https://api.mall.example/): a small working server on the JDK's HTTP server, bound to 127.0.0.1, that keeps
// state and serves the app's endpoints by path, whichever of the three hosts the app meant. The app reaches it
// through the system property quatalio.server. Payments and third-party sign-in are not part of it.
package com.quatalio.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

/**
 * Use: {@code ShopServer server = new ShopServer(); String base = server.start();} then
 * {@code System.setProperty("quatalio.server", base)}; {@link #lastSmsCode(String)} reads the codes it "sent";
 * {@link #stop()} ends it. Every instance starts from the seed file afresh.
 */
public final class ShopServer {

    /** A handler answers the "data" of the envelope, or throws {@link Refused}. */
    interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** A refused call: answered as {"code":code,"err":err}. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refused(String err) {
            this(0, err);
        }

        Refused(int code, String err) {
            super(err);
            this.code = code;
        }
    }

    /** An uploaded file (multipart part or raw body). */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** One API call: its parameters (query string, form, JSON or multipart body), files and token. */
    static final class Request {
        final String path;
        final String method;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();
        String token;
        private final ShopData data;

        Request(String path, String method, ShopData data) {
            this.path = path;
            this.method = method;
            this.data = data;
        }

        /** The parameter trimmed, or null when absent or blank. */
        String str(String name) {
            String v = params.get(name);
            if (v == null) {
                return null;
            }
            v = v.trim();
            return v.isEmpty() ? null : v;
        }

        String need(String name, String err) {
            String v = str(name);
            if (v == null) {
                throw new Refused(err);
            }
            return v;
        }

        int intParam(String name, int def) {
            String v = str(name);
            if (v == null) {
                return def;
            }
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Refused("参数" + name + "格式错误");
            }
        }

        /** A parameter holding JSON text (parsed leniently, so {wx_openid:abc} is read too); empty when absent. */
        JSONObject json(String name) {
            String v = str(name);
            if (v == null) {
                return new JSONObject();
            }
            try {
                Object o = JSON.parse(v);
                return o instanceof JSONObject ? (JSONObject) o : new JSONObject();
            } catch (RuntimeException e) {
                return loose(name, v);
            }
        }

        /** Reads {key:value,...} with unquoted keys and values, as the app writes some of them. */
        private static JSONObject loose(String name, String v) {
            if (!v.startsWith("{") || !v.endsWith("}")) {
                throw new Refused("参数" + name + "格式错误");
            }
            JSONObject o = new JSONObject();
            for (String pair : v.substring(1, v.length() - 1).split(",")) {
                int colon = pair.indexOf(':');
                if (colon <= 0) {
                    throw new Refused("参数" + name + "格式错误");
                }
                o.put(unquote(pair.substring(0, colon)), unquote(pair.substring(colon + 1)));
            }
            return o;
        }

        private static String unquote(String s) {
            s = s.trim();
            if (s.length() >= 2 && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("'") && s.endsWith("'"))) {
                s = s.substring(1, s.length() - 1);
            }
            return s;
        }

        /** The signed-in user, or null. */
        ShopData.User optUser() {
            return data.userByToken(token);
        }

        /** The signed-in user; without a valid token the call is answered with code -2. */
        ShopData.User user() {
            ShopData.User u = optUser();
            if (u == null) {
                throw new Refused(-2, "登录已失效，请重新登录");
            }
            return u;
        }
    }

    final ShopData data = new ShopData();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public ShopServer() {
        AccountApi.install(this, data);
        ContentApi.install(this, data);
        MallApi.install(this, data);
        OrderApi.install(this, data);
        MineApi.install(this, data);
        WalletApi.install(this, data);
        EntryApi.install(this, data);
        DiscoverApi.install(this, data);
        SettingsApi.install(this, data);
        AddressApi.install(this, data);
        StoreApi.install(this, data);
    }

    /** Registers a handler for a path such as "Page/index1" (matched without regard to case). */
    void route(String path, Handler h) {
        routes.put(key(path), h);
    }

    private static String key(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.toLowerCase(Locale.ROOT);
    }

    /** Starts on a free loopback port and answers the base URL, e.g. http://127.0.0.1:41234/. */
    public String start() {
        return start(0);
    }

    public synchronized String start(int port) {
        if (http != null) {
            return baseUrl();
        }
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        data.base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        ShopData.LOG.info("shop server at " + data.base);
        return data.base;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    public String baseUrl() {
        return data.base;
    }

    /** The last SMS code "sent" to phone (any purpose), or null. */
    public String lastSmsCode(String phone) {
        synchronized (data) {
            return data.lastSms.get(phone);
        }
    }

    /** For tests: an account as registering through the app makes it; answers the user id. */
    public int addUser(String phone, String password) {
        synchronized (data) {
            if (data.userByPhone(phone) != null) {
                throw new IllegalStateException(phone + " is already registered");
            }
            return data.createUser(phone, password).id;
        }
    }

    /** For tests: a session of that account as a login opens it; answers the token. */
    public String tokenFor(String phone) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            if (u == null) {
                throw new IllegalStateException(phone + " is not registered");
            }
            return data.openSession(u, "test");
        }
    }

    /** For tests: the account of that phone as Auth/UserInfo answers it (JSON text), or null when there is none. */
    public String userInfo(String phone) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            return u == null ? null : JSON.toJSONString(data.userJson(u));
        }
    }

    /** For tests: whether the account's login password is this one. */
    public boolean passwordMatches(String phone, String password) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            return u != null && ShopData.passwordMatches(u, password);
        }
    }

    /** For tests: whether the account's pay password is set and is this one. */
    public boolean payPasswordMatches(String phone, String payPassword) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            return u != null && ShopData.payPasswordMatches(u, payPassword);
        }
    }

    /** For tests: sets the account's pay password as the app's set-pay-password screen does. */
    public void setPayPassword(String phone, String payPassword) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            if (u == null) {
                throw new IllegalStateException(phone + " is not registered");
            }
            ShopData.setPayPassword(u, payPassword);
        }
    }

    /** For tests: the account's shipping addresses as kept, newest first (JSON array text). */
    public String addresses(String phone) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            if (u == null) {
                throw new IllegalStateException(phone + " is not registered");
            }
            return JSON.toJSONString(u.addresses);
        }
    }

    /**
     * For tests: answers an API call as the app would get it (the envelope as JSON text), without HTTP: token may be
     * null, params are name/value pairs.
     */
    public String call(String token, String path, String... params) {
        Request r = new Request(key(path), "POST", data);
        r.token = token;
        for (int i = 0; i + 1 < params.length; i += 2) {
            r.params.put(params[i], params[i + 1]);
        }
        Handler h = routes.get(key(path));
        if (h == null) {
            throw new IllegalArgumentException("no endpoint " + path);
        }
        JSONObject answer;
        synchronized (data) {
            try {
                answer = ShopData.obj("code", 1, "err", "", "data", h.handle(r));
            } catch (Refused refused) {
                answer = ShopData.obj("code", refused.code, "err", refused.getMessage());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect);
        }
    }

    /** For tests: adds points (积贝, money_2) to the account, as a top-up outside the app would. */
    public void addPoints(String phone, String amount) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            if (u == null) {
                throw new IllegalStateException(phone + " is not registered");
            }
            u.money2 = u.money2.add(new java.math.BigDecimal(amount));
        }
    }

    /** For tests: makes the account a VIP member (or not), as opening VIP on its web page would. */
    public void setVip(String phone, boolean vip) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            if (u == null) {
                throw new IllegalStateException(phone + " is not registered");
            }
            u.vip = vip ? 1 : 0;
        }
    }

    /** For tests: the account's mall orders as kept, oldest first (JSON array text). */
    public String mallOrders(String phone) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            java.util.List<JSONObject> out = new java.util.ArrayList<>();
            for (JSONObject o : data.mallOrders) {
                if (u != null && o.getIntValue("user_id") == u.id) {
                    out.add(o);
                }
            }
            return JSON.toJSONString(out, SerializerFeature.DisableCircularReferenceDetect);
        }
    }

    /** For tests: the merchant ships a paid mall child order (the merchant side is not part of the app). */
    public void shipMallOrder(String childOrderNum) {
        synchronized (data) {
            OrderApi.ship(data, childOrderNum);
        }
    }

    /** For tests: the merchant's next step on an exchange request (approve it, or send the replacement). */
    public void afterSaleMerchantStep(int afterSaleId) {
        synchronized (data) {
            OrderApi.merchantStep(data, afterSaleId);
        }
    }

    /** For tests: sets the account's balance (money_1) and points (money_2). */
    public void setMoney(String phone, String balance, String points) {
        synchronized (data) {
            ShopData.User u = data.userByPhone(phone);
            if (u == null) {
                throw new IllegalStateException(phone + " is not registered");
            }
            u.money1 = new java.math.BigDecimal(balance);
            u.money2 = new java.math.BigDecimal(points);
        }
    }

    /** For tests: a store order as kept (JSON text, see OrderApi/StoreApi), or null. */
    public String storeOrder(int id) {
        synchronized (data) {
            JSONObject o = StoreApi.order(data, id);
            return o == null ? null : JSON.toJSONString(o);
        }
    }

    /** For tests, standing for time passing: the unpaid store order's pay time ends in that many seconds. */
    public void setStoreOrderPayTimeLeft(int id, int seconds) {
        synchronized (data) {
            JSONObject o = StoreApi.order(data, id);
            if (o == null || o.getIntValue("status") != 0) {
                throw new IllegalStateException("no unpaid store order " + id);
            }
            o.put("exp_time", System.currentTimeMillis() / 1000 + seconds);
        }
    }

    /** For tests, standing for the merchant: a paid takeout store order is delivered (waimai_status 1). */
    public void deliverStoreOrder(int id) {
        synchronized (data) {
            JSONObject o = StoreApi.order(data, id);
            if (o == null || o.getIntValue("order_type") != 5 || o.getIntValue("status") != 1) {
                throw new IllegalStateException("no paid takeout store order " + id);
            }
            o.put("waimai_status", 1);
        }
    }

    /** Runs the server until the process ends; optional argument: the port (default: a free one). */
    public static void main(String[] args) throws InterruptedException {
        ShopServer server = new ShopServer();
        String base = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("quatalio.server=" + base);
        new CountDownLatch(1).await();
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) {
        try {
            String path = key(URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
            if (path.startsWith("static/")) {
                send(ex, 200, "image/png", PLACEHOLDER_PNG);
            } else if (path.startsWith("uploads/")) {
                serveUpload(ex, path.substring("uploads/".length()));
            } else if (path.startsWith("h5/")) {
                Request r = parse(ex, path);
                String html;
                synchronized (data) {
                    html = MineApi.page(data, path.substring(3), r);
                }
                send(ex, html == null ? 404 : 200, "text/html;charset=utf-8",
                        (html == null ? "<p>页面不存在</p>" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path);
            }
        } catch (Throwable t) {
            ShopData.LOG.log(Level.WARNING, "shop server failed on " + ex.getRequestURI(), t);
            try {
                sendJson(ex, 500, ShopData.obj("code", 0, "err", "服务器错误: " + t));
            } catch (IOException ignored) {
                // the client went away
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Handler h = routes.get(path);
        if (h == null) {
            ShopData.LOG.warning("shop server has no endpoint " + ex.getRequestMethod() + " " + ex.getRequestURI());
            sendJson(ex, 404, ShopData.obj("code", 0, "err", "接口不存在: " + path));
            return;
        }
        Request r = parse(ex, path);
        JSONObject answer;
        try {
            Object result;
            synchronized (data) {
                result = h.handle(r);
            }
            answer = ShopData.obj("code", 1, "err", "", "data", result);
        } catch (Refused refused) {
            answer = ShopData.obj("code", refused.code, "err", refused.getMessage());
        } catch (Exception e) {
            ShopData.LOG.log(Level.WARNING, "shop server failed on " + path, e);
            answer = ShopData.obj("code", 0, "err", "服务器错误: " + e);
        }
        sendJson(ex, 200, answer);
    }

    private Request parse(HttpExchange ex, String path) throws IOException {
        Request r = new Request(path, ex.getRequestMethod(), data);
        parseForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (lower.startsWith("multipart/")) {
                Multipart.parse(body, type, r);
            } else if (lower.contains("x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), r.params);
            } else if (lower.contains("json") || (lower.startsWith("text/") && looksLikeJson(body))) {
                JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                for (Map.Entry<String, Object> e : o.entrySet()) {
                    Object v = e.getValue();
                    r.params.put(e.getKey(), v == null ? null : v instanceof String ? (String) v : JSON.toJSONString(v));
                }
            } else {
                // A raw body (a file posted as the whole request) counts as the uploaded file.
                r.files.put("file", new Upload(null, type, body));
            }
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null) {
            auth = ex.getRequestHeaders().getFirst("token");
        }
        if (auth == null) {
            auth = r.params.get("token");
        }
        if (auth != null) {
            auth = auth.trim();
            if (auth.regionMatches(true, 0, "Bearer", 0, 6)) {
                auth = auth.substring(6).trim();
            }
            r.token = auth.isEmpty() || "null".equals(auth) ? null : auth;
        }
        return r;
    }

    private static boolean looksLikeJson(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        return s.startsWith("{") && s.endsWith("}");
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void sendJson(HttpExchange ex, int status, JSONObject answer) throws IOException {
        byte[] b = JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        send(ex, status, "application/json;charset=utf-8", b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private void serveUpload(HttpExchange ex, String name) throws IOException {
        Path f = data.uploadDir.resolve(name).normalize();
        if (!f.startsWith(data.uploadDir) || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f));
    }

    /** Seed images (static/...) are all answered with this small grey PNG (4x4). */
    private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAD0lEQVR42mO4iwQYiOMAADXQKXGRMnciAAAAAElFTkSuQmCC");
}
