// Stand-in for the shop's server (see ShopServer): its whole state — the catalogue and content read from the
// seed file quatalio-server-seed.json, and the accounts, sessions, SMS codes and users' own data made at run time.
package com.quatalio.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

final class ShopData {
    static final String SEED = "quatalio-server-seed.json";
    static final Logger LOG = Logger.getLogger("com.quatalio.server");
    /** Sessions last 30 days; login answers the end as termination_time (seconds). */
    static final long SESSION_SECONDS = 30L * 24 * 3600;
    /** SMS codes stay valid for 10 minutes. */
    static final long SMS_MILLIS = 10L * 60 * 1000;

    final JSONObject seed;
    final Path uploadDir;
    final SecureRandom random = new SecureRandom();
    String base = "http://127.0.0.1/";

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Codes by purpose + ":" + phone. */
    final Map<String, Sms> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    /** One-time third-party login codes this server handed out: code -> "wx:openid" / "ali:userid". */
    final Map<String, String> loginCodes = new HashMap<>();
    /** Mall (exchange) orders, see OrderApi for their shape. */
    final List<JSONObject> mallOrders = new ArrayList<>();
    /** Store (consumer) orders, see OrderApi for their shape. */
    final List<JSONObject> storeOrders = new ArrayList<>();
    /** Mall cart rows of every user, see MallApi for their shape. */
    final List<JSONObject> cartItems = new ArrayList<>();
    /** After-sale (exchange) requests on mall order items, see OrderApi for their shape. */
    final List<JSONObject> afterSales = new ArrayList<>();
    int nextCartId = 1;
    int nextMallOrderNo = 1;
    int nextAfterSaleId = 1;
    private int nextUserId = 10001;
    int nextAddressId = 1;

    static final class User {
        int id;
        String phone;
        String passwordHash;
        /** Salt of both password hashes: the phone at registration (it stays when the phone changes). */
        String salt;
        String username;
        String avatar = "static/avatar_default.png";
        String payPasswordHash;
        String realName;
        String idCard;
        int vip;
        int superVip;
        BigDecimal money1 = BigDecimal.ZERO;
        BigDecimal money1Income = BigDecimal.ZERO;
        BigDecimal money1Expend = BigDecimal.ZERO;
        BigDecimal money2 = BigDecimal.ZERO;
        String push = "1";
        String inviteCode;
        int inviterId;
        Integer storeId;
        String wxOpenId;
        String aliUserId;
        String time;
        String lastLoginType;
        String lastLoginTime;
        final Set<Integer> collectedGoods = new LinkedHashSet<>();
        final Set<Integer> followedStores = new LinkedHashSet<>();
        final List<JSONObject> banks = new ArrayList<>();
        final List<JSONObject> messages = new ArrayList<>();
        /** Shipping addresses (see AddressApi for their shape). */
        final List<JSONObject> addresses = new ArrayList<>();
    }

    static final class Session {
        final int userId;
        final long expiresAt;

        Session(int userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Sms {
        final String code;
        final long expiresAt;

        Sms(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    ShopData() {
        try (InputStream in = ShopData.class.getClassLoader().getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IllegalStateException(SEED + " is not on the class path");
            }
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            uploadDir = Files.createTempDirectory("quatalio-server-uploads");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- catalogue

    JSONArray list(String key) {
        JSONArray a = seed.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }

    static JSONObject byId(JSONArray items, String idKey, Object id) {
        if (id == null) {
            return null;
        }
        for (int i = 0; i < items.size(); i++) {
            JSONObject o = items.getJSONObject(i);
            if (String.valueOf(o.get(idKey)).equals(String.valueOf(id).trim())) {
                return o;
            }
        }
        return null;
    }

    JSONObject store(Object id) {
        return byId(list("stores"), "id", id);
    }

    JSONObject goods(Object id) {
        return byId(list("goods"), "id", id);
    }

    /** A store product by id, searched in every store. */
    JSONObject storeProduct(Object id) {
        for (Object s : list("stores")) {
            JSONObject p = byId(((JSONObject) s).getJSONArray("products"), "id", id);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** Store category (top level or child) by id. */
    JSONObject storeCategory(Object id) {
        for (Object c : list("store_categories")) {
            JSONObject cate = (JSONObject) c;
            if (String.valueOf(cate.get("id")).equals(String.valueOf(id))) {
                return cate;
            }
            JSONObject child = byId(cate.getJSONArray("children"), "id", id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The top-level goods group holding child group groupId, or 0 when groupId is not a child group. */
    int parentGroup(int groupId) {
        for (Object g : list("goods_groups")) {
            JSONObject group = (JSONObject) g;
            if (byId(group.getJSONArray("children"), "id", groupId) != null) {
                return group.getIntValue("id");
            }
        }
        return 0;
    }

    /** Turns a seed path such as static/x.png into a URL of this server; full URLs stay as they are. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base + path;
    }

    /** A seed click target {url, click_type, parameter{...}} as the app reads it: parameter is JSON text. */
    JSONObject clickItem(JSONObject seedItem) {
        JSONObject o = new JSONObject(true);
        o.put("url", url(seedItem.getString("url")));
        if (seedItem.containsKey("name")) {
            o.put("name", seedItem.getString("name"));
        }
        o.put("click_type", seedItem.getIntValue("click_type"));
        Object parameter = seedItem.get("parameter");
        o.put("parameter", parameter instanceof String ? parameter : JSON.toJSONString(parameter));
        return o;
    }

    JSONArray clickItems(JSONArray seedItems) {
        JSONArray out = new JSONArray();
        if (seedItems != null) {
            for (Object o : seedItems) {
                out.add(clickItem((JSONObject) o));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- accounts

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    User userByInviteCode(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    User createUser(String phone, String password) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.salt = phone;
        u.passwordHash = hash(u.salt, password);
        u.username = "用户" + phone.substring(phone.length() - 4);
        u.inviteCode = Integer.toString(u.id, 36).toUpperCase();
        u.time = now();
        users.put(u.id, u);
        return u;
    }

    static String hash(String salt, String secret) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + secret).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean passwordMatches(User u, String password) {
        return password != null && u.passwordHash.equals(hash(u.salt, password));
    }

    static void setPassword(User u, String password) {
        u.passwordHash = hash(u.salt, password);
    }

    /** Whether the pay password is set and equals payPassword. */
    static boolean payPasswordMatches(User u, String payPassword) {
        return u.payPasswordHash != null && payPassword != null
                && u.payPasswordHash.equals(hash(u.salt + ":pay", payPassword));
    }

    static void setPayPassword(User u, String payPassword) {
        u.payPasswordHash = hash(u.salt + ":pay", payPassword);
    }

    /** Opens a session and answers its token. */
    String openSession(User u, String loginType) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        long expires = System.currentTimeMillis() / 1000 + SESSION_SECONDS;
        sessions.put(token.toString(), new Session(u.id, expires));
        u.lastLoginType = loginType;
        u.lastLoginTime = now();
        return token.toString();
    }

    long sessionEnd(String token) {
        Session s = sessions.get(token);
        return s == null ? 0 : s.expiresAt;
    }

    User userByToken(String token) {
        if (token == null) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null) {
            return null;
        }
        if (s.expiresAt * 1000 <= System.currentTimeMillis()) {
            sessions.remove(token);
            return null;
        }
        return users.get(s.userId);
    }

    void closeSessions(User u) {
        sessions.values().removeIf(s -> s.userId == u.id);
    }

    /** Hands out a one-time login code for a third-party id ("wx:..." / "ali:..."). */
    String loginCode(String thirdPartyId) {
        String code = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        loginCodes.put(code, thirdPartyId);
        return code;
    }

    /** Uses up a login code: answers its third-party id, or null for an unknown code. */
    String useLoginCode(String code) {
        return loginCodes.remove(code);
    }

    /** "Sends" a fresh 6-digit code: it is kept for checking and logged. */
    String sendSms(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(purpose + ":" + phone, new Sms(code, System.currentTimeMillis() + SMS_MILLIS));
        lastSms.put(phone, code);
        LOG.info("SMS to " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** Checks and uses up the code sent to phone for purpose; refuses with the reason otherwise. */
    void checkSms(String purpose, String phone, String code) {
        String key = purpose + ":" + phone;
        Sms sms = smsCodes.get(key);
        if (code == null || code.trim().isEmpty()) {
            throw new ShopServer.Refused("请输入验证码");
        }
        if (sms == null) {
            throw new ShopServer.Refused("请先获取验证码");
        }
        if (sms.expiresAt < System.currentTimeMillis()) {
            smsCodes.remove(key);
            throw new ShopServer.Refused("验证码已过期，请重新获取");
        }
        if (!sms.code.equals(code.trim())) {
            throw new ShopServer.Refused("验证码错误");
        }
        smsCodes.remove(key);
    }

    /** The user as Auth/UserInfo and login's member carry it. */
    JSONObject userJson(User u) {
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(u.id));
        o.put("username", u.username);
        o.put("avatar", url(u.avatar));
        o.put("paypassword", u.payPasswordHash == null ? 0 : 1);
        o.put("pid", u.inviterId);
        o.put("phone", u.phone);
        o.put("time", u.time);
        o.put("wx_app_login", u.wxOpenId == null ? 0 : 1);
        o.put("alipay_login", u.aliUserId == null ? 0 : 1);
        o.put("money_1", money(u.money1));
        o.put("money_1_income", money(u.money1Income));
        o.put("money_1_expend", money(u.money1Expend));
        o.put("money_2", money(u.money2));
        o.put("last_login_type", u.lastLoginType);
        o.put("last_login_time", u.lastLoginTime);
        // verified stays absent (null) until the real name is set: the app treats any value as verified.
        if (u.realName != null) {
            o.put("verified", 1);
        }
        o.put("vip", String.valueOf(u.vip));
        o.put("super_vip", String.valueOf(u.superVip));
        o.put("p_code", u.inviteCode);
        o.put("store_id", u.storeId);
        o.put("push", u.push);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    static String money(BigDecimal v) {
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** Items of one page (page counts from 1). */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 10;
        }
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Builds a JSON object from key/value pairs, keeping their order. */
    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }
}
