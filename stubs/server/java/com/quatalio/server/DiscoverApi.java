// Part of the shop server stand-in (see ShopServer): the content a user reads and keeps — system notices and
// personal messages, the help questions and their search, store sharing, followed stores and the list of collected goods
// (collecting and removing are in MallApi).
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class DiscoverApi {
    private DiscoverApi() {
    }

    static void install(ShopServer s, ShopData d) {
        // System notices, newest first (NoticeBean: data.data[{title, text, content, time}]).
        s.route("App/Notice", r -> {
            List<JSONObject> notices = new ArrayList<>();
            for (Object o : d.list("notices")) {
                JSONObject n = (JSONObject) o;
                notices.add(ShopData.obj("id", n.getIntValue("id"), "title", n.getString("title"),
                        "text", n.getString("text"), "time", n.getString("time"),
                        "content", "<h3>" + n.getString("title") + "</h3><p>" + n.getString("text") + "</p>"));
            }
            notices.sort((a, b) -> b.getString("time").compareTo(a.getString("time")));
            return ShopData.obj("data", ShopData.page(notices, r.intParam("page", 1), r.intParam("size", 10)),
                    "total", notices.size());
        });
        // The user's own messages, newest first; the ones answered count as read.
        s.route("Auth/UserMsg", r -> {
            ShopData.User u = r.user();
            List<JSONObject> mine = new ArrayList<>(u.messages);
            Collections.reverse(mine);
            List<JSONObject> page = ShopData.page(mine, r.intParam("page", 1), r.intParam("size", 10));
            JSONArray out = new JSONArray();
            for (JSONObject m : page) {
                m.put("read", true);
                out.add(ShopData.obj("id", m.getIntValue("id"), "text", m.getString("text"), "time", m.getString("time")));
            }
            return ShopData.obj("data", out, "total", mine.size());
        });
        // Help questions grouped by type; search keeps the questions whose title or answer holds the text.
        s.route("App/HelpData", r -> {
            String search = r.str("search");
            JSONArray groups = new JSONArray();
            for (Object o : d.list("help")) {
                JSONObject g = (JSONObject) o;
                JSONArray found = new JSONArray();
                for (Object q : g.getJSONArray("data")) {
                    JSONObject item = (JSONObject) q;
                    if (search == null || item.getString("title").contains(search) || item.getString("text").contains(search)) {
                        found.add(ShopData.obj("title", item.getString("title"), "text", item.getString("text")));
                    }
                }
                if (!found.isEmpty()) {
                    groups.add(ShopData.obj("type", g.getString("type"), "data", found));
                }
            }
            return groups;
        });
        s.route("Page/shareStore", r -> {
            JSONObject st = d.store(r.need("store_id", "缺少店铺"));
            if (st == null) {
                throw new ShopServer.Refused("店铺不存在");
            }
            return ShopData.obj("store_name", st.getString("store_name"), "description", st.getString("description"),
                    "logo", d.url(st.getString("logo")), "link", d.url("h5/store?id=" + st.getIntValue("id")));
        });
        // Follows the store, or stops following it: msg 1 followed, 2 no longer followed.
        s.route("Page/subscribeStore", r -> {
            ShopData.User u = r.user();
            JSONObject st = d.store(r.need("store_id", "缺少店铺"));
            if (st == null) {
                throw new ShopServer.Refused("店铺不存在");
            }
            int id = st.getIntValue("id");
            if (u.followedStores.remove(id)) {
                return ShopData.obj("msg", 2);
            }
            u.followedStores.add(id);
            return ShopData.obj("msg", 1);
        });
        // Followed stores, the latest first (AttentionEntity: [{id, store_name, logo, address[]}]).
        s.route("Page/mineSub", r -> {
            ShopData.User u = r.user();
            List<JSONObject> stores = new ArrayList<>();
            for (Integer id : u.followedStores) {
                JSONObject st = d.store(id);
                if (st != null) {
                    stores.add(0, ShopData.obj("id", id, "store_name", st.getString("store_name"),
                            "logo", d.url(st.getString("logo")), "address", st.getJSONArray("address")));
                }
            }
            return ShopData.page(stores, r.intParam("page", 1), r.intParam("limit", 10));
        });
        // Collected goods, the latest first (CollectionEntity: [{id, title, first_picture}]).
        s.route("ShoppingAuth/CollectGoodsList", r -> {
            ShopData.User u = r.user();
            List<JSONObject> goods = new ArrayList<>();
            for (Integer id : u.collectedGoods) {
                JSONObject g = d.goods(id);
                if (g != null) {
                    goods.add(0, ShopData.obj("id", id, "title", g.getString("title"),
                            "first_picture", d.url(g.getString("first_picture")), "price", g.getString("price")));
                }
            }
            return ShopData.page(goods, r.intParam("page", 1), r.intParam("size", 10));
        });
    }

    /** Adds a personal message for the user (read by Auth/UserMsg). */
    static void message(ShopData.User u, String text) {
        u.messages.add(ShopData.obj("id", u.messages.size() + 1, "text", text, "time", ShopData.now(), "read", false));
    }
}
