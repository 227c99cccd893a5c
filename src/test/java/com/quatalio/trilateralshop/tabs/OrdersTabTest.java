package com.quatalio.trilateralshop.tabs;

import com.quatalio.server.Payments;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tab 3, orders of a signed-in user: the consume orders (store/orderListV2, first page 店铺结款)
 * and, by the 兑换订单 button, the mall orders (ShoppingAuth/Orders).
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTabTest {

    @Test
    public void showsTheUsersStoreOrderAndMallOrder() {
        try (TabsHarness h = new TabsHarness()) {
            AppTestSupport.signIn(h.server, "13800000003", "abc123456");
            String token = SharedPrefs.getInstance().getAccessToken();
            // The user paid store 1 a bill of 88 by Alipay (the test stands for Alipay's report)
            // and ordered goods 3 (雾蓝), not paid yet.
            int bill = ok(h.server.call(token, "store/createOrderV2", "type", "1", "money", "88", "pay_type", "1",
                    "store_id", "1", "remarks", "")).getJSONObject("data").getIntValue("id");
            Payments.payStoreOrder(h.server, bill, 1);
            String address = ok(h.server.call(token, "Auth/AddShoppingAddress", "name", "张三", "phone", "13800000003",
                    "province", "330000", "city", "330100", "county", "330106", "detailed", "北山路1号"))
                    .getJSONObject("data").getString("id");
            ok(h.server.call(token, "ShoppingAuth/Order", "spu_id", "3", "sku_index", "0", "num", "1",
                    "info", "{\"address_id\":" + address + "}"));

            MainActivity activity = h.open(3);
            // 店铺结款: the paid bill.
            h.awaitText("蜀香园火锅(西湖店)");
            h.awaitText("¥: 88");
            h.awaitText("已完成");

            activity.findViewById(R.id.order_exchange).performClick();
            // 兑换订单, 全部: the unpaid order with its goods.
            h.awaitText("暖居 316不锈钢保温杯 500ml");
            h.awaitText("已选: 雾蓝");
            h.awaitText("259积贝");

            // The status tabs right to left, back to 全部: each page is made again.
            View tabs = h.awaitText("待付款");
            while (!(tabs instanceof TabLayout)) {
                tabs = (View) tabs.getParent();
            }
            ViewPager pager = ((View) tabs.getParent()).findViewById(R.id.vp_order);
            boolean[] settled = {false};
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    settled[0] = state == ViewPager.SCROLL_STATE_IDLE;
                }
            });
            for (int i = 5; i >= 0; i--) {
                settled[0] = false;
                ((TabLayout) tabs).getTabAt(i).view.performClick();
                h.await("page " + i, () -> settled[0]);
            }
            h.awaitText("暖居 316不锈钢保温杯 500ml");
        }
    }

    private static JSONObject ok(String answer) {
        JSONObject o = JSON.parseObject(answer);
        assertEquals(answer, 1, o.getIntValue("code"));
        return o;
    }
}
