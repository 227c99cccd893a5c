// Part of the shop server stand-in (see ShopServer): the user's orders — mall (exchange) orders and store
// (consumer) orders, listed by kind and status. The kept records (ShopData.mallOrders / storeOrders) look so:
//   mall order:  {order_number, user_id, pay_type "1" points | "2" cash, order_amount, status 0 unpaid | 1 paid |
//                 -1 cancelled, address, consignee, consignee_phone, time, children: [{child_order_num,
//                 status 0 unpaid | 1 to ship | 2 shipped | 3 received | -1 cancelled, reminded,
//                 items: [{id, spu_id, title, image, price, sku_zh, num, after_sale 0 | after-sale id}]}]}
//   store order: {id, user_id, store_id, order_number, order_type 1 pay | 2 recharge | 3 voucher | 4 points |
//                 5 takeout, money, score, status 0 unpaid | 1 paid | -1 cancelled, hexiao_status 0 expired |
//                 1 used | 2 unused, waimai_status 0 expired | 1 delivered | 2 waiting | 3 accepted | 4 received,
//                 pay_type, products, time}
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class OrderApi {
    private OrderApi() {
    }

    static void install(ShopServer s, ShopData d) {
        s.route("ShoppingAuth/Orders", r -> {
            ShopData.User u = r.user();
            int type = r.intParam("type", 0);
            List<JSONObject> out = new ArrayList<>();
            for (int i = d.mallOrders.size() - 1; i >= 0; i--) {
                JSONObject o = d.mallOrders.get(i);
                if (o.getIntValue("user_id") == u.id) {
                    JSONObject view = mallOrder(o, type);
                    if (view != null) {
                        out.add(view);
                    }
                }
            }
            return ShopData.page(out, r.intParam("page", 1), r.intParam("size", 10));
        });
        s.route("store/orderListV2", r -> {
            ShopData.User u = r.user();
            int type = r.intParam("type", 0);
            String status = r.str("status");
            String hexiao = r.str("hexiao_status");
            String waimai = r.str("waimai_status");
            List<JSONObject> out = new ArrayList<>();
            for (int i = d.storeOrders.size() - 1; i >= 0; i--) {
                JSONObject o = d.storeOrders.get(i);
                if (o.getIntValue("user_id") != u.id || (type != 0 && o.getIntValue("order_type") != type)) {
                    continue;
                }
                if (status != null && !status.equals(o.getString("status"))) {
                    continue;
                }
                // Voucher and takeout filters concern paid orders only.
                if (hexiao != null && (o.getIntValue("status") != 1 || !hexiao.equals(o.getString("hexiao_status")))) {
                    continue;
                }
                if (waimai != null && (o.getIntValue("status") != 1 || !waimai.equals(o.getString("waimai_status")))) {
                    continue;
                }
                JSONObject st = d.store(o.get("store_id"));
                out.add(ShopData.obj("id", o.getIntValue("id"), "order_number", o.getString("order_number"),
                        "store_id", o.getIntValue("store_id"), "store_name", st == null ? "" : st.getString("store_name"),
                        "store_logo", st == null ? "" : d.url(st.getString("logo")), "money", o.getString("money"),
                        "score", o.getString("score"), "order_type", o.getIntValue("order_type"),
                        "status", o.getIntValue("status"), "hexiao_status", o.getIntValue("hexiao_status"),
                        "waimai_status", o.getIntValue("waimai_status"), "time", o.getString("time")));
            }
            return ShopData.page(out, r.intParam("page", 1), r.intParam("limit", 10));
        });
    }

    /**
     * A mall order as the order list shows it, with the buttons its state allows, or null when it is not in the tab:
     * 0 all, 1 unpaid, 2 to ship, 3 to receive, 4 after-sale, 5 completed (tabs 2-5 keep only matching child orders).
     */
    static JSONObject mallOrder(JSONObject o, int tab) {
        int status = o.getIntValue("status");
        if (tab == 1 && status != 0) {
            return null;
        }
        JSONArray children = new JSONArray();
        int count = 0;
        for (Object c : o.getJSONArray("children")) {
            JSONObject child = (JSONObject) c;
            int cs = child.getIntValue("status");
            boolean afterSale = false;
            int childCount = 0;
            JSONArray items = new JSONArray();
            for (Object x : child.getJSONArray("items")) {
                JSONObject item = (JSONObject) x;
                int as = item.getIntValue("after_sale");
                afterSale |= as != 0;
                JSONArray buttons = new JSONArray();
                if (cs == 2 || cs == 3) {
                    buttons.add(as != 0 ? "AFTER_SALE_STATUS" : "AFTER_SALE");
                }
                items.add(ShopData.obj("id", item.getIntValue("id"), "spu_id", item.getIntValue("spu_id"),
                        "title", item.getString("title"), "image", item.getString("image"), "price", item.getString("price"),
                        "sku_zh", item.getString("sku_zh"), "num", item.getIntValue("num"), "after_sale", as,
                        "BUTTONS", buttons));
                childCount += item.getIntValue("num");
            }
            if ((tab == 2 && cs != 1) || (tab == 3 && cs != 2) || (tab == 4 && !afterSale) || (tab == 5 && cs != 3)) {
                continue;
            }
            count += childCount;
            JSONArray buttons = new JSONArray();
            if (cs == 1) {
                buttons.add(child.getBooleanValue("reminded") ? "SHIPMENT_REMINDED" : "REMIND_THE_DELIVERY");
            } else if (cs == 2) {
                buttons.add("SHIPPED");
                buttons.add("CONFIRM_RECEIPT");
            } else {
                buttons.add("OVER");
            }
            children.add(ShopData.obj("child_order_num", child.getString("child_order_num"), "status", cs,
                    "BUTTONS", buttons, "children", items));
        }
        if (children.isEmpty()) {
            return null;
        }
        JSONArray buttons = new JSONArray();
        if (status == 0) {
            buttons.add("CANCELLATION_ORDER");
            buttons.add("PAY");
        } else {
            buttons.add(status == 1 ? "PAY_SUCC" : "CANCELED");
        }
        return ShopData.obj("order_number", o.getString("order_number"), "pay_type", o.getString("pay_type"),
                "order_amount", o.getString("order_amount"), "number_of_products", count, "status", status,
                "address", o.getString("address"), "consignee", o.getString("consignee"),
                "consignee_phone", o.getString("consignee_phone"), "time", o.getString("time"),
                "BUTTONS", buttons, "children", children);
    }
}
