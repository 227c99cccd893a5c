// Part of the shop server stand-in (see ShopServer): merchant entry — the industries one can apply under (seed key
// "entry"), the user's store application (its region checked against the seed's "regions", whose lists AddressApi
// serves), its status and cancelling.
// An application is kept per user as {id, uid, status 2 waiting | 1 approved | 3 rejected, remark, cate_id,
// cate_name, real_name, id_card, store_name, contact_person, contact_phone, address_1..5, address (names),
// yingye_number, xieyi_img, the licence images the industry requires, time}. No application: status 0.
// Applications are reviewed by the platform, outside the app: tests do it with review(...).
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class EntryApi {
    private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}|0\\d{2,3}-?\\d{7,8}");
    /** The licence images an industry may require, with the name the refusal gives. */
    private static final String[][] LICENCES = {
            {"yingye_img", "营业执照"}, {"weisheng_img", "卫生许可证"}, {"yiliao_img", "医疗机构执业许可证"},
            {"xiaofang_img", "消防检查合格证"}, {"tezhong_img", "特种行业许可证"}, {"shuiwu_img", "税务登记证"}};
    private static final Map<ShopServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private static final class State {
        final ShopData d;
        final Map<Integer, JSONObject> applications = new HashMap<>();
        int nextId = 1;

        State(ShopData d) {
            this.d = d;
        }
    }

    private EntryApi() {
    }

    static void install(ShopServer s, ShopData d) {
        State st = new State(d);
        STATES.put(s, st);
        JSONObject entry = d.seed.getJSONObject("entry");
        JSONObject regions = d.seed.getJSONObject("regions");

        s.route("Page/mineStoreApplication", r -> {
            ShopData.User u = r.user();
            JSONObject a = st.applications.get(u.id);
            if (a == null) {
                return ShopData.obj("status", 0, "info", null);
            }
            return ShopData.obj("status", a.getIntValue("status"), "info", ShopData.obj("id", a.get("id"),
                    "cate_name", a.getString("cate_name"), "store_name", a.getString("store_name"),
                    "remark", a.getString("remark"), "time", a.getString("time")));
        });

        s.route("Page/ruZhuXinXi", r -> {
            JSONArray cates = new JSONArray();
            for (Object o : entry.getJSONArray("cates")) {
                JSONObject c = (JSONObject) o;
                JSONArray children = c.getJSONArray("children");
                cates.add(cate(d, c, children != null && !children.isEmpty()));
            }
            return ShopData.obj("cate", cates, "xieyi", d.url(entry.getString("xieyi")),
                    "daishou", d.url(entry.getString("daishou")), "qrcode", d.url(entry.getString("qrcode")),
                    "kefu_phone", entry.getString("kefu_phone"));
        });

        s.route("Page/secondaryCate", r -> {
            JSONObject parent = ShopData.byId(entry.getJSONArray("cates"), "id", r.str("pid"));
            if (parent == null || parent.getJSONArray("children") == null) {
                throw new ShopServer.Refused("该行业没有下级分类");
            }
            JSONArray out = new JSONArray();
            for (Object o : parent.getJSONArray("children")) {
                out.add(cate(d, (JSONObject) o, false));
            }
            return out;
        });

        s.route("Page/storeApplication", r -> {
            ShopData.User u = r.user();
            if (u.storeId != null) {
                throw new ShopServer.Refused("您已开通店铺，无需再次入驻");
            }
            JSONObject old = st.applications.get(u.id);
            if (old != null && old.getIntValue("status") == 2) {
                throw new ShopServer.Refused("您的入驻申请正在审核中，请勿重复提交");
            }
            if (old != null && old.getIntValue("status") == 1) {
                throw new ShopServer.Refused("您的入驻申请已通过");
            }
            JSONObject cate = leafCate(entry, r.str("cate_id"));
            if (cate == null) {
                throw new ShopServer.Refused("请选择入驻行业");
            }
            String xieyi = upload(d, u, r.str("xieyi_img"), "请签写入驻协议");
            String realName = r.need("real_name", "真实姓名不能为空");
            String idCard = r.need("id_card", "身份证号不能为空");
            if (!ID_CARD.matcher(idCard).matches()) {
                throw new ShopServer.Refused("身份证号格式错误");
            }
            String storeName = r.need("store_name", "商户名称不能为空");
            String person = r.need("contact_person", "店铺联系人不能为空");
            String phone = r.need("contact_phone", "联系电话不能为空");
            if (!PHONE.matcher(phone).matches()) {
                throw new ShopServer.Refused("联系电话格式错误");
            }
            // The region: province, city and county must belong together; the town too, when the county has towns.
            JSONObject province = ShopData.byId(regions.getJSONArray("provinces"), "province_id", r.str("address_1"));
            JSONObject city = ShopData.byId(regions.getJSONArray("cities"), "city_id", r.str("address_2"));
            JSONObject county = ShopData.byId(regions.getJSONArray("counties"), "county_id", r.str("address_3"));
            if (province == null || city == null || county == null
                    || !city.getString("province_id").equals(province.getString("province_id"))
                    || !county.getString("city_id").equals(city.getString("city_id"))) {
                throw new ShopServer.Refused("请选择所在地区");
            }
            JSONObject town = ShopData.byId(regions.getJSONArray("towns"), "town_id", r.str("address_4"));
            if (hasTowns(regions, county.getString("county_id")) && (town == null || !town.getString("county_id").equals(county.getString("county_id")))) {
                throw new ShopServer.Refused("请选择所在街道");
            }
            String detail = r.need("address_5", "详细地址不能为空");
            String number = r.need("yingye_number", "营业执照编号不能为空");
            JSONObject a = ShopData.obj("id", st.nextId++, "uid", u.id, "status", 2, "remark", "",
                    "cate_id", cate.getIntValue("id"), "cate_name", cate.getString("cate_name"),
                    "real_name", realName, "id_card", idCard, "store_name", storeName, "contact_person", person,
                    "contact_phone", phone, "address_1", province.getString("province_id"),
                    "address_2", city.getString("city_id"), "address_3", county.getString("county_id"),
                    "address_4", town == null ? "" : town.getString("town_id"), "address_5", detail,
                    "address", province.getString("name") + city.getString("name") + county.getString("name")
                            + (town == null ? "" : town.getString("name")) + detail,
                    "yingye_number", number, "xieyi_img", xieyi);
            for (Object key : cate.getJSONArray("application_required")) {
                for (String[] licence : LICENCES) {
                    if (licence[0].equals(key)) {
                        a.put(licence[0], upload(d, u, r.str(licence[0]), "请上传" + licence[1]));
                    }
                }
            }
            a.put("time", ShopData.now());
            st.applications.put(u.id, a);
            return "提交成功，请等待审核";
        });

        s.route("Page/closeStoreApplication", r -> {
            ShopData.User u = r.user();
            JSONObject a = st.applications.get(u.id);
            if (a == null || a.getIntValue("status") != 2) {
                throw new ShopServer.Refused("没有审核中的入驻申请");
            }
            st.applications.remove(u.id);
            return "撤销成功";
        });
    }

    /** An industry as the app reads it (a parent lists no licences: its children do). */
    private static JSONObject cate(ShopData d, JSONObject c, boolean hasChildren) {
        JSONArray required = c.getJSONArray("application_required");
        return ShopData.obj("id", c.getIntValue("id"), "cate_name", c.getString("cate_name"),
                "icon", d.url(c.getString("icon")), "hasChildren", hasChildren,
                "application_required", required == null ? new JSONArray() : required);
    }

    /** An industry one can apply under: a top-level one without children, or a child. */
    private static JSONObject leafCate(JSONObject entry, String id) {
        for (Object o : entry.getJSONArray("cates")) {
            JSONObject c = (JSONObject) o;
            JSONArray children = c.getJSONArray("children");
            if (children == null || children.isEmpty()) {
                if (String.valueOf(c.get("id")).equals(id)) {
                    return c;
                }
            } else {
                JSONObject child = ShopData.byId(children, "id", id);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static boolean hasTowns(JSONObject regions, String countyId) {
        for (Object o : regions.getJSONArray("towns")) {
            if (countyId.equals(((JSONObject) o).getString("county_id"))) {
                return true;
            }
        }
        return false;
    }

    /** The URL of a file this user uploaded to this server (Auth/upload); refuses with err otherwise. */
    private static String upload(ShopData d, ShopData.User u, String url, String err) {
        String prefix = d.url("uploads/");
        if (url == null || !url.startsWith(prefix)) {
            throw new ShopServer.Refused(err);
        }
        String name = url.substring(prefix.length());
        if (!name.startsWith(u.id + "-") || name.contains("/") || !Files.isRegularFile(d.uploadDir.resolve(name))) {
            throw new ShopServer.Refused(err);
        }
        return url;
    }

    private static State state(ShopServer server) {
        State st = STATES.get(server);
        if (st == null) {
            throw new IllegalStateException("no entry data of this server");
        }
        return st;
    }

    /** For tests: the user's application as the server keeps it (a copy), or null. */
    public static JSONObject application(ShopServer server, String phone) {
        State st = state(server);
        synchronized (st.d) {
            ShopData.User u = st.d.userByPhone(phone);
            JSONObject a = u == null ? null : st.applications.get(u.id);
            return a == null ? null : (JSONObject) a.clone();
        }
    }

    /** For tests: the platform's review of the user's waiting application: approved (status 1) or rejected (3). */
    public static void review(ShopServer server, String phone, boolean approved, String remark) {
        State st = state(server);
        synchronized (st.d) {
            ShopData.User u = st.d.userByPhone(phone);
            JSONObject a = u == null ? null : st.applications.get(u.id);
            if (a == null || a.getIntValue("status") != 2) {
                throw new IllegalStateException(phone + " has no waiting application");
            }
            a.put("status", approved ? 1 : 3);
            a.put("remark", remark == null ? "" : remark);
        }
    }
}
