// Part of the shop server stand-in (see ShopServer): the local stores — a store's page and its products (follow
// and share are in DiscoverApi), the user's takeout addresses, and store orders: paying a store or topping it
// up, ordering its products (voucher, exchange for points, takeout), paying an unpaid order and confirming a
// takeout's receipt; unpaid orders are cancelled when their pay time (store_rules.pay_minutes) is over.
// Alipay and WeChat are not part of the stand-in: for them an order only gets its payment parameters and stays
// unpaid; balance (pay_type 6) and points (5) are paid here, against the user's pay password.
package com.quatalio.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class StoreApi {
    /** Names of the product tabs by product type. */
    private static final String[] TYPE_NAMES = {"", "代金券", "积贝换购", "外卖"};

    private StoreApi() {
    }

    static void install(ShopServer s, ShopData d) {
        // The users' takeout addresses by user id (records as store/getTakeOutAddressApp answers them).
        Map<Integer, List<JSONObject>> addresses = new HashMap<>();
        int[] nextAddressId = {1};

        s.route("Page/store/info", r -> {
            JSONObject st = needStore(d, r.str("store_id"));
            ShopData.User u = r.optUser();
            JSONArray types = new JSONArray();
            for (int type = 1; type <= 3; type++) {
                if (!products(st, type).isEmpty()) {
                    types.add(ShopData.obj("name", TYPE_NAMES[type], "type", String.valueOf(type)));
                }
            }
            JSONArray banners = new JSONArray();
            for (Object b : st.getJSONArray("banner_img")) {
                banners.add(d.url((String) b));
            }
            return ShopData.obj("id", st.getIntValue("id"), "store_name", st.getString("store_name"),
                    "pay_point", st.getString("pay_point"), "recharge_point", st.getString("recharge_point"),
                    "logo", d.url(st.getString("logo")), "serve", st.getJSONArray("serve"), "phone", st.getString("phone"),
                    "tips", st.getString("tips"), "description", st.getString("description"), "banner_img", banners,
                    "tag", st.getJSONArray("tag"), "product_type", types, "address", st.getJSONArray("address"),
                    "latitude", st.getString("latitude"), "longitude", st.getString("longitude"),
                    "subscribe", u != null && u.followedStores.contains(st.getIntValue("id")) ? 1 : 0);
        });
        s.route("Page/store/product", r -> {
            JSONObject st = needStore(d, r.str("store_id"));
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : products(st, r.intParam("type", 0))) {
                list.add(product(d, p));
            }
            return ShopData.obj("list", ShopData.page(list, r.intParam("page", 1), r.intParam("limit", 10)),
                    "total", list.size());
        });
        s.route("Page/store/productInfo", r -> {
            JSONObject p = d.storeProduct(r.str("product_id"));
            if (p == null) {
                throw new ShopServer.Refused("商品不存在");
            }
            JSONObject st = storeOf(d, p.getIntValue("id"));
            JSONObject cate = d.storeCategory(st.get("cate_id"));
            JSONArray address = st.getJSONArray("address");
            JSONObject detail = d.seed.getJSONObject("store_product_details").getJSONObject(p.getString("id"));
            JSONArray packages = new JSONArray();
            String rules = d.seed.getJSONObject("store_rules").getString("description");
            if (detail != null) {
                packages = detail.getJSONArray("packages");
                rules = detail.getString("rules");
            }
            return ShopData.obj("product_name", p.getString("product_name"),
                    "store_info", ShopData.obj("serve", st.getJSONArray("serve"), "sales", st.getString("sales"),
                            "logo", d.url(st.getString("logo")), "store_name", st.getString("store_name"),
                            "average", st.getString("average"), "cate_name", cate == null ? "" : cate.getString("cate_name"),
                            "address_5", address.getString(address.size() - 1), "phone", st.getString("phone")),
                    "banner_img", new JSONArray(java.util.Collections.singletonList(d.url(p.getString("logo")))),
                    "descs", p.getString("descs"), "rules", rules, "children", packages);
        });
        // ---------------------------------------------------------------- takeout addresses

        s.route("store/takeoutRule", r -> {
            needStore(d, r.str("store_id"));
            JSONObject rules = d.seed.getJSONObject("store_rules");
            return ShopData.obj("takeout_description", rules.getString("takeout_description"),
                    "description", rules.getString("description"));
        });
        s.route("store/getTakeOutAddressApp", r -> {
            ShopData.User u = r.user();
            JSONObject st = needStore(d, r.str("store_id"));
            JSONArray out = new JSONArray();
            for (JSONObject a : addresses.getOrDefault(u.id, new ArrayList<>())) {
                JSONObject o = (JSONObject) a.clone();
                o.put("in_takeout", distance(st, a) <= rangeMetres(d));
                out.add(o);
            }
            return out;
        });
        s.route("store/getTakeoutMoney", r -> {
            ShopData.User u = r.user();
            JSONObject st = needStore(d, r.str("store_id"));
            JSONObject a = needAddress(addresses, u, r.str("takeout_address_id"));
            return ShopData.obj("money", deliveryFee(d, st, a).toPlainString());
        });
        s.route("store/addTakeoutAddress", r -> {
            ShopData.User u = r.user();
            String place = r.need("address", "请选择地址后提交");
            String detail = r.need("address_2", "请填写详细地址");
            String name = r.need("name", "请填写联系人");
            String phone = r.need("phone", "请输入联系人手机号");
            double lat;
            double lon;
            try {
                lat = Double.parseDouble(r.need("lat", "请选择地址后提交"));
                lon = Double.parseDouble(r.need("lon", "请选择地址后提交"));
            } catch (NumberFormatException e) {
                throw new ShopServer.Refused("地址位置格式错误");
            }
            List<JSONObject> mine = addresses.computeIfAbsent(u.id, k -> new ArrayList<>());
            JSONObject a;
            String msg;
            if (r.str("id") != null) {
                a = needAddress(addresses, u, r.str("id"));
                msg = "修改成功";
            } else {
                a = ShopData.obj("id", nextAddressId[0]++);
                mine.add(a);
                msg = "添加成功";
            }
            a.put("sex", r.intParam("sex", -1));
            a.put("name", name);
            a.put("phone", phone);
            a.put("address", place);
            a.put("address_1", r.str("address_1") == null ? "" : r.str("address_1"));
            a.put("address_2", detail);
            a.put("lat", lat);
            a.put("lon", lon);
            return ShopData.obj("msg", msg);
        });
        s.route("store/delTakeoutAddress", r -> {
            ShopData.User u = r.user();
            JSONObject a = needAddress(addresses, u, r.str("id"));
            addresses.get(u.id).remove(a);
            return null;
        });

        // ---------------------------------------------------------------- orders

        s.route("store/createOrderV2", r -> {
            ShopData.User u = r.user();
            JSONObject st = needStore(d, r.str("store_id"));
            expire(d);
            if (r.str("product") != null) {
                return ShopData.obj("id", String.valueOf(productOrder(d, r, u, st, addresses).getIntValue("id")));
            }
            // Paying the store a bill (type 1) or topping up (type 2): the amount the user typed.
            int type = r.intParam("type", 0);
            if (type != 1 && type != 2) {
                throw new ShopServer.Refused("订单类型错误");
            }
            BigDecimal money = amount(r.str("money"));
            String payType = r.need("pay_type", "请选择支付方式");
            if (!"1".equals(payType) && !"2".equals(payType) && !"6".equals(payType)) {
                throw new ShopServer.Refused("不支持的支付方式");
            }
            if ("6".equals(payType)) {
                // Checked before the order exists: a refused balance payment leaves nothing behind.
                checkPayPassword(u, r.str("pay_password"));
                if (u.money1.compareTo(money) < 0) {
                    throw new ShopServer.Refused("余额不足");
                }
            }
            JSONObject o = newOrder(d, u, st, type);
            o.put("money", ShopData.money(money));
            o.put("user_remarks", r.str("remarks") == null ? "" : r.str("remarks"));
            d.storeOrders.add(o);
            if ("6".equals(payType)) {
                pay(d, u, o, 6);
                return ShopData.obj("order_id", String.valueOf(o.getIntValue("id")));
            }
            return payCode(o, Integer.parseInt(payType));
        });
        s.route("store/payForOrder", r -> {
            ShopData.User u = r.user();
            JSONObject o = needOrder(d, u, r.str("order_id"));
            if (o.getIntValue("status") == 1) {
                throw new ShopServer.Refused("订单已支付");
            }
            if (o.getIntValue("status") == -1) {
                throw new ShopServer.Refused("订单已取消");
            }
            int payType = r.intParam("pay_type", 0);
            if ((o.getIntValue("order_type") == 4) != (payType == 5)) {
                throw new ShopServer.Refused(payType == 5 ? "该订单不能使用积贝支付" : "积贝换购订单只能使用积贝支付");
            }
            if (payType == 1 || payType == 2) {
                return payCode(o, payType);
            }
            if (payType != 5 && payType != 6) {
                throw new ShopServer.Refused("不支持的支付方式");
            }
            checkPayPassword(u, r.str("pay_password"));
            if (payType == 5 && u.money2.compareTo(new BigDecimal(o.getString("score"))) < 0) {
                throw new ShopServer.Refused("积贝不足");
            }
            if (payType == 6 && u.money1.compareTo(new BigDecimal(o.getString("money"))) < 0) {
                throw new ShopServer.Refused("余额不足");
            }
            pay(d, u, o, payType);
            return null;
        });
        s.route("Page/orderInfo", r -> {
            JSONObject o = needOrder(d, r.user(), r.str("id"));
            return ShopData.obj("id", String.valueOf(o.getIntValue("id")), "status", o.getIntValue("status"));
        });
        s.route("store/orderInfoV2", r -> {
            JSONObject o = needOrder(d, r.user(), r.str("id"));
            JSONObject st = d.store(o.get("store_id"));
            JSONObject rules = d.seed.getJSONObject("store_rules");
            JSONObject v = ShopData.obj("id", String.valueOf(o.getIntValue("id")), "order_number", o.getString("order_number"),
                    "store_id", o.getIntValue("store_id"), "store_name", st.getString("store_name"),
                    "order_type", o.getIntValue("order_type"), "money", o.getString("money"), "score", o.getString("score"),
                    "status", o.getIntValue("status"), "exp_time", o.getLongValue("exp_time"),
                    "hexiao_status", o.getIntValue("hexiao_status"), "waimai_status", o.getIntValue("waimai_status"),
                    "hexiaoma", o.getString("hexiaoma"), "get_score", o.getString("get_score"),
                    "pay_type", o.get("pay_type"), "pay_time", o.getIntValue("pay_time"),
                    "contact_name", o.getString("contact_name"), "contact_phone", o.getString("contact_phone"),
                    "user_remarks", o.getString("user_remarks"), "takeout_address", o.get("takeout_address"),
                    "rule", rules.getString(o.getIntValue("order_type") == 5 ? "takeout_description" : "description"),
                    "product", o.getJSONArray("products") == null ? new JSONArray() : o.getJSONArray("products"));
            return v;
        });
        s.route("store/waiMaiConfirmOfReceipt", r -> {
            JSONObject o = needOrder(d, r.user(), r.str("order_id"));
            if (o.getIntValue("order_type") != 5 || o.getIntValue("status") != 1 || o.getIntValue("waimai_status") != 1) {
                throw new ShopServer.Refused("订单尚未配送，无法确认收货");
            }
            o.put("waimai_status", 4);
            return null;
        });
    }

    // ---------------------------------------------------------------- orders

    /**
     * An order of the cart of one product type: product [{id, count}], order type 3 voucher (product type 1),
     * 4 exchange for points (2) or 5 takeout (3); unpaid until paid within the pay time.
     */
    private static JSONObject productOrder(ShopData d, ShopServer.Request r, ShopData.User u, JSONObject st,
                                           Map<Integer, List<JSONObject>> addresses) {
        int type = r.intParam("type", 0);
        if (type < 3 || type > 5) {
            throw new ShopServer.Refused("创建订单时订单类型异常");
        }
        if (st.getIntValue("status") != 1) {
            throw new ShopServer.Refused("店铺休息中，暂不接单");
        }
        int productType = type - 2;
        JSONArray wanted;
        try {
            wanted = JSON.parseArray(r.str("product"));
        } catch (RuntimeException e) {
            throw new ShopServer.Refused("商品参数格式错误");
        }
        if (wanted == null || wanted.isEmpty()) {
            throw new ShopServer.Refused("请选择商品");
        }
        BigDecimal money = BigDecimal.ZERO;
        BigDecimal score = BigDecimal.ZERO;
        JSONArray lines = new JSONArray();
        for (Object w : wanted) {
            JSONObject line = (JSONObject) w;
            JSONObject p = ShopData.byId(st.getJSONArray("products"), "id", line.get("id"));
            if (p == null || p.getIntValue("type") != productType) {
                throw new ShopServer.Refused("商品不存在或不属于该店铺");
            }
            int count = line.getIntValue("count");
            if (count < 1) {
                throw new ShopServer.Refused("商品数量错误");
            }
            if (p.getIntValue("limited") > 0 && count > p.getIntValue("limited")) {
                throw new ShopServer.Refused(p.getString("product_name") + "限购" + p.getIntValue("limited") + "份");
            }
            money = money.add(new BigDecimal(p.getString("price")).multiply(BigDecimal.valueOf(count)));
            score = score.add(new BigDecimal(p.getString("score_price")).multiply(BigDecimal.valueOf(count)));
            JSONObject item = product(d, p);
            item.put("num", count);
            lines.add(item);
        }
        JSONObject o = newOrder(d, u, st, type);
        if (type == 5) {
            JSONObject a = needAddress(addresses, u, r.str("takeout_address_id"));
            if (distance(st, a) > rangeMetres(d)) {
                throw new ShopServer.Refused("该地址不在商家配送范围");
            }
            money = money.add(deliveryFee(d, st, a));
            o.put("takeout_address", ShopData.obj("name", a.getString("name"), "phone", a.getString("phone"),
                    "address", a.getString("address"), "address_1", a.getString("address_1"),
                    "address_2", a.getString("address_2")));
        } else {
            o.put("contact_name", r.str("contact_name") == null ? "" : r.str("contact_name"));
            o.put("contact_phone", r.str("contact_phone") == null ? "" : r.str("contact_phone"));
        }
        o.put("money", ShopData.money(money));
        o.put("score", ShopData.money(score));
        o.put("products", lines);
        o.put("user_remarks", r.str("remarks") == null ? "" : r.str("remarks"));
        d.storeOrders.add(o);
        return o;
    }

    private static JSONObject newOrder(ShopData d, ShopData.User u, JSONObject st, int type) {
        int id = 1;
        for (JSONObject o : d.storeOrders) {
            id = Math.max(id, o.getIntValue("id") + 1);
        }
        long now = System.currentTimeMillis() / 1000;
        return ShopData.obj("id", id, "user_id", u.id, "store_id", st.getIntValue("id"),
                "order_number", "S" + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id,
                "order_type", type, "money", "0.00", "score", "0.00", "status", 0,
                "hexiao_status", 0, "waimai_status", 0, "pay_type", null, "time", ShopData.now(),
                "exp_time", now + 60L * d.seed.getJSONObject("store_rules").getIntValue("pay_minutes"));
    }

    /** The payment parameters for Alipay (1, an order string) or WeChat (2); the order stays unpaid. */
    private static JSONObject payCode(JSONObject o, int payType) {
        String id = String.valueOf(o.getIntValue("id"));
        if (payType == 1) {
            // Alipay's app SDK takes an order string that also carries fields such as method,
            // charset, timestamp, version and a sign. This one holds only app_id and biz_content
            // with out_trade_no and total_amount, so it cannot start a real Alipay payment.
            return ShopData.obj("id", id, "pay_code", "app_id=stand-in&biz_content={\"out_trade_no\":\""
                    + o.getString("order_number") + "\",\"total_amount\":\"" + o.getString("money") + "\"}");
        }
        // WeChat app pay needs the merchant's own appid and partnerid and a sign computed over the
        // other fields. Here appid, partnerid and sign are fixed text and noncestr is the order
        // number, so the client cannot complete a real WeChat payment with them.
        return ShopData.obj("id", id, "pay_code", ShopData.obj("appid", "stand-in", "partnerid", "stand-in",
                "prepayid", "prepay_" + o.getString("order_number"), "noncestr", o.getString("order_number"),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
    }

    /**
     * Marks the order paid by pay type (5 points and 6 balance are taken from the user here; a test stands for
     * Alipay/WeChat), gives the points it earns and opens its voucher code or takeout.
     */
    static void pay(ShopData d, ShopData.User u, JSONObject o, int payType) {
        int type = o.getIntValue("order_type");
        if (payType == 5) {
            u.money2 = u.money2.subtract(new BigDecimal(o.getString("score")));
        } else if (payType == 6) {
            BigDecimal money = new BigDecimal(o.getString("money"));
            u.money1 = u.money1.subtract(money);
            u.money1Expend = u.money1Expend.add(money);
        }
        o.put("status", 1);
        o.put("pay_type", payType);
        o.put("pay_time", (int) (System.currentTimeMillis() / 1000));
        if (type != 4) {
            JSONObject st = d.store(o.get("store_id"));
            BigDecimal rate = new BigDecimal(st.getString(type == 2 ? "recharge_point" : "pay_point"));
            BigDecimal earned = new BigDecimal(o.getString("money")).multiply(rate)
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
            u.money2 = u.money2.add(earned);
            o.put("get_score", plain(earned));
        }
        if (type == 3 || type == 4) {
            o.put("hexiao_status", 2);
            o.put("hexiaoma", String.format("%012d", Math.abs(d.random.nextLong()) % 1_000_000_000_000L));
        } else if (type == 5) {
            o.put("waimai_status", 2);
        }
    }

    /** Unpaid orders past their pay time are cancelled. */
    static void expire(ShopData d) {
        long now = System.currentTimeMillis() / 1000;
        for (JSONObject o : d.storeOrders) {
            if (o.getIntValue("status") == 0 && o.getLongValue("exp_time") > 0 && o.getLongValue("exp_time") <= now) {
                o.put("status", -1);
            }
        }
    }

    private static JSONObject needOrder(ShopData d, ShopData.User u, String id) {
        expire(d);
        JSONObject o = id == null ? null : order(d, id);
        if (o == null || o.getIntValue("user_id") != u.id) {
            throw new ShopServer.Refused("订单不存在");
        }
        return o;
    }

    static JSONObject order(ShopData d, Object id) {
        for (JSONObject o : d.storeOrders) {
            if (String.valueOf(o.getIntValue("id")).equals(String.valueOf(id).trim())) {
                return o;
            }
        }
        return null;
    }

    private static void checkPayPassword(ShopData.User u, String password) {
        if (u.payPasswordHash == null) {
            throw new ShopServer.Refused("请先设置支付密码");
        }
        if (!ShopData.payPasswordMatches(u, password)) {
            throw new ShopServer.Refused("支付密码错误");
        }
    }

    private static BigDecimal amount(String text) {
        if (text == null) {
            throw new ShopServer.Refused("金额输入不能为空");
        }
        BigDecimal money;
        try {
            money = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new ShopServer.Refused("金额格式错误");
        }
        if (money.signum() <= 0) {
            throw new ShopServer.Refused("金额必须大于0");
        }
        if (money.scale() > 2) {
            throw new ShopServer.Refused("金额最多两位小数");
        }
        return money;
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- stores and takeout

    private static JSONObject needStore(ShopData d, String id) {
        if (id == null) {
            throw new ShopServer.Refused("商户id错误");
        }
        JSONObject st = d.store(id);
        if (st == null) {
            throw new ShopServer.Refused("店铺不存在");
        }
        return st;
    }

    private static JSONObject storeOf(ShopData d, int productId) {
        for (Object o : d.list("stores")) {
            JSONObject st = (JSONObject) o;
            if (ShopData.byId(st.getJSONArray("products"), "id", productId) != null) {
                return st;
            }
        }
        throw new ShopServer.Refused("商品不存在");
    }

    /** The store's products of a product type (0: all). */
    private static List<JSONObject> products(JSONObject st, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : st.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            if (type == 0 || p.getIntValue("type") == type) {
                out.add(p);
            }
        }
        return out;
    }

    private static JSONObject product(ShopData d, JSONObject p) {
        return ShopData.obj("id", p.getIntValue("id"), "product_name", p.getString("product_name"),
                "logo", d.url(p.getString("logo")), "type", p.getIntValue("type"), "price", p.getString("price"),
                "score_price", p.getString("score_price"), "descs", p.getString("descs"),
                "supply_start_time", p.getString("supply_start_time"), "supply_end_time", p.getString("supply_end_time"),
                "limited", p.getIntValue("limited"), "sales", p.getIntValue("sales"));
    }

    private static JSONObject needAddress(Map<Integer, List<JSONObject>> addresses, ShopData.User u, String id) {
        if (id == null) {
            throw new ShopServer.Refused("请选择收货地址");
        }
        for (JSONObject a : addresses.getOrDefault(u.id, new ArrayList<>())) {
            if (String.valueOf(a.getIntValue("id")).equals(id)) {
                return a;
            }
        }
        throw new ShopServer.Refused("地址不存在");
    }

    /** Metres from the store to the address (both WGS84). */
    private static double distance(JSONObject st, JSONObject a) {
        return ContentApi.distance(st.getDoubleValue("latitude"), st.getDoubleValue("longitude"),
                a.getDoubleValue("lat"), a.getDoubleValue("lon"));
    }

    private static double rangeMetres(ShopData d) {
        return d.seed.getJSONObject("store_rules").getDoubleValue("takeout_range_m");
    }

    /** Base fee up to the free distance, then the fee per started kilometre (store_rules). */
    private static BigDecimal deliveryFee(ShopData d, JSONObject st, JSONObject a) {
        JSONObject rules = d.seed.getJSONObject("store_rules");
        double km = distance(st, a) / 1000;
        if (km * 1000 > rangeMetres(d)) {
            throw new ShopServer.Refused("该地址不在商家配送范围");
        }
        BigDecimal fee = rules.getBigDecimal("takeout_base_fee");
        double extra = Math.ceil(km - rules.getDoubleValue("takeout_free_km"));
        if (extra > 0) {
            fee = fee.add(rules.getBigDecimal("takeout_km_fee").multiply(BigDecimal.valueOf((long) extra)));
        }
        return fee.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
    }
}
