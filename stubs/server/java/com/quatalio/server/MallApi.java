// Part of the shop server stand-in (see ShopServer): the points mall — its home page and the goods lists
// (by group, brand, keyword, price range, recommended), built from the seed file's goods.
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
}
