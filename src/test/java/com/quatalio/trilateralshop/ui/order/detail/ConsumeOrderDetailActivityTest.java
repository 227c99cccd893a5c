/*
 * Robolectric tests of the mall child-order detail screen against an in-process ShopServer. setUp
 * signs in, sets a pay password and points, and adds one address. Each test places orders of two
 * units, moves them through payment, shipping or cancellation, and opens the detail for the child
 * number. It then waits for the state label built from the server's answer.
 */
package com.quatalio.trilateralshop.ui.order.detail;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.clickText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shows;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static com.quatalio.trilateralshop.testing.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A mall child order's detail and logistics (ShoppingAuth/LogisticsStatus). */
@RunWith(RobolectricTestRunner.class)
public class ConsumeOrderDetailActivityTest {

    private static final String PHONE = "13800000061";

    private ShopServer server;
    private String addressId;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "abc12345");
        server.setPayPassword(PHONE, "123456");
        server.addPoints(PHONE, "5000");
        addressId = JSON.parseObject(server.call(token(), "Auth/AddShoppingAddress", "name", "张三", "phone", PHONE,
                "detailed", "文三路1号", "province", "330000", "city", "330100", "county", "330106"))
                .getJSONObject("data").getString("id");
    }

    @After
    public void tearDown() {
        AppTestSupport.signOut();
        AppTestSupport.stopServer(server);
    }

    private String order(String spuId, String skuIndex) {
        // Places two units on the setUp address and returns the parent order number; the first
        // child is that number plus "-1".
        return JSON.parseObject(server.call(token(), "ShoppingAuth/Order", "spu_id", spuId, "sku_index", skuIndex,
                "num", "2", "info", "{\"address_id\":" + addressId + "}")).getJSONObject("data").getString("orderId");
    }

    /** Opens the detail as the order list's rows and the paid-order popup do (ConsumeOrderDetailActivity.start). */
    private ConsumeOrderDetailActivity open(String childOrder) {
        // start only posts an intent; building the activity from the recorded intent carries the
        // child number through as its extra.
        ConsumeOrderDetailActivity.start(app, childOrder);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(ConsumeOrderDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsAShippedOrderWithItsLogistics() {
        String no = order("3", "1");
        server.call(token(), "ShoppingAuth/OrderPay", "orderId", no, "paypassword", "123456");
        server.shipMallOrder(no + "-1");

        ConsumeOrderDetailActivity activity = open(no + "-1");
        // The state label is awaited because it is set from the server's answer; the fields
        // checked next are filled by then.
        await("detail", () -> "兑换成功(运输中)".equals(text(activity, R.id.order_type)));
        assertEquals(no + "-1", text(activity, R.id.order_tv4));
        assertEquals("张三", text(activity, R.id.order_user_name));
        // The province, city and county codes from setUp come back as names, followed by the
        // detailed address.
        assertEquals("浙江省杭州市西湖区文三路1号", text(activity, R.id.order_user_address));
        // Logistics entries come from their own request, so they are awaited separately.
        await("logistics", () -> shows(activity, "快件已揽收，正在运往目的地"));
        assertTrue(shows(activity, "卖家已发货，顺丰速运"));
        assertTrue(shows(activity, "暖居 316不锈钢保温杯 500ml"));

        // Copy puts the child order number on the system clipboard and confirms with a toast.
        activity.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(no + "-1", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // Tapping a goods row opens the goods detail with the spu id passed to order(), 3, as the
        // "id" extra.
        clickText(activity.findViewById(R.id.order_rv), "暖居 316不锈钢保温杯 500ml");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3, goods.getIntExtra("id", 0));
    }

    @Test
    public void statesAndRefusals() {
        String unpaid = order("4", "");
        ConsumeOrderDetailActivity activity = open(unpaid + "-1");
        await("unpaid", () -> "等待买家付款".equals(text(activity, R.id.order_type)));
        assertEquals("未付款", text(activity, R.id.order_tv8));

        // Cancelling through rmOrder with the parent number makes the child's detail read as
        // cancelled when it is opened again.
        server.call(token(), "ShoppingAuth/rmOrder", "orderId", unpaid);
        ConsumeOrderDetailActivity cancelled = open(unpaid + "-1");
        await("cancelled", () -> "订单已取消".equals(text(cancelled, R.id.order_type)));

        // Another user's (or no such) order is refused; a missing id is not sent.
        open("M000000000000-1");
        await("refused", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An intent without the child number is rejected during setup itself, so its toast is read
        // without awaiting.
        Robolectric.buildActivity(ConsumeOrderDetailActivity.class,
                new Intent(app, ConsumeOrderDetailActivity.class)).setup();
        assertEquals("orderId异常", ShadowToast.getTextOfLatestToast());
    }
}
