/*
 * Tests the exchange (replacement) form under Robolectric against an in-process ShopServer. setUp
 * signs in, sets a pay password, adds points and an address, then places, pays and ships an order
 * so that one item can be exchanged. open() reads that order back through the order list and
 * starts the form exactly as the app's start method would. Each test then submits the form and
 * checks the toasts, the activity state and the server's after-sale record. The instance is on the
 * default EventBus between setUp and tearDown, so onRefresh collects every OrderRefreshEvent the
 * form posts.
 */
package com.quatalio.trilateralshop.ui.order.replacement;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.clickText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.pickPhoto;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shownPopup;
import static com.quatalio.trilateralshop.testing.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.OrderAddressBean;
import com.quatalio.trilateralshop.bean.OrderRefreshEvent;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Applying for an exchange of a shipped item (afterSalesWhy, Auth/upload per photo, afterSale). */
@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest {

    /**
     * Account used for sign-in, the pay password, points, the address, and every mallOrders lookup
     * in the assertions.
     */
    private static final String PHONE = "13800000071";

    private ShopServer server;
    private String orderNo;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Positions carried by OrderRefreshEvent, in arrival order; a successful submit is expected to
     * add exactly the row position that open() passes to start.
     */
    private final List<Integer> refreshed = new ArrayList<>();

    /**
     * Invoked by EventBus only while this instance is registered, which is from the end of setUp
     * until tearDown.
     */
    @Subscribe
    public void onRefresh(OrderRefreshEvent event) {
        refreshed.add(event.getPosition());
    }

    @Before
    public void setUp() {
        // Order matters: sign-in must come first because every later call sends token(), and the
        // pay password must exist before OrderPay sends it.
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "abc12345");
        server.setPayPassword(PHONE, "123456");
        server.addPoints(PHONE, "5000");
        // The new address's id is read from data.id and embedded as address_id in the JSON info
        // string of the Order call.
        String addressId = JSON.parseObject(server.call(token(), "Auth/AddShoppingAddress", "name", "张三", "phone", PHONE,
                "detailed", "文三路1号", "province", "330000", "city", "330100", "county", "330106"))
                .getJSONObject("data").getString("id");
        orderNo = JSON.parseObject(server.call(token(), "ShoppingAuth/Order", "spu_id", "1", "sku_index", "1",
                "num", "1", "info", "{\"address_id\":" + addressId + "}")).getJSONObject("data").getString("orderId");
        // The pay password given here matches the one set above, so the order is paid before it is
        // shipped.
        server.call(token(), "ShoppingAuth/OrderPay", "orderId", orderNo, "paypassword", "123456");
        // The first sub-order is addressed by the order number plus "-1". Shipping it is what lets
        // open()'s type-3 order list return this order.
        server.shipMallOrder(orderNo + "-1");
        // Registered only after the server state is built; without the matching unregister in
        // tearDown, this instance would stay subscribed on the shared default bus after the test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        AppTestSupport.signOut();
        AppTestSupport.stopServer(server);
    }

    /** Opens the form as an item row's 申请换货 does: with the item and the order's consignee, at list row 2. */
    private ExchangeActivity open() {
        // Lists type-3 orders and takes the first one, then its first child and that child's first
        // item. That item is what the form is opened for.
        ExchangeOrderEntity list = JSON.parseObject(server.call(token(), "ShoppingAuth/Orders", "type", "3", "page", "1",
                "size", "10"), ExchangeOrderEntity.class);
        ExchangeOrderEntity.DataBean order = list.getData().get(0);
        // The consignee name, phone and address are copied from the listed order into the bean the
        // form expects.
        OrderAddressBean address = new OrderAddressBean();
        address.setAddress(order.getAddress());
        address.setName(order.getConsignee());
        address.setPhone(order.getConsignee_phone());
        // The final argument, 2, is the list row. A successful submit reports it back through
        // OrderRefreshEvent, which is why refreshed must equal [2].
        ExchangeActivity.start(app, order.getChildren().get(0).getChildren().get(0), address, 2);
        // start only records the intent on the shadow application. The activity is built from that
        // intent, so it sees exactly the extras start put in.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ExchangeActivity activity = Robolectric.buildActivity(ExchangeActivity.class, intent).setup().get();
        // The name and spec lines prove the item extra was read. The item is the one created by
        // spu_id 1, sku_index 1 in setUp.
        assertEquals("声悦 真无线蓝牙耳机", ((TextView) activity.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("规格 : 珍珠白", ((TextView) activity.findViewById(R.id.tv_product_standard)).getText().toString());
        return activity;
    }

    /** Picks a reason in the reason sheet (the list comes from afterSalesWhy). */
    private static void chooseReason(ExchangeActivity activity, String reason) {
        activity.findViewById(R.id.tv_value_exchange_reason).performClick();
        // The reason list fills asynchronously from the server, so clicking before rows exist
        // would find nothing to tap.
        RecyclerView reasons = shownPopup().findViewById(R.id.recycler);
        await("reasons", () -> reasons.getChildCount() > 0);
        clickText(reasons, reason);
        // The reason only reaches the form after the sheet's commit button is tapped; clickText
        // alone does not set it.
        shownPopup().findViewById(R.id.exchange_reason_commit).performClick();
    }

    @Test
    public void appliesWithReasonDescriptionAndPhoto() throws IOException {
        ExchangeActivity activity = open();
        chooseReason(activity, "发错货");
        assertEquals("发错货", ((TextView) activity.findViewById(R.id.tv_value_exchange_reason)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_refund_desc)).setText("收到的是黑色");
        pickPhoto(activity, activity.findViewById(R.id.rv_upload));

        activity.findViewById(R.id.tv_submit).performClick();
        // Submitting uploads the picked photo and then posts the application. The toast is polled
        // because both calls complete asynchronously.
        await("submitted", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        assertEquals(Collections.singletonList(2), refreshed);

        // The after_sale field on the order item holds the id of the new after-sale record, which
        // afterSaleInfo is then queried with.
        JSONObject item = JSON.parseArray(server.mallOrders(PHONE)).getJSONObject(0).getJSONArray("children")
                .getJSONObject(0).getJSONArray("items").getJSONObject(0);
        int afterSale = item.getIntValue("after_sale");
        JSONObject info = JSON.parseObject(server.call(token(), "ShoppingAuth/afterSaleInfo", "id",
                String.valueOf(afterSale))).getJSONObject("data");
        assertEquals("发错货", info.getJSONObject("after_sale").getString("cause"));
        assertEquals("换货申请已提交，等待商家审核", info.getString("title"));
    }

    @Test
    public void refusesAnIncompleteForm() throws IOException {
        ExchangeActivity activity = open();
        // The checks fire in a fixed order, description, then photo, then reason, so each tap
        // reports only the first field still missing.
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("换货详情不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_refund_desc)).setText("收到的是黑色");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传用户凭证", ShadowToast.getTextOfLatestToast());

        pickPhoto(activity, activity.findViewById(R.id.rv_upload));
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择换货原因", ShadowToast.getTextOfLatestToast());
        // after_sale stays 0, showing that no refused submit created a record.
        assertEquals(0, JSON.parseArray(server.mallOrders(PHONE)).getJSONObject(0).getJSONArray("children")
                .getJSONObject(0).getJSONArray("items").getJSONObject(0).getIntValue("after_sale"));
    }
}
