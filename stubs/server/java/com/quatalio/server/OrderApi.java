// Part of the shop server stand-in (see ShopServer): the user's orders — mall (exchange) orders and store
// (consumer) orders, listed by kind and status; mall orders are also placed (from the goods page or the cart),
// paid with points and the pay password (cash orders only get the payment SDK's start data), cancelled, reminded,
// received, tracked, and exchanged (after-sale). The kept records (ShopData.mallOrders / storeOrders) look so:
//   mall order:  {order_number, user_id, pay_type "1" points | "2" cash, order_amount, status 0 unpaid | 1 paid |
//                 -1 cancelled, address, consignee, consignee_phone, time, children: [{child_order_num,
//                 status 0 unpaid | 1 to ship | 2 shipped | 3 received | -1 cancelled, reminded,
//                 items: [{id, spu_id, title, image, price, sku_zh, num, after_sale 0 | after-sale id}]}]}
//                (placing, paying and receiving add pay_time, and per child order express {name, code} and
//                 logistics [{time, context}], newest first)
//   after-sale:  {id, user_id, order_number, child_order_num, item_id, cause, describe, images, time,
//                 status 0 applied | 1 approved, send the goods back | 2 sent back | 3 replacement sent | 4 done |
//                 -1 withdrawn, user_express_id, user_express_order, user_goods_images, merchant_express}
//   store order: {id, user_id, store_id, order_number, order_type 1 pay | 2 recharge | 3 voucher | 4 points |
//                 5 takeout, money, score, status 0 unpaid | 1 paid | -1 cancelled, hexiao_status 0 expired |
//                 1 used | 2 unused, waimai_status 0 expired | 1 delivered | 2 waiting | 3 accepted | 4 received,
//                 pay_type, products, time}
package com.quatalio.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
            StoreApi.expire(d);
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
        installMall(s, d);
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

    // ---------------------------------------------------------------- mall orders: place, pay, cancel, ship, receive

    private static void installMall(ShopServer s, ShopData d) {
        s.route("ShoppingAuth/Order", r -> {
            ShopData.User u = r.user();
            JSONObject g = MallApi.goodsOf(d, r.need("spu_id", "商品id异常"));
            List<JSONObject> lines = new ArrayList<>();
            lines.add(line(g, r.str("sku_index"), r.intParam("num", 1), MallApi.isVip(u)));
            return place(d, r, u, lines, null);
        });
        s.route("ShoppingAuth/CartAddorder", r -> {
            ShopData.User u = r.user();
            List<JSONObject> rows = new ArrayList<>();
            List<JSONObject> lines = new ArrayList<>();
            for (String id : r.need("ids", "请选择您要购物的商品").split(",")) {
                JSONObject c = MallApi.cartRowOf(d, u, id);
                rows.add(c);
                lines.add(line(d.goods(c.get("spu_id")), c.getString("sku_index"), c.getIntValue("num"), MallApi.isVip(u)));
            }
            return place(d, r, u, lines, rows);
        });
        s.route("ShoppingAuth/AorderGoods", r -> {
            JSONObject o = order(d, r.user(), r.need("orderId", "订单号异常"));
            JSONArray children = new JSONArray();
            for (Object c : o.getJSONArray("children")) {
                JSONObject child = (JSONObject) c;
                JSONArray list = new JSONArray();
                for (Object x : child.getJSONArray("items")) {
                    JSONObject item = (JSONObject) x;
                    list.add(ShopData.obj("image", item.getString("image"), "title", item.getString("title"),
                            "price", item.getString("price"), "num", String.valueOf(item.getIntValue("num"))));
                }
                children.add(ShopData.obj("order_id", child.getString("child_order_num"), "pay_type", o.getString("pay_type"),
                        "list", list));
            }
            return ShopData.obj("orderId", o.getString("order_number"), "pay_type", o.getString("pay_type"), "chlid", children);
        });
        s.route("ShoppingAuth/OrderPay", r -> {
            ShopData.User u = r.user();
            JSONObject o = order(d, u, r.need("orderId", "订单号异常"));
            if (o.getIntValue("status") != 0) {
                throw new ShopServer.Refused(o.getIntValue("status") == 1 ? "订单已支付" : "订单已取消");
            }
            String pass = r.str("paypassword");
            if ("2".equals(o.getString("pay_type"))) {
                // Cash orders: "1" Alipay, "0" WeChat. The answer is what the payment SDK is started with; the
                // payment itself never completes here (the SDK stand-ins never report paid).
                String no = o.getString("order_number");
                if ("1".equals(pass)) {
                    // The Alipay answer is a fixed-form string with a fixed app_id and no
                    // signature. A real alipay.trade.app.pay order string carries a sign and
                    // charset, and puts out_trade_no and total_amount inside biz_content, so the
                    // SDK could not start a real payment with it.
                    return ShopData.obj("params", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + no
                            + "&total_amount=" + o.getString("order_amount"));
                }
                if ("0".equals(pass)) {
                    // appid, partnerid and sign are fixed strings here, and noncestr is just the
                    // order number. A WeChat Pay app payment needs a sign computed over these
                    // fields that the SDK can verify, so this data cannot start a real payment.
                    return ShopData.obj("params", ShopData.obj("appid", "stand-in", "partnerid", "stand-in",
                            "prepayid", "prepay-" + no, "noncestr", no, "timestamp",
                            String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
                }
                throw new ShopServer.Refused("请选择支付方式");
            }
            checkPayPassword(u, pass);
            BigDecimal amount = new BigDecimal(o.getString("order_amount"));
            if (u.money2.compareTo(amount) < 0) {
                throw new ShopServer.Refused("积贝余额不足");
            }
            u.money2 = u.money2.subtract(amount);
            o.put("status", 1);
            o.put("pay_time", ShopData.now());
            for (Object c : o.getJSONArray("children")) {
                ((JSONObject) c).put("status", 1);
                track((JSONObject) c, "订单已支付，等待卖家发货");
            }
            return "支付成功";
        });
        s.route("ShoppingAuth/rmOrder", r -> {
            JSONObject o = order(d, r.user(), r.need("orderId", "订单号异常"));
            if (o.getIntValue("status") != 0) {
                throw new ShopServer.Refused("只有待付款的订单可以取消");
            }
            o.put("status", -1);
            for (Object c : o.getJSONArray("children")) {
                ((JSONObject) c).put("status", -1);
            }
            return "取消订单成功";
        });
        s.route("ShoppingAuth/WithdrawalDelivery", r -> {
            JSONObject child = child(d, r.user(), r.need("child_orders", "订单号异常"));
            if (child.getIntValue("status") != 1) {
                throw new ShopServer.Refused("该订单不是待发货状态");
            }
            if (child.getBooleanValue("reminded")) {
                throw new ShopServer.Refused("已提醒卖家发货");
            }
            child.put("reminded", true);
            return "提醒成功";
        });
        s.route("ShoppingAuth/confirmReceipt", r -> {
            ShopData.User u = r.user();
            JSONObject child = child(d, u, r.need("child_orders", "订单号异常"));
            if (child.getIntValue("status") != 2) {
                throw new ShopServer.Refused("该订单不是待收货状态");
            }
            checkPayPassword(u, r.str("paypassword"));
            child.put("status", 3);
            track(child, "已签收，感谢您的兑换");
            return "确认收货成功";
        });
        s.route("ShoppingAuth/LogisticsStatus", r -> {
            ShopData.User u = r.user();
            String no = r.need("orderId", "orderId异常");
            JSONObject child = child(d, u, no);
            JSONObject o = parent(d, child);
            int cs = child.getIntValue("status");
            String title = cs == 0 ? "未付款" : cs == 1 ? "备货中" : cs == 2 ? "运输中" : cs == 3 ? "已签收" : "订单已取消";
            JSONArray goods = new JSONArray();
            for (Object x : child.getJSONArray("items")) {
                JSONObject item = (JSONObject) x;
                goods.add(ShopData.obj("image", item.getString("image"), "title", item.getString("title"),
                        "sku_zh", item.getString("sku_zh"), "num", String.valueOf(item.getIntValue("num")),
                        "total_prices", plain(new BigDecimal(item.getString("price")).multiply(new BigDecimal(item.getIntValue("num")))),
                        "spu_id", item.getIntValue("spu_id")));
            }
            JSONArray logistics = child.getJSONArray("logistics");
            return ShopData.obj("title", title,
                    "merchant", ShopData.obj("order_number", no, "time", o.getString("time"), "pay_time", o.getString("pay_time")),
                    "address", ShopData.obj("consignee", o.getString("consignee"), "address", o.getString("address"),
                            "consignee_phone", o.getString("consignee_phone")),
                    "logistics", logistics == null ? new JSONArray() : logistics, "goods", goods);
        });
        installAfterSale(s, d);
    }

    /** An order line: the goods, its sku, quantity and unit price for the user. */
    private static JSONObject line(JSONObject g, String skuIndex, int num, boolean vip) {
        String index = skuIndex == null ? "" : skuIndex;
        JSONObject sku = MallApi.sku(g, index);
        MallApi.checkNum(g, sku, num);
        return ShopData.obj("goods", g, "sku_index", index, "num", num, "price", MallApi.unitPrice(g, sku, vip));
    }

    /**
     * Places the order of these lines (cart rows given: they leave the cart). With returnDiscount it only answers the
     * amounts (the discount preview the order page shows; the mall runs no discount activity, so 0).
     */
    private static JSONObject place(ShopData d, ShopServer.Request r, ShopData.User u, List<JSONObject> lines,
                                    List<JSONObject> rows) {
        BigDecimal total = BigDecimal.ZERO;
        String payType = null;
        boolean haitao = false;
        for (JSONObject l : lines) {
            JSONObject g = l.getJSONObject("goods");
            total = total.add(l.getBigDecimal("price").multiply(new BigDecimal(l.getIntValue("num"))));
            if (payType != null && !payType.equals(g.getString("pay_type"))) {
                throw new ShopServer.Refused("积贝商品与现金商品不能同时下单");
            }
            payType = g.getString("pay_type");
            haitao |= "1".equals(g.getString("haitao"));
        }
        if (r.str("returnDiscount") != null) {
            return ShopData.obj("orderId", null, "money", total, "discounts", 0);
        }
        JSONObject info = r.json("info");
        JSONObject address = null;
        for (JSONObject a : u.addresses) {
            if (String.valueOf(a.get("id")).equals(String.valueOf(info.get("address_id")))) {
                address = a;
            }
        }
        if (address == null) {
            throw new ShopServer.Refused("请选择收货地址");
        }
        String idCard = info.getString("id_card");
        if (haitao && (info.getString("name") == null || info.getString("name").trim().isEmpty()
                || idCard == null || !idCard.trim().matches("\\d{17}[\\dXx]"))) {
            throw new ShopServer.Refused("海外商品需填写真实姓名和正确的身份证号码");
        }
        String no = "M" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())
                + String.format("%04d", d.nextMallOrderNo++);
        // One child order per brand (each brand ships its own parcel).
        Map<Integer, JSONObject> byBrand = new LinkedHashMap<>();
        int itemId = 0;
        for (JSONObject o : d.mallOrders) {
            for (Object c : o.getJSONArray("children")) {
                itemId += ((JSONObject) c).getJSONArray("items").size();
            }
        }
        for (JSONObject l : lines) {
            JSONObject g = l.getJSONObject("goods");
            JSONObject child = byBrand.get(g.getIntValue("brand_id"));
            if (child == null) {
                child = ShopData.obj("child_order_num", no + "-" + (byBrand.size() + 1), "status", 0, "reminded", false,
                        "items", new JSONArray(), "logistics", new JSONArray());
                byBrand.put(g.getIntValue("brand_id"), child);
            }
            child.getJSONArray("items").add(ShopData.obj("id", ++itemId, "spu_id", g.getIntValue("id"),
                    "title", g.getString("title"), "image", d.url(g.getString("first_picture")),
                    "price", plain(l.getBigDecimal("price")), "sku_zh", MallApi.skuName(g, l.getString("sku_index")),
                    "sku_index", l.getString("sku_index"), "num", l.getIntValue("num"), "after_sale", 0));
        }
        JSONObject order = ShopData.obj("order_number", no, "user_id", u.id, "pay_type", payType,
                "order_amount", plain(total), "status", 0, "consignee", address.getString("name"),
                "consignee_phone", address.getString("phone"),
                "address", address.getString("province_zh") + address.getString("city_zh") + address.getString("county_zh")
                        + address.getString("town_zh") + address.getString("detailed"),
                "id_card", idCard, "time", ShopData.now(), "pay_time", null,
                "children", new JSONArray(new ArrayList<>(byBrand.values())));
        d.mallOrders.add(order);
        if (rows != null) {
            d.cartItems.removeAll(rows);
        }
        return ShopData.obj("orderId", no, "money", total, "discounts", 0);
    }

    private static void checkPayPassword(ShopData.User u, String pass) {
        if (u.payPasswordHash == null) {
            throw new ShopServer.Refused("请先设置支付密码");
        }
        if (!ShopData.payPasswordMatches(u, pass)) {
            throw new ShopServer.Refused("支付密码错误");
        }
    }

    static String plain(BigDecimal v) {
        BigDecimal p = v.stripTrailingZeros();
        return (p.scale() < 0 ? p.setScale(0) : p).toPlainString();
    }

    /** Adds a trace line (newest first) to a child order. */
    private static void track(JSONObject child, String context) {
        child.getJSONArray("logistics").add(0, ShopData.obj("time", ShopData.now(), "context", context));
    }

    private static JSONObject order(ShopData d, ShopData.User u, String no) {
        for (JSONObject o : d.mallOrders) {
            if (o.getIntValue("user_id") == u.id && o.getString("order_number").equals(no.trim())) {
                return o;
            }
        }
        throw new ShopServer.Refused("订单不存在");
    }

    private static JSONObject child(ShopData d, ShopData.User u, String no) {
        for (JSONObject o : d.mallOrders) {
            if (u != null && o.getIntValue("user_id") != u.id) {
                continue;
            }
            for (Object c : o.getJSONArray("children")) {
                if (((JSONObject) c).getString("child_order_num").equals(no.trim())) {
                    return (JSONObject) c;
                }
            }
        }
        throw new ShopServer.Refused("订单不存在");
    }

    private static JSONObject parent(ShopData d, JSONObject child) {
        for (JSONObject o : d.mallOrders) {
            if (o.getJSONArray("children").contains(child)) {
                return o;
            }
        }
        throw new IllegalStateException("child order without order");
    }

    /** The merchant ships a paid child order (used by tests: the merchant side is not part of the app). */
    static void ship(ShopData d, String childOrderNum) {
        JSONObject child = child(d, null, childOrderNum);
        if (child.getIntValue("status") != 1) {
            throw new IllegalStateException(childOrderNum + " is not waiting for shipment");
        }
        JSONObject courier = MallApi.rules(d).getJSONArray("couriers").getJSONObject(0);
        String code = "SF" + childOrderNum.replaceAll("\\D", "");
        child.put("status", 2);
        child.put("express", ShopData.obj("name", courier.getString("name"), "code", code));
        track(child, "卖家已发货，" + courier.getString("name") + " 运单号 " + code);
        track(child, "快件已揽收，正在运往目的地");
    }

    // ---------------------------------------------------------------- after-sale (exchange)

    private static void installAfterSale(ShopServer s, ShopData d) {
        s.route("ShoppingAuth/afterSalesWhy", r -> ShopData.obj("list", MallApi.rules(d).getJSONArray("after_sale_reasons")));
        s.route("Shopping/LogisticsList", r -> {
            JSONArray list = new JSONArray();
            for (Object o : MallApi.rules(d).getJSONArray("couriers")) {
                JSONObject c = (JSONObject) o;
                list.add(ShopData.obj("id", c.getIntValue("id"), "name", c.getString("name")));
            }
            return ShopData.obj("data", list);
        });
        s.route("ShoppingAuth/afterSale", r -> {
            ShopData.User u = r.user();
            int itemId = r.intParam("id", -1);
            JSONObject item = null;
            JSONObject itemChild = null;
            JSONObject itemOrder = null;
            for (JSONObject o : d.mallOrders) {
                for (Object c : o.getJSONArray("children")) {
                    for (Object x : ((JSONObject) c).getJSONArray("items")) {
                        if (o.getIntValue("user_id") == u.id && ((JSONObject) x).getIntValue("id") == itemId) {
                            item = (JSONObject) x;
                            itemChild = (JSONObject) c;
                            itemOrder = o;
                        }
                    }
                }
            }
            if (item == null) {
                throw new ShopServer.Refused("订单商品不存在");
            }
            int cs = itemChild.getIntValue("status");
            if (cs != 2 && cs != 3) {
                throw new ShopServer.Refused("发货后才能申请换货");
            }
            JSONObject old = afterSale(d, u, item.getIntValue("after_sale"), false);
            if (old != null && old.getIntValue("status") != -1 && old.getIntValue("status") != 4) {
                throw new ShopServer.Refused("该商品的换货申请正在处理中");
            }
            JSONObject sinfo = r.json("sinfo");
            String cause = sinfo.getString("cause");
            String describe = sinfo.getString("describe");
            JSONArray images = sinfo.getJSONArray("images");
            if (cause == null || cause.trim().isEmpty()) {
                throw new ShopServer.Refused("请选择换货原因");
            }
            if (describe == null || describe.trim().isEmpty()) {
                throw new ShopServer.Refused("换货详情不能为空");
            }
            if (images == null || images.isEmpty()) {
                throw new ShopServer.Refused("请上传用户凭证");
            }
            int id = d.nextAfterSaleId++;
            d.afterSales.add(ShopData.obj("id", id, "user_id", u.id, "order_number", itemOrder.getString("order_number"),
                    "child_order_num", itemChild.getString("child_order_num"), "item_id", itemId, "cause", cause,
                    "describe", describe, "images", images, "time", ShopData.now(), "status", 0));
            item.put("after_sale", id);
            return "提交成功";
        });
        s.route("ShoppingAuth/afterSaleInfo", r -> {
            ShopData.User u = r.user();
            JSONObject a = afterSale(d, u, r.intParam("id", -1), true);
            JSONObject child = child(d, u, a.getString("child_order_num"));
            JSONObject o = parent(d, child);
            JSONObject item = null;
            for (Object x : child.getJSONArray("items")) {
                if (((JSONObject) x).getIntValue("id") == a.getIntValue("item_id")) {
                    item = (JSONObject) x;
                }
            }
            int st = a.getIntValue("status");
            String title = st == 0 ? "换货申请已提交，等待商家审核" : st == 1 ? "商家已同意换货，请寄回商品并填写物流单号"
                    : st == 2 ? "商品已寄回，等待商家收货" : st == 3 ? "商家已发出换货商品，请注意查收"
                    : st == 4 ? "换货已完成" : "换货申请已撤销";
            JSONArray buttons = new JSONArray();
            if (st == 0 || st == 1) {
                buttons.add("UNDO");
            }
            if (st == 1) {
                buttons.add("INPUT_EXPRESS");
            }
            if (st == 3) {
                buttons.add("RECEIPT");
            }
            JSONObject merchant = MallApi.rules(d).getJSONObject("merchant");
            boolean showMerchant = st >= 1;
            return ShopData.obj("after_sale", ShopData.obj("id", a.getIntValue("id"), "cause", a.getString("cause")),
                    "title", title,
                    "address", ShopData.obj(
                            "user", ShopData.obj("name", o.getString("consignee"), "phone", o.getString("consignee_phone"),
                                    "address", o.getString("address")),
                            "merchant", ShopData.obj("name", showMerchant ? merchant.getString("name") : "",
                                    "phone", showMerchant ? merchant.getString("phone") : "",
                                    "address", showMerchant ? merchant.getString("address") : "")),
                    "BUTTONS", buttons,
                    "info", ShopData.obj("img", item.getString("image"), "title", item.getString("title"),
                            "sku_zh", item.getString("sku_zh"), "price", item.getString("price"),
                            "num", String.valueOf(item.getIntValue("num"))),
                    "order_time", a.getString("time"), "order_num", a.getString("child_order_num"),
                    "expres_information", a.get("merchant_express") == null ? null
                            : ShopData.obj("merchant", a.get("merchant_express")),
                    "text", MallApi.rules(d).getJSONArray("after_sale_text"));
        });
        s.route("ShoppingAuth/cancelledAfterSale", r -> {
            JSONObject a = afterSale(d, r.user(), r.intParam("id", -1), true);
            if (a.getIntValue("status") != 0 && a.getIntValue("status") != 1) {
                throw new ShopServer.Refused("当前状态不能撤销申请");
            }
            a.put("status", -1);
            return "撤销成功";
        });
        s.route("ShoppingAuth/CourierInformation", r -> {
            JSONObject a = afterSale(d, r.user(), r.intParam("id", -1), true);
            if (a.getIntValue("status") != 1) {
                throw new ShopServer.Refused("商家同意换货后才能填写物流信息");
            }
            JSONObject courier = ShopData.byId(MallApi.rules(d).getJSONArray("couriers"), "id", r.str("user_express_id"));
            if (courier == null) {
                throw new ShopServer.Refused("请选择物流类型");
            }
            String no = r.need("user_express_order", "请填写物流单号");
            JSONArray images;
            try {
                images = com.alibaba.fastjson.JSON.parseArray(r.need("user_goods_images", "请上传物流凭证"));
            } catch (RuntimeException e) {
                throw new ShopServer.Refused("物流凭证格式错误");
            }
            if (images.isEmpty()) {
                throw new ShopServer.Refused("请上传物流凭证");
            }
            a.put("user_express_id", courier.getIntValue("id"));
            a.put("user_express_order", no);
            a.put("user_goods_images", images);
            a.put("status", 2);
            return "提交成功";
        });
        s.route("ShoppingAuth/AfterReceipt", r -> {
            JSONObject a = afterSale(d, r.user(), r.intParam("id", -1), true);
            if (a.getIntValue("status") != 3) {
                throw new ShopServer.Refused("商家尚未发出换货商品");
            }
            a.put("status", 4);
            return "签收成功";
        });
    }

    /** The user's after-sale request with that id; refused (or null when must is false) if there is none. */
    private static JSONObject afterSale(ShopData d, ShopData.User u, int id, boolean must) {
        for (JSONObject a : d.afterSales) {
            if (a.getIntValue("id") == id && (u == null || a.getIntValue("user_id") == u.id)) {
                return a;
            }
        }
        if (must) {
            throw new ShopServer.Refused("换货申请不存在");
        }
        return null;
    }

    /**
     * The merchant's next step on an after-sale request (used by tests): approve an applied one, or send the
     * replacement for one whose goods came back.
     */
    static void merchantStep(ShopData d, int id) {
        JSONObject a = afterSale(d, null, id, true);
        int st = a.getIntValue("status");
        if (st == 0) {
            a.put("status", 1);
        } else if (st == 2) {
            JSONObject courier = MallApi.rules(d).getJSONArray("couriers").getJSONObject(0);
            JSONArray sub = new JSONArray();
            sub.add(ShopData.obj("time", ShopData.now(), "context", "商家已寄出换货商品"));
            a.put("merchant_express", ShopData.obj("name", courier.getString("name"), "code", "SF" + (900000 + id),
                    "subInfo", sub));
            a.put("status", 3);
        } else {
            throw new IllegalStateException("after-sale " + id + " has no merchant step in status " + st);
        }
    }
}
