// Part of the shop server stand-in (see ShopServer): home page and local stores, weather, agreements and the
// discover tab's articles and store hall, all built from the seed file.
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ContentApi {
    private ContentApi() {
    }

    static void install(ShopServer s, ShopData d) {
        s.route("App/Protocol", r -> {
            String index = r.need("index", "缺少协议名称");
            JSONObject p = d.seed.getJSONObject("protocols").getJSONObject(index);
            if (p == null) {
                throw new ShopServer.Refused("协议不存在");
            }
            return ShopData.obj("title", p.getString("title"), "url", d.url("h5/protocol?index=" + index));
        });
        s.route("App/weather", r -> {
            JSONObject city = city(d, r);
            return ShopData.obj("city", city.getString("name"), "temp", city.getString("temp"));
        });
        s.route("Page/index1", r -> index1(d));
        s.route("Page/store/recommend", r -> {
            List<JSONObject> stores = new ArrayList<>();
            for (Object o : d.list("stores")) {
                stores.add((JSONObject) o);
            }
            // Open stores first, then by recommendation weight and sales.
            stores.sort(Comparator.<JSONObject>comparingInt(x -> -x.getIntValue("status"))
                    .thenComparingInt(x -> -x.getIntValue("recommend"))
                    .thenComparingInt(x -> -x.getIntValue("sales")));
            String cityId = r.str("city_id");
            if (cityId != null) {
                stores.removeIf(x -> !cityId.equals(x.getString("city_id")));
            }
            JSONArray list = new JSONArray();
            for (JSONObject st : ShopData.page(stores, r.intParam("page", 1), r.intParam("limit", 10))) {
                list.add(storeItem(d, st, r));
            }
            return ShopData.obj("list", list, "total", stores.size());
        });
        s.route("Page/reHall", r -> {
            List<JSONObject> hall = new ArrayList<>();
            for (Object o : d.list("stores")) {
                JSONObject st = (JSONObject) o;
                if (st.getBooleanValue("hall")) {
                    hall.add(ShopData.obj("store_id", st.getIntValue("id"), "store_name", st.getString("store_name"),
                            "description", st.getString("description"), "logo", d.url(st.getString("logo"))));
                }
            }
            return ShopData.obj("list", ShopData.page(hall, r.intParam("page", 1), r.intParam("limit", 10)),
                    "total", hall.size());
        });
        s.route("Page/article", r -> {
            List<JSONObject> articles = new ArrayList<>();
            for (Object o : d.list("articles")) {
                articles.add(article(d, (JSONObject) o));
            }
            return ShopData.obj("list", ShopData.page(articles, r.intParam("page", 1), r.intParam("limit", 20)),
                    "total", articles.size());
        });
        s.route("Page/authorityArticle", r -> {
            List<JSONObject> articles = new ArrayList<>();
            for (Object o : d.list("official_articles")) {
                JSONObject a = (JSONObject) o;
                articles.add(ShopData.obj("id", a.getIntValue("id"), "article_title", a.getString("article_title"),
                        "description", a.getString("description"), "images", d.url(a.getString("images")),
                        "url", d.url("h5/article?id=" + a.getIntValue("id"))));
            }
            return ShopData.obj("list", ShopData.page(articles, r.intParam("page", 1), r.intParam("limit", 10)),
                    "total", articles.size());
        });

        // ---- Local-store discovery: city list, store search and the category pages (store_search in the seed).
        s.route("App/getCity", r -> cities(d));
        s.route("Page/getCateHotKeywords", r -> ShopData.obj("list",
                keywords(d.seed.getJSONObject("store_search").getJSONArray("hot_keywords"), Integer.MAX_VALUE)));
        s.route("Page/store/list", r -> ShopData.obj("list", storeList(d, r), "banner", new JSONArray()));
        s.route("Page/getDataByCateID", r -> cateData(d, r));
    }

    /** The city named by city_id (or city name) in the call, else the seed's default city. */
    static JSONObject city(ShopData d, ShopServer.Request r) {
        JSONArray cities = d.seed.getJSONObject("regions").getJSONArray("cities");
        String id = r.str("city_id");
        String name = r.str("city");
        JSONObject fallback = cities.getJSONObject(0);
        for (Object o : cities) {
            JSONObject c = (JSONObject) o;
            if (id != null && id.equals(c.getString("city_id"))) {
                return c;
            }
            if (name != null && (name.equals(c.getString("name")) || c.getString("name").startsWith(name))) {
                return c;
            }
            if (c.getBooleanValue("default")) {
                fallback = c;
            }
        }
        if (id != null || name != null) {
            throw new ShopServer.Refused("暂不支持该城市");
        }
        return fallback;
    }

    private static JSONObject index1(ShopData d) {
        JSONObject home = d.seed.getJSONObject("home");
        JSONArray tiles = new JSONArray();
        JSONArray menu = new JSONArray();
        for (Object o : d.list("store_categories")) {
            JSONObject cate = (JSONObject) o;
            tiles.add(ShopData.obj("url", d.url(cate.getString("icon")), "name", cate.getString("cate_name"),
                    "click_type", 14, "parameter", ShopData.obj("template_id", cate.getString("template_id"),
                            "cate_id", String.valueOf(cate.getIntValue("id"))).toJSONString()));
            for (Object c : cate.getJSONArray("children")) {
                JSONObject child = (JSONObject) c;
                // Sub-categories open the store search of that category (template 3).
                menu.add(ShopData.obj("url", d.url(child.getString("icon")), "name", child.getString("cate_name"),
                        "click_type", 14, "parameter", ShopData.obj("template_id", "3",
                                "cate_id", String.valueOf(child.getIntValue("id"))).toJSONString()));
            }
        }
        JSONArray news = new JSONArray();
        for (Object o : d.list("notices")) {
            JSONObject n = (JSONObject) o;
            news.add(ShopData.obj("id", n.getIntValue("id"), "title", n.getString("title")));
        }
        return ShopData.obj(
                "index_1", ShopData.obj("data", d.clickItems(home.getJSONArray("banners"))),
                "index_2", ShopData.obj("data", tiles),
                "Slide_Menu", ShopData.obj("data", menu),
                "index_3", ShopData.obj("data", news),
                "index_4", ShopData.obj("data", d.clickItems(home.getJSONArray("vip"))),
                "index_5", ShopData.obj("data", d.clickItems(home.getJSONArray("activities"))),
                "index_6", ShopData.obj("data", d.clickItems(home.getJSONArray("hot"))));
    }

    /** A store as the store lists carry it; distance (metres) only when the call gives lat and lon. */
    static JSONObject storeItem(ShopData d, JSONObject st, ShopServer.Request r) {
        JSONObject cate = d.storeCategory(st.get("cate_id"));
        JSONObject o = ShopData.obj("id", st.getIntValue("id"), "store_name", st.getString("store_name"),
                "logo", d.url(st.getString("logo")), "sales", st.getIntValue("sales"),
                "average", st.getString("average"), "cate_id", st.getIntValue("cate_id"),
                "cate_name", cate == null ? "" : cate.getString("cate_name"), "status", st.getIntValue("status"),
                "latitude", st.getString("latitude"), "longitude", st.getString("longitude"),
                "address", st.getJSONArray("address"), "description", st.getString("description"));
        JSONObject event = st.getJSONObject("event");
        if (event != null) {
            JSONObject p = d.storeProduct(event.get("product_id"));
            if (p != null) {
                o.put("event", ShopData.obj("type", event.getIntValue("type"),
                        "product", ShopData.obj("id", p.getIntValue("id"), "product_name", p.getString("product_name"))));
            }
        }
        String lat = r.str("lat");
        String lon = r.str("lon") != null ? r.str("lon") : r.str("lng");
        if (lat != null && lon != null) {
            try {
                o.put("distance", Math.round(distance(Double.parseDouble(lat), Double.parseDouble(lon),
                        st.getDoubleValue("latitude"), st.getDoubleValue("longitude"))));
            } catch (NumberFormatException ignored) {
                // no distance for unreadable coordinates
            }
        }
        return o;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static JSONObject article(ShopData d, JSONObject a) {
        JSONObject st = d.store(a.get("store_id"));
        JSONArray address = st.getJSONArray("address");
        StringBuilder where = new StringBuilder();
        for (int i = 1; i < address.size(); i++) {
            where.append(address.getString(i));
        }
        JSONObject o = ShopData.obj("article_id", a.getIntValue("article_id"), "article_type", a.getIntValue("article_type"),
                "store_id", st.getIntValue("id"), "store_name", st.getString("store_name"),
                "logo", d.url(st.getString("logo")), "store_address", where.toString());
        if (a.getIntValue("article_type") == 1) {
            JSONArray products = new JSONArray();
            for (Object id : a.getJSONArray("product_ids")) {
                JSONObject p = d.storeProduct(id);
                products.add(ShopData.obj("id", p.getIntValue("id"), "logo", d.url(p.getString("logo")),
                        "product_name", p.getString("product_name"), "vip_price", p.getString("vip_price"),
                        "price", p.getString("price")));
            }
            o.put("product", products);
        } else {
            o.put("article_images", d.url(a.getString("article_images")));
        }
        return o;
    }
    /** Cities grouped by initial (A-Z), and the hot ones. */
    private static JSONObject cities(ShopData d) {
        java.util.TreeMap<String, JSONArray> groups = new java.util.TreeMap<>();
        JSONArray hot = new JSONArray();
        for (Object o : d.seed.getJSONObject("regions").getJSONArray("cities")) {
            JSONObject c = (JSONObject) o;
            JSONObject city = ShopData.obj("name", c.getString("name"), "id", c.getString("city_id"),
                    "city_id", c.getString("city_id"), "province_id", c.getString("province_id"));
            groups.computeIfAbsent(c.getString("initial"), k -> new JSONArray()).add(city);
            if (c.getBooleanValue("hot")) {
                hot.add(city);
            }
        }
        JSONArray all = new JSONArray();
        for (java.util.Map.Entry<String, JSONArray> e : groups.entrySet()) {
            all.add(ShopData.obj("initial", e.getKey(), "list", e.getValue()));
        }
        return ShopData.obj("all", all, "hot", hot);
    }

    private static JSONArray keywords(JSONArray words, int limit) {
        JSONArray out = new JSONArray();
        for (int i = 0; words != null && i < words.size() && i < limit; i++) {
            out.add(ShopData.obj("keywords", words.getString(i)));
        }
        return out;
    }

    /**
     * Stores of a category (a top category takes in its children) whose name, description, tags, category or
     * products hold the keywords, sorted by sort_type: 1 / 2 sales high-low / low-high, 3 / 4 average spend
     * low-high / high-low, 5 nearest (with lat and lon in the call; else the recommendation order).
     */
    private static List<JSONObject> storeList(ShopData d, ShopServer.Request r) {
        String cateId = r.str("cate_id");
        JSONObject cate = cateId == null ? null : d.storeCategory(cateId);
        if (cateId != null && cate == null) {
            throw new ShopServer.Refused("分类不存在");
        }
        String words = r.str("keywords");
        List<JSONObject> stores = new ArrayList<>();
        for (Object o : d.list("stores")) {
            JSONObject st = (JSONObject) o;
            if (cate != null && !inCategory(cate, st.getIntValue("cate_id"))) {
                continue;
            }
            if (words != null && !matches(d, st, words)) {
                continue;
            }
            stores.add(storeItem(d, st, r));
        }
        Comparator<JSONObject> recommended = Comparator.<JSONObject>comparingInt(x -> -x.getIntValue("status"))
                .thenComparingInt(x -> -d.store(x.get("id")).getIntValue("recommend"))
                .thenComparingInt(x -> -x.getIntValue("sales"));
        Comparator<JSONObject> sales = Comparator.comparingInt(x -> x.getIntValue("sales"));
        Comparator<JSONObject> average = Comparator.comparingDouble(x -> x.getDoubleValue("average"));
        switch (r.intParam("sort_type", 5)) {
            case 1:
                stores.sort(sales.reversed());
                break;
            case 2:
                stores.sort(sales);
                break;
            case 3:
                stores.sort(average);
                break;
            case 4:
                stores.sort(average.reversed());
                break;
            default:
                stores.sort(stores.stream().allMatch(x -> x.containsKey("distance"))
                        ? Comparator.comparingLong(x -> x.getLongValue("distance")) : recommended);
                break;
        }
        return ShopData.page(stores, r.intParam("page", 1), r.intParam("limit", 10));
    }

    private static boolean inCategory(JSONObject cate, int storeCateId) {
        if (cate.getIntValue("id") == storeCateId) {
            return true;
        }
        JSONArray children = cate.getJSONArray("children");
        return children != null && ShopData.byId(children, "id", storeCateId) != null;
    }

    private static boolean matches(ShopData d, JSONObject st, String words) {
        JSONObject cate = d.storeCategory(st.get("cate_id"));
        StringBuilder text = new StringBuilder(st.getString("store_name")).append(' ').append(st.getString("description"))
                .append(' ').append(st.getJSONArray("tag")).append(' ').append(cate == null ? "" : cate.getString("cate_name"));
        for (Object p : st.getJSONArray("products")) {
            text.append(' ').append(((JSONObject) p).getString("product_name"));
        }
        for (String w : words.trim().split("\\s+")) {
            if (!text.toString().contains(w)) {
                return false;
            }
        }
        return true;
    }

    /** A category page (template 1 food, 2 beauty): child categories, banners, hot keywords, activities. */
    private static JSONObject cateData(ShopData d, ShopServer.Request r) {
        String cateId = r.need("cate_id", "缺少分类");
        JSONObject cate = d.storeCategory(cateId);
        if (cate == null) {
            throw new ShopServer.Refused("分类不存在");
        }
        JSONObject page = d.seed.getJSONObject("store_search").getJSONObject("category_pages").getJSONObject(cateId);
        if (page == null) {
            page = new JSONObject();
        }
        JSONArray children = new JSONArray();
        if (cate.getJSONArray("children") != null) {
            for (Object o : cate.getJSONArray("children")) {
                JSONObject c = (JSONObject) o;
                children.add(ShopData.obj("id", String.valueOf(c.getIntValue("id")), "icon", d.url(c.getString("icon")),
                        "cate_name", c.getString("cate_name")));
            }
        }
        JSONArray banners = new JSONArray();
        for (Object o : d.clickItems(page.getJSONArray("banners"))) {
            JSONObject b = (JSONObject) o;
            banners.add(ShopData.obj("click_type", b.getIntValue("click_type"), "params", b.getString("parameter"),
                    "image", b.getString("url")));
        }
        JSONArray activities = new JSONArray();
        if (page.getJSONArray("activities") != null) {
            for (Object o : page.getJSONArray("activities")) {
                JSONObject a = (JSONObject) o;
                JSONArray products = new JSONArray();
                for (Object id : a.getJSONArray("product_ids")) {
                    JSONObject p = d.storeProduct(id);
                    int storeId = 0;
                    for (Object so : d.list("stores")) {
                        if (ShopData.byId(((JSONObject) so).getJSONArray("products"), "id", id) != null) {
                            storeId = ((JSONObject) so).getIntValue("id");
                        }
                    }
                    products.add(ShopData.obj("price", p.getString("price"), "product_name", p.getString("product_name"),
                            "logo", d.url(p.getString("logo")), "store_id", storeId));
                }
                activities.add(ShopData.obj("title", a.getString("title"), "subtitle", a.getString("subtitle"),
                        "productList", products));
            }
        }
        return ShopData.obj(
                "childCate", ShopData.obj("art_title", page.getString("art_title"),
                        "active_art_title", page.getString("active_art_title"), "bg", d.url(page.getString("bg")),
                        "list", children),
                "banner", ShopData.obj("list", banners),
                "hotKeywords", ShopData.obj("list", keywords(page.getJSONArray("keywords"), r.intParam("hot_limit", 5))),
                "huodong", ShopData.obj("list", activities));
    }
}
