// Part of the shop server stand-in (see ShopServer): the region lists (province, city, county, town from the seed's
// "regions") and the user's shipping addresses — list, add, edit, set default, delete.
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * An address as the app reads it (AddressBean.DataEntityX.DataEntity): id, province, city, county, town (region ids,
 * also as province_id ... town_id), their names province_zh ... town_zh, detailed, name, phone, note, time and def
 * ("1" for the default address). The list answers the default address first, then the newest.
 */
final class AddressApi {
    private AddressApi() {
    }

    static void install(ShopServer s, ShopData d) {
        s.route("App/Province", r -> regions(d, "provinces", null, null));
        s.route("App/City", r -> regions(d, "cities", "province_id", parent(d, r, "Province_id", "provinces", "province_id")));
        s.route("App/County", r -> regions(d, "counties", "city_id", parent(d, r, "City_id", "cities", "city_id")));
        s.route("App/Town", r -> regions(d, "towns", "county_id", parent(d, r, "County_id", "counties", "county_id")));

        s.route("Auth/ShoppingAddress", r -> {
            ShopData.User u = r.user();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject a : u.addresses) {
                if ("1".equals(a.getString("def"))) {
                    list.add(0, a);
                } else {
                    list.add(a);
                }
            }
            return ShopData.obj("data", list);
        });
        s.route("Auth/AddShoppingAddress", r -> {
            ShopData.User u = r.user();
            JSONObject a = ShopData.obj("id", d.nextAddressId++);
            fill(d, r, a);
            a.put("time", ShopData.now());
            // The first address becomes the default one.
            a.put("def", u.addresses.isEmpty() ? "1" : "0");
            u.addresses.add(0, a);
            return a;
        });
        s.route("Auth/updateShopAddress", r -> {
            JSONObject a = address(r.user(), r.str("id"));
            fill(d, r, a);
            return a;
        });
        s.route("Auth/SetDefShoppingAddress", r -> {
            ShopData.User u = r.user();
            JSONObject a = address(u, r.str("shopAddressId"));
            for (JSONObject other : u.addresses) {
                other.put("def", other == a ? "1" : "0");
            }
            return "设置成功";
        });
        s.route("Auth/DelShoppingAddress", r -> {
            ShopData.User u = r.user();
            String ids = r.need("ShoppingAddressList", "请选择要删除的地址");
            List<JSONObject> gone = new ArrayList<>();
            for (String id : ids.split(",")) {
                gone.add(address(u, id));
            }
            boolean hadDefault = false;
            for (JSONObject a : gone) {
                hadDefault |= "1".equals(a.getString("def"));
                u.addresses.remove(a);
            }
            // The newest remaining address takes over as default.
            if (hadDefault && !u.addresses.isEmpty()) {
                u.addresses.get(0).put("def", "1");
            }
            return "删除成功";
        });
    }

    /** The user's address with that id, or a refusal. */
    private static JSONObject address(ShopData.User u, String id) {
        if (id == null) {
            throw new ShopServer.Refused("地址id异常");
        }
        for (JSONObject a : u.addresses) {
            if (String.valueOf(a.get("id")).equals(id.trim())) {
                return a;
            }
        }
        throw new ShopServer.Refused("地址不存在");
    }

    /** Checks and copies the form's fields into the address: the region must be a real chain of the seed's regions. */
    private static void fill(ShopData d, ShopServer.Request r, JSONObject a) {
        String name = r.need("name", "请输入收货人姓名");
        String phone = r.need("phone", "请输入收货人手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new ShopServer.Refused("请输入正确的手机号码");
        }
        String detailed = r.need("detailed", "请输入详细地址");
        JSONObject province = region(d, "provinces", "province_id", r.need("province", "请选择所在地区"), null, null);
        JSONObject city = region(d, "cities", "city_id", r.need("city", "请选择所在地区"), "province_id", province);
        JSONObject county = region(d, "counties", "county_id", r.need("county", "请选择所在地区"), "city_id", city);
        String townId = r.str("town");
        JSONObject town = townId == null ? null : region(d, "towns", "town_id", townId, "county_id", county);
        a.put("province", province.getString("province_id"));
        a.put("city", city.getString("city_id"));
        a.put("county", county.getString("county_id"));
        a.put("town", town == null ? "" : town.getString("town_id"));
        a.put("province_id", a.get("province"));
        a.put("city_id", a.get("city"));
        a.put("county_id", a.get("county"));
        a.put("town_id", a.get("town"));
        a.put("province_zh", province.getString("name"));
        a.put("city_zh", city.getString("name"));
        a.put("county_zh", county.getString("name"));
        a.put("town_zh", town == null ? "" : town.getString("name"));
        a.put("detailed", detailed);
        a.put("name", name);
        a.put("phone", phone);
        a.put("note", r.str("note") == null ? "" : r.str("note"));
    }

    private static JSONObject region(ShopData d, String list, String idKey, String id, String parentKey, JSONObject parent) {
        JSONObject o = ShopData.byId(regionList(d, list), idKey, id);
        if (o == null || parent != null && !o.getString(parentKey).equals(parent.getString(parentKey))) {
            throw new ShopServer.Refused("所在地区有误，请重新选择");
        }
        return o;
    }

    /** The parent id named by the request, checked against the parent list. */
    private static String parent(ShopData d, ShopServer.Request r, String param, String list, String idKey) {
        String id = r.need(param, "缺少参数" + param);
        if (ShopData.byId(regionList(d, list), idKey, id) == null) {
            throw new ShopServer.Refused("地区不存在");
        }
        return id;
    }

    /** Items {xxx_id, name} of a region list, those under the parent when one is given. */
    private static JSONObject regions(ShopData d, String list, String parentKey, String parentId) {
        String idKey = list.equals("provinces") ? "province_id" : list.equals("cities") ? "city_id"
                : list.equals("counties") ? "county_id" : "town_id";
        JSONArray out = new JSONArray();
        for (Object o : regionList(d, list)) {
            JSONObject item = (JSONObject) o;
            if (parentKey == null || parentId.equals(item.getString(parentKey))) {
                out.add(ShopData.obj(idKey, item.getString(idKey), "name", item.getString("name")));
            }
        }
        return ShopData.obj("data", out);
    }

    private static JSONArray regionList(ShopData d, String list) {
        JSONObject regions = d.seed.getJSONObject("regions");
        JSONArray a = regions == null ? null : regions.getJSONArray(list);
        return a == null ? new JSONArray() : a;
    }
}
