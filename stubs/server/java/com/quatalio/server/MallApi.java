// Part of the shop server stand-in (see ShopServer): the points mall — its home page and the goods lists
// (by group, brand, keyword, price range, recommended), built from the seed file's goods; hot searches, keyword
// suggestions, the category tree, goods detail (with its flash sale and activity), collecting goods and the user's
// cart. A cart row (ShopData.cartItems) is {id, user_id, spu_id, sku_index ("" for goods without specs), num, time}.
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MallApi {
    private MallApi() {
    }

    static void install(ShopServer s, ShopData d) {
        s.route("Page/index3", r -> {
            JSONObject mall = d.seed.getJSONObject("mall");
            JSONArray tiles = new JSONArray();
            JSONArray groups = new JSONArray();
            for (Object o : d.list("goods_groups")) {
                JSONObject g = (JSONObject) o;
                tiles.add(ShopData.obj("url", d.url(g.getString("img")), "name", g.getString("name"), "click_type", 16,
                        "parameter", ShopData.obj("groupId", String.valueOf(g.getIntValue("id"))).toJSONString()));
                groups.add(ShopData.obj("id", g.getIntValue("id"), "name", g.getString("name")));
            }
            return ShopData.obj(
                    "index_1", ShopData.obj("data", d.clickItems(mall.getJSONArray("banners"))),
                    "index_2", ShopData.obj("data", tiles),
                    "index_3", ShopData.obj("data", d.clickItems(mall.getJSONArray("sign_in"))),
                    "index_4", ShopData.obj("data", d.clickItems(mall.getJSONArray("activities"))),
                    "index_5", ShopData.obj("data", groups),
                    "hot", mall.getJSONArray("hot_search"));
        });
        s.route("Shopping/Goods", r -> {
            List<JSONObject> found = goods(d, r.json("info"), r.intParam("type", 0));
            int page = r.intParam("page", 1);
            int size = r.intParam("size", 10);
            JSONArray list = new JSONArray();
            for (JSONObject g : ShopData.page(found, page, size)) {
                list.add(goodsItem(d, g));
            }
            return ShopData.obj("data", list, "total", found.size(), "page", page, "size", size);
        });
        installShopping(s, d);
    }

    /**
     * Goods matching info {group_id (a group or any of its children), brand_id, search (in title and sub-title),
     * min_price, max_price, sort}; type 3 lists the recommended goods. Sort: 0 default (recommendation), 2/3 price
     * up/down, 4/5 sales up/down.
     */
    static List<JSONObject> goods(ShopData d, JSONObject info, int type) {
        List<JSONObject> out = new ArrayList<>();
        Integer groupId = info.getInteger("group_id");
        Integer brandId = info.getInteger("brand_id");
        String search = info.getString("search");
        BigDecimal min = decimal(info.getString("min_price"));
        BigDecimal max = decimal(info.getString("max_price"));
        for (Object o : d.list("goods")) {
            JSONObject g = (JSONObject) o;
            int gid = g.getIntValue("group_id");
            if (groupId != null && groupId != 0 && gid != groupId && d.parentGroup(gid) != groupId) {
                continue;
            }
            if (brandId != null && brandId != 0 && g.getIntValue("brand_id") != brandId) {
                continue;
            }
            if (search != null && !search.trim().isEmpty() && !g.getString("title").contains(search.trim())
                    && !g.getString("sub_title").contains(search.trim())) {
                continue;
            }
            BigDecimal price = new BigDecimal(g.getString("price"));
            if ((min != null && price.compareTo(min) < 0) || (max != null && price.compareTo(max) > 0)) {
                continue;
            }
            if (type == 3 && g.getIntValue("recommend") <= 0) {
                continue;
            }
            out.add(g);
        }
        Comparator<JSONObject> byPrice = Comparator.comparing(g -> new BigDecimal(g.getString("price")));
        Comparator<JSONObject> bySales = Comparator.comparingInt(g -> g.getIntValue("sales"));
        switch (info.getIntValue("sort")) {
            case 2: out.sort(byPrice); break;
            case 3: out.sort(byPrice.reversed()); break;
            case 4: out.sort(bySales); break;
            case 5: out.sort(bySales.reversed()); break;
            default: out.sort(Comparator.comparingInt((JSONObject g) -> -g.getIntValue("recommend")));
        }
        return out;
    }

    /** A goods row of the lists. */
    static JSONObject goodsItem(ShopData d, JSONObject g) {
        JSONObject brand = ShopData.byId(d.list("brands"), "id", g.get("brand_id"));
        return ShopData.obj("id", g.getIntValue("id"), "title", g.getString("title"),
                "first_picture", d.url(g.getString("first_picture")), "price", g.getString("price"),
                "vip_price", g.getString("vip_price"), "pay_type", g.getString("pay_type"),
                "icon", d.url(g.getString("icon")), "brand_name", brand == null ? "" : brand.getString("name"),
                "sales", g.getIntValue("sales"), "city", g.getString("city"), "haitao", g.getString("haitao"));
    }

    private static BigDecimal decimal(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new ShopServer.Refused("价格格式错误");
        }
    }

    // ---------------------------------------------------------------- search, categories, detail, collect, cart

    private static void installShopping(ShopServer s, ShopData d) {
        s.route("Shopping/GoodsHotSearch", r -> d.seed.getJSONObject("mall").getJSONArray("hot_search"));
        s.route("Shopping/Keyword", r -> {
            JSONObject info = r.json("info");
            String search = info.getString("search") == null ? "" : info.getString("search").trim();
            String left = info.getString("left_tag") == null ? "" : info.getString("left_tag");
            String right = info.getString("right_tag") == null ? "" : info.getString("right_tag");
            JSONArray keyword = new JSONArray();
            for (Object o : d.list("goods")) {
                String title = ((JSONObject) o).getString("title");
                if (!search.isEmpty() && title.contains(search) && keyword.size() < 10) {
                    keyword.add(ShopData.obj("title", title, "highlight", title.replace(search, left + search + right)));
                }
            }
            return ShopData.obj("keyword", keyword);
        });
        s.route("Shopping/GetGroup", r -> {
            JSONArray out = new JSONArray();
            for (Object o : d.list("goods_groups")) {
                JSONObject g = (JSONObject) o;
                JSONArray children = new JSONArray();
                for (Object c : g.getJSONArray("children")) {
                    JSONObject child = (JSONObject) c;
                    children.add(ShopData.obj("id", String.valueOf(child.getIntValue("id")), "name", child.getString("name"),
                            "img", d.url(child.getString("img")), "brand", false));
                }
                out.add(ShopData.obj("name", g.getString("name"), "img", d.url(g.getString("img")), "_child", children));
            }
            // The brands make a last group; their rows search by brand_id.
            JSONArray brands = new JSONArray();
            for (Object o : d.list("brands")) {
                JSONObject b = (JSONObject) o;
                brands.add(ShopData.obj("id", String.valueOf(b.getIntValue("id")), "name", b.getString("name"),
                        "img", d.url(b.getString("img")), "brand", true));
            }
            if (!brands.isEmpty()) {
                out.add(ShopData.obj("name", "品牌", "img", "", "_child", brands));
            }
            return out;
        });
        s.route("Shopping/particulars", r -> detail(d, r));
        s.route("ShoppingAuth/CollectGoods", r -> {
            ShopData.User u = r.user();
            JSONObject g = goodsOf(d, r.need("spu_id", "商品id异常"));
            u.collectedGoods.add(g.getIntValue("id"));
            return "收藏成功";
        });
        s.route("ShoppingAuth/rmCollectGoods", r -> {
            ShopData.User u = r.user();
            String id = r.need("spu_id", "商品id异常");
            if (!u.collectedGoods.remove(Integer.valueOf(id.trim()))) {
                throw new ShopServer.Refused("未收藏该商品");
            }
            // An empty list: the collection list reads this answer as DataArrEntity (data: List<Boolean>).
            return new com.alibaba.fastjson.JSONArray();
        });

        s.route("ShoppingAuth/AddToShoppingCart", r -> {
            ShopData.User u = r.user();
            JSONObject g = goodsOf(d, r.need("spu_id", "商品id异常"));
            String skuIndex = r.str("sku_index") == null ? "" : r.str("sku_index");
            JSONObject sku = sku(g, skuIndex);
            int num = r.intParam("num", 1);
            if (num < 1) {
                throw new ShopServer.Refused("数量有误");
            }
            JSONObject row = null;
            for (JSONObject c : d.cartItems) {
                if (c.getIntValue("user_id") == u.id && c.getIntValue("spu_id") == g.getIntValue("id")
                        && skuIndex.equals(c.getString("sku_index"))) {
                    row = c;
                }
            }
            int total = num + (row == null ? 0 : row.getIntValue("num"));
            checkNum(g, sku, total);
            if (row == null) {
                row = ShopData.obj("id", d.nextCartId++, "user_id", u.id, "spu_id", g.getIntValue("id"),
                        "sku_index", skuIndex, "num", 0, "time", ShopData.now());
                d.cartItems.add(0, row);
            }
            row.put("num", total);
            return "添加成功";
        });
        s.route("ShoppingAuth/GetShoppingCart", r -> {
            ShopData.User u = r.user();
            JSONArray list = new JSONArray();
            for (JSONObject c : ShopData.page(cart(d, u), r.intParam("page", 1), 10)) {
                list.add(cartRow(d, c).fluentPut("is_vip", isVip(u)));
            }
            return ShopData.obj("is_vip", isVip(u) ? 1 : 0, "openVipH5Url", openVipUrl(d), "data", list);
        });
        s.route("ShoppingAuth/setShoppingCart", r -> {
            ShopData.User u = r.user();
            JSONObject c = cartRowOf(d, u, r.need("ShoppingCartId", "购物车id异常"));
            int num = r.intParam("num", 0);
            JSONObject g = d.goods(c.get("spu_id"));
            checkNum(g, sku(g, c.getString("sku_index")), num);
            c.put("num", num);
            JSONArray ok = new JSONArray();
            ok.add(true);
            return ok;
        });
        s.route("ShoppingAuth/rmShoppingCart", r -> {
            ShopData.User u = r.user();
            List<JSONObject> gone = new ArrayList<>();
            for (String id : r.need("ids", "请选择需要删除的商品").split(",")) {
                gone.add(cartRowOf(d, u, id));
            }
            d.cartItems.removeAll(gone);
            return "删除成功";
        });
    }

    /** Shopping/particulars: the goods with its specs and skus, and the user's cart count, collection and VIP flag. */
    private static JSONObject detail(ShopData d, ShopServer.Request r) {
        JSONObject g = goodsOf(d, r.need("id", "商品id异常"));
        ShopData.User u = r.optUser();
        JSONObject rules = rules(d);
        JSONArray specs = g.getJSONArray("specs");
        JSONArray keys = new JSONArray();
        JSONArray values = new JSONArray();
        for (Object o : specs) {
            keys.add(((JSONObject) o).getString("name"));
            values.add(((JSONObject) o).getJSONArray("values"));
        }
        JSONArray images = new JSONArray();
        for (Object o : g.getJSONArray("images")) {
            images.add(d.url((String) o));
        }
        JSONObject params = new JSONObject(true);
        for (Object o : g.getJSONArray("params")) {
            params.put(((JSONObject) o).getString("key"), ((JSONObject) o).getString("value"));
        }
        String id = String.valueOf(g.getIntValue("id"));
        JSONObject spu = ShopData.obj("id", id, "title", g.getString("title"), "sub_title", g.getString("sub_title"),
                "pay_type", g.getString("pay_type"), "price", g.getString("price"), "vip_price", g.getString("vip_price"),
                "first_picture", d.url(g.getString("first_picture")), "images", images.toJSONString(),
                "sales", String.valueOf(g.getIntValue("sales")), "haitao", g.getString("haitao"),
                "params", params.isEmpty() ? "" : params.toJSONString(), "multiattribute", specs.isEmpty() ? "0" : "1",
                "sku_key", keys.toJSONString(), "sku_value", values.toJSONString());
        JSONArray skus = new JSONArray();
        for (Object o : g.getJSONArray("skus")) {
            JSONObject sku = (JSONObject) o;
            skus.add(skuItem(d, g, sku.getString("index"), sku.getString("price"), sku.getString("vip_price")));
        }
        // A flash sale (asked by ms other than 0): its end in seconds and its own sku prices, for members too.
        JSONObject secKill = r.intParam("ms", 0) != 0 ? g.getJSONObject("sec_kill") : null;
        JSONArray secKillInfo = new JSONArray();
        JSONArray secKillSkus = new JSONArray();
        if (secKill != null) {
            secKillInfo.add(ShopData.obj("stop_timestamp", seconds(secKill.getString("stop_time"))));
            for (Object o : secKill.getJSONArray("skus")) {
                JSONObject sku = (JSONObject) o;
                secKillSkus.add(skuItem(d, g, sku.getString("index"), sku.getString("price"), sku.getString("price")));
            }
        }
        JSONArray activity = new JSONArray();
        if (g.getString("activity") != null) {
            activity.add(ShopData.obj("name", g.getString("activity")));
        }
        int inCart = 0;
        if (u != null) {
            for (JSONObject c : cart(d, u)) {
                inCart += c.getIntValue("num");
            }
        }
        JSONArray guarantee = new JSONArray();
        for (Object o : rules.getJSONArray("guarantee")) {
            guarantee.add(ShopData.obj("name", o));
        }
        return ShopData.obj("spu", spu, "sku", skus, "sec_kill_info", secKillInfo, "sec_kill_sku", secKillSkus,
                "productDetailsUrl", d.url("h5/goods?id=" + id), "shopping_cart_quantity", inCart,
                "collection", u != null && u.collectedGoods.contains(g.getIntValue("id")) ? 1 : 0,
                "user_is_vip", isVip(u) ? 1 : 0, "icon", d.url(g.getString("icon")), "ratio", rules.getString("ratio"),
                "details", g.getString("details"), "guarantee", guarantee, "activity", activity,
                "place_dispatch", g.getString("city"), "openVipH5Url", openVipUrl(d));
    }

    private static JSONObject skuItem(ShopData d, JSONObject g, String index, String price, String vipPrice) {
        return ShopData.obj("spu_id", String.valueOf(g.getIntValue("id")), "sku_index", index, "price", price,
                "vip_price", vipPrice, "sku_zh", skuName(g, index), "image", d.url(g.getString("first_picture")),
                "multiattribute", "1");
    }

    /** A seed time "yyyy-MM-dd HH:mm:ss" in seconds since 1970. */
    private static long seconds(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000L;
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("bad seed time " + time, e);
        }
    }

    /** The seed's mall rules: ratio, guarantee, open_vip_url, after-sale reasons and texts, merchant, couriers. */
    static JSONObject rules(ShopData d) {
        JSONObject o = d.seed.getJSONObject("mall_rules");
        return o == null ? new JSONObject() : o;
    }

    static String openVipUrl(ShopData d) {
        return d.url(rules(d).getString("open_vip_url"));
    }

    static boolean isVip(ShopData.User u) {
        return u != null && (u.vip != 0 || u.superVip != 0);
    }

    static JSONObject goodsOf(ShopData d, String id) {
        JSONObject g = d.goods(id);
        if (g == null) {
            throw new ShopServer.Refused("商品不存在或已下架");
        }
        return g;
    }

    /** The goods' sku with that index ("0", "1|0"...), or null for goods without specs (index ""); refuses otherwise. */
    static JSONObject sku(JSONObject g, String index) {
        JSONArray skus = g.getJSONArray("skus");
        if (skus.isEmpty()) {
            if (index != null && !index.isEmpty()) {
                throw new ShopServer.Refused("商品规格不存在");
            }
            return null;
        }
        JSONObject sku = ShopData.byId(skus, "index", index == null || index.isEmpty() ? null : index);
        if (sku == null) {
            throw new ShopServer.Refused("请选择商品规格");
        }
        return sku;
    }

    /** The spec values an index names, e.g. "曜石黑" for "0", joined by a space for several spec groups. */
    static String skuName(JSONObject g, String index) {
        JSONArray specs = g.getJSONArray("specs");
        if (index == null || index.isEmpty() || specs.isEmpty()) {
            return null;
        }
        String[] parts = index.split("\\|");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length && i < specs.size(); i++) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(specs.getJSONObject(i).getJSONArray("values").getString(Integer.parseInt(parts[i])));
        }
        return sb.toString();
    }

    /** Quantity rules of a cart row or order line: 1..99 and at most the sku's stock. */
    static void checkNum(JSONObject g, JSONObject sku, int num) {
        if (num < 1 || num > 99) {
            throw new ShopServer.Refused("数量须在1到99之间");
        }
        if (sku != null && num > sku.getIntValue("stock")) {
            throw new ShopServer.Refused("库存不足");
        }
    }

    /** Unit price of a goods (or its sku) for the user: a live flash sale's price, else the VIP price for VIP users. */
    static BigDecimal unitPrice(JSONObject g, JSONObject sku, boolean vip) {
        JSONObject secKill = g.getJSONObject("sec_kill");
        if (sku != null && secKill != null && seconds(secKill.getString("stop_time")) * 1000 > System.currentTimeMillis()) {
            for (Object o : secKill.getJSONArray("skus")) {
                if (sku.getString("index").equals(((JSONObject) o).getString("index"))) {
                    return new BigDecimal(((JSONObject) o).getString("price"));
                }
            }
        }
        JSONObject from = sku == null ? g : sku;
        return new BigDecimal(from.getString(vip ? "vip_price" : "price"));
    }

    /** The user's cart rows, newest first. */
    static List<JSONObject> cart(ShopData d, ShopData.User u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : d.cartItems) {
            if (c.getIntValue("user_id") == u.id) {
                out.add(c);
            }
        }
        return out;
    }

    static JSONObject cartRowOf(ShopData d, ShopData.User u, String id) {
        for (JSONObject c : cart(d, u)) {
            if (String.valueOf(c.getIntValue("id")).equals(id.trim())) {
                return c;
            }
        }
        throw new ShopServer.Refused("购物车商品不存在");
    }

    /** A cart row as the cart list shows it (CartListBean.DataBeanX.DataBean). */
    private static JSONObject cartRow(ShopData d, JSONObject c) {
        JSONObject g = d.goods(c.get("spu_id"));
        String index = c.getString("sku_index");
        JSONObject sku = index.isEmpty() ? null : ShopData.byId(g.getJSONArray("skus"), "index", index);
        JSONObject from = sku == null ? g : sku;
        return ShopData.obj("id", c.getIntValue("id"), "spu_id", String.valueOf(g.getIntValue("id")),
                "title", g.getString("title"), "first_picture", d.url(g.getString("first_picture")),
                "pay_type", g.getString("pay_type"), "price", from.getString("price"),
                "vip_price", Double.parseDouble(from.getString("vip_price")), "num", c.getIntValue("num"),
                "haitao", g.getString("haitao"), "time", c.getString("time"), "spu_status", "1", "sku_status", "1",
                "valid", "1", "sku_index", index, "sku_zh", skuName(g, index),
                "sku_image", d.url(g.getString("first_picture")), "multiattribute", sku == null ? "0" : "1");
    }
}
