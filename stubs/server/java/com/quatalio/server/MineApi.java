// Part of the shop server stand-in (see ShopServer): the mine tab's page info, and the small web pages the app
// opens (agreements, official articles, points and team pages) under h5/.
package com.quatalio.server;

import com.alibaba.fastjson.JSONObject;

final class MineApi {
    private MineApi() {
    }

    static void install(ShopServer s, ShopData d) {
        s.route("page/MyPageInfo", r -> {
            JSONObject mine = d.seed.getJSONObject("mine_page");
            JSONObject o = ShopData.obj("serviceUrl", mine.getString("serviceUrl"), "service", mine.getString("service"),
                    "integral_url", d.url("h5/integral"), "team_url", d.url("h5/team"),
                    "storeAppDownload", d.url("h5/page?name=store_app"),
                    "notAuth", ShopData.obj("top_img", ad(d, mine.getJSONObject("top_img")),
                            "bottom_img", ad(d, mine.getJSONObject("bottom_img"))));
            ShopData.User u = r.optUser();
            if (u != null) {
                int unread = 0;
                for (JSONObject m : u.messages) {
                    if (!m.getBooleanValue("read")) {
                        unread++;
                    }
                }
                o.put("auth", ShopData.obj("UnreadInformation", unread, "bankNum", u.banks.size(),
                        "ProductCollectionNum", u.collectedGoods.size(), "FavoriteMerchantNum", u.followedStores.size()));
            }
            return o;
        });
    }

    private static JSONObject ad(ShopData d, JSONObject seedItem) {
        JSONObject o = d.clickItem(seedItem);
        o.put("ad", seedItem.getString("ad"));
        o.put("sort", seedItem.getIntValue("sort"));
        return o;
    }

    /** The web page at h5/NAME, or null when there is none. */
    static String page(ShopData d, String name, ShopServer.Request r) {
        switch (name) {
            case "protocol": {
                JSONObject p = d.seed.getJSONObject("protocols").getJSONObject(String.valueOf(r.str("index")));
                return p == null ? null : html(p.getString("title"), p.getString("html"));
            }
            case "article": {
                JSONObject a = ShopData.byId(d.list("official_articles"), "id", r.str("id"));
                return a == null ? null : html(a.getString("article_title"), a.getString("html"));
            }
            case "page": {
                JSONObject p = d.seed.getJSONObject("pages").getJSONObject(String.valueOf(r.str("name")));
                return p == null ? null : html(p.getString("title"), p.getString("html"));
            }
            case "store": {
                JSONObject st = d.store(r.str("id"));
                return st == null ? null : html(st.getString("store_name"), "<p>" + st.getString("description") + "</p>");
            }
            case "integral": {
                ShopData.User u = r.optUser();
                return html("我的积贝", u == null ? "<p>请先登录</p>"
                        : "<p>积贝余额：<b id='money_2'>" + ShopData.money(u.money2) + "</b></p>");
            }
            case "team": {
                ShopData.User u = r.optUser();
                if (u == null) {
                    return html("我的粉丝", "<p>请先登录</p>");
                }
                StringBuilder sb = new StringBuilder();
                int n = 0;
                for (ShopData.User f : d.users.values()) {
                    if (f.inviterId == u.id) {
                        n++;
                        sb.append("<li>").append(f.phone, 0, 3).append("****").append(f.phone.substring(7))
                                .append(' ').append(f.time).append("</li>");
                    }
                }
                return html("我的粉丝", "<p>我的邀请码：<b>" + u.inviteCode + "</b></p><p>粉丝人数：<b id='fans'>" + n
                        + "</b></p><ul>" + sb + "</ul>");
            }
            default:
                return null;
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'>"
                + "<meta name='viewport' content='width=device-width,initial-scale=1'><title>" + title
                + "</title></head><body>" + body + "</body></html>";
    }
}
