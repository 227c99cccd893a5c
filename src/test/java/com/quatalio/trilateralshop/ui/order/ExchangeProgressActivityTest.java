/*
 * Robolectric tests of the exchange progress screen, and of the logistics form it opens, against
 * an in-process ShopServer. setUp carries one mall order through to an exchange request: address,
 * order, payment with the pay password, shipping the child order, then an after-sale request on
 * its first item. It keeps the after-sale id the server assigns. Each test advances the merchant
 * side with afterSaleMerchantStep as far as it needs, opens the screen and waits for that stage's
 * title. It then counts the action buttons the server still offers.
 */
package com.quatalio.trilateralshop.ui.order;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.clickText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.pickPhoto;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shownPopup;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shows;
import static com.quatalio.trilateralshop.testing.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * Following an exchange (afterSaleInfo): withdraw it (cancelledAfterSale), send the goods back with courier, tracking
 * number and proof (Shopping/LogisticsList, Auth/upload, CourierInformation), sign for the replacement (AfterReceipt).
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeProgressActivityTest {

    private static final String PHONE = "13800000081";

    private ShopServer server;
    private int afterSaleId;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "abc12345");
        // The OrderPay call below pays with this password.
        server.setPayPassword(PHONE, "123456");
        server.addPoints(PHONE, "5000");
        String addressId = JSON.parseObject(server.call(token(), "Auth/AddShoppingAddress", "name", "张三", "phone", PHONE,
                "detailed", "文三路1号", "province", "330000", "city", "330100", "county", "330106"))
                .getJSONObject("data").getString("id");
        String no = JSON.parseObject(server.call(token(), "ShoppingAuth/Order", "spu_id", "2", "sku_index", "0",
                "num", "1", "info", "{\"address_id\":" + addressId + "}")).getJSONObject("data").getString("orderId");
        server.call(token(), "ShoppingAuth/OrderPay", "orderId", no, "paypassword", "123456");
        // A child order number is the parent number with "-1" appended; only that first child is
        // shipped.
        server.shipMallOrder(no + "-1");
        // Reads the first item of the first child of the first order, which is the one order setUp
        // places.
        JSONObject item = JSON.parseArray(server.mallOrders(PHONE)).getJSONObject(0).getJSONArray("children")
                .getJSONObject(0).getJSONArray("items").getJSONObject(0);
        server.call(token(), "ShoppingAuth/afterSale", "id", item.getString("id"),
                "sinfo", "{\"cause\":\"商品质量问题\",\"describe\":\"内胆有划痕\",\"images\":[\"uploads/a.png\"]}");
        // The orders are read again because the item's after_sale id appears only once the request
        // has been filed.
        afterSaleId = JSON.parseArray(server.mallOrders(PHONE)).getJSONObject(0).getJSONArray("children")
                .getJSONObject(0).getJSONArray("items").getJSONObject(0).getIntValue("after_sale");
    }

    @After
    public void tearDown() {
        AppTestSupport.signOut();
        AppTestSupport.stopServer(server);
    }

    /** Opens the progress page as an item row's 换货进度 does. */
    private ExchangeProgressActivity open(String title) {
        ExchangeProgressActivity.start(app, afterSaleId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ExchangeProgressActivity activity = Robolectric.buildActivity(ExchangeProgressActivity.class, intent).setup().get();
        // The page fills in after the server answers. Waiting for the expected title both syncs
        // the test and checks the stage.
        awaitTitle(activity, title);
        return activity;
    }

    private static void awaitTitle(ExchangeProgressActivity activity, String title) {
        TextView view = activity.findViewById(R.id.title);
        await("title " + title, () -> title.equals(view.getText().toString()));
    }

    /** How many action buttons the server offers for the exchange now. */
    private int buttons() {
        // Asks afterSaleInfo directly rather than the screen, so a count of 0 means the server
        // offers no further action for the exchange.
        return JSON.parseObject(server.call(token(), "ShoppingAuth/afterSaleInfo", "id", String.valueOf(afterSaleId)))
                .getJSONObject("data").getJSONArray("BUTTONS").size();
    }

    private static void confirm(String question) {
        // Takes the latest dialog and asserts it asks the expected question, so a wrong dialog
        // fails before its confirm button is tapped.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppTestSupport.findText(dialog, question) != null);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void withdrawsTheApplication() {
        ExchangeProgressActivity activity = open("换货申请已提交，等待商家审核");
        assertEquals("商品质量问题", ((TextView) activity.findViewById(R.id.reason_name)).getText().toString());
        // Before the merchant reviews the request, only cancelling is shown: no merchant address,
        // no tracking-number entry and no sign button.
        assertEquals(View.GONE, activity.findViewById(R.id.business_address_all).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exchange_cancel).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.exchange_input_order).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.exchange_sign).getVisibility());

        activity.findViewById(R.id.exchange_cancel).performClick();
        confirm("确定要撤销换货申请吗？");
        awaitTitle(activity, "换货申请已撤销");
        assertEquals(0, buttons());
    }

    @Test
    public void sendsTheGoodsBackWithCourierNumberAndProof() throws IOException {
        // One merchant step moves the request to approved, and the page then shows the merchant's
        // name.
        server.afterSaleMerchantStep(afterSaleId);
        ExchangeProgressActivity activity = open("商家已同意换货，请寄回商品并填写物流单号");
        assertEquals("积贝商城售后部", ((TextView) activity.findViewById(R.id.merchant_name)).getText().toString());

        activity.findViewById(R.id.exchange_input_order).performClick();
        ShadowActivity.IntentForResult form = shadowOf(activity).getNextStartedActivityForResult();
        // The form is opened for a result with request code 1001; once it is submitted, the same
        // number comes back as the result code.
        assertEquals(1001, form.requestCode);
        LogisticsMsgActivity logistics = Robolectric.buildActivity(LogisticsMsgActivity.class, form.intent).setup().get();

        // Courier, tracking number and at least one proof photo, in this order.
        logistics.findViewById(R.id.commit).performClick();
        assertEquals("请选择物流类型", ShadowToast.getTextOfLatestToast());
        logistics.findViewById(R.id.logistics_check).performClick();
        View couriers = shownPopup();
        // The courier list is loaded from the server, so the popup is awaited until the entry
        // appears before it is clicked.
        await("couriers", () -> AppTestSupport.findText(couriers, "中通快递") != null);
        clickText(couriers, "中通快递");
        assertEquals("中通快递", ((TextView) logistics.findViewById(R.id.logistics_name)).getText().toString());
        logistics.findViewById(R.id.commit).performClick();
        assertEquals("请填写物流单号", ShadowToast.getTextOfLatestToast());
        ((EditText) logistics.findViewById(R.id.logistics_number)).setText("ZT7788");
        logistics.findViewById(R.id.commit).performClick();
        assertEquals("请上传物流凭证", ShadowToast.getTextOfLatestToast());
        // pickPhoto fills the proof list, the last check. After that, commit sends the form and
        // finishes the activity.
        pickPhoto(logistics, logistics.findViewById(R.id.logistics_img_rv));
        logistics.findViewById(R.id.commit).performClick();
        await("sent back", logistics::isFinishing);
        assertEquals(1001, shadowOf(logistics).getResultCode());

        // Back on the progress page with result 1001: reloaded.
        shadowOf(activity).receiveResult(form.intent, 1001, null);
        awaitTitle(activity, "商品已寄回，等待商家收货");
    }

    @Test
    public void signsForTheReplacement() {
        server.afterSaleMerchantStep(afterSaleId);
        // Sends the user's return courier and tracking number as the form would. A second merchant
        // step then marks the replacement as shipped.
        server.call(token(), "ShoppingAuth/CourierInformation", "id", String.valueOf(afterSaleId), "user_express_id", "2",
                "user_express_order", "ZT7788", "user_goods_images", "[\"uploads/b.png\"]");
        server.afterSaleMerchantStep(afterSaleId);

        ExchangeProgressActivity replaced = open("商家已发出换货商品，请注意查收");
        // Only the prefix is checked, because the tracking number comes from the server.
        assertTrue(((TextView) replaced.findViewById(R.id.express_name)).getText().toString().startsWith("顺丰速运: SF"));
        assertTrue(shows(replaced, "商家已寄出换货商品"));
        replaced.findViewById(R.id.exchange_sign).performClick();
        confirm("您要确认签收吗？");
        awaitTitle(replaced, "换货已完成");
        assertEquals(0, buttons());
    }
}
