package com.quatalio.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Test code only: stands for Alipay (1) or WeChat (2) reporting a store order paid. The server
 * stand-in itself never marks such a payment as made.
 */
public final class Payments {

    private Payments() {
    }

    public static void payStoreOrder(ShopServer server, int id, int payType) {
        synchronized (server.data) {
            JSONObject o = StoreApi.order(server.data, id);
            if (o == null || o.getIntValue("status") != 0) {
                throw new IllegalStateException("no unpaid store order " + id);
            }
            StoreApi.pay(server.data, server.data.users.get(o.getIntValue("user_id")), o, payType);
        }
    }
}
