/*
 * Tests GoodDetailActivity against a local ShopServer: the goods text and spec choice, a flash
 * sale bought through ConfirmOrderActivity, adding to the cart, collecting, the login redirect
 * when signed out, the address line and its picker result, sharing, and goods 6, which hands off
 * to a web page. Most tests open the page through open(), which takes the intent
 * GoodDetailActivity.startActivity records and waits for the title. Every controller passed
 * through opened() is paused, stopped and destroyed in tearDown, before sign-out and server stop.
 * Signed-in tests read server state back with server.call and the session token to check what the
 * page sent.
 */
package com.quatalio.trilateralshop.ui.good.good_detail;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.clickText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shows;
import static com.quatalio.trilateralshop.testing.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.cart.CartActivity;
import com.quatalio.trilateralshop.ui.mine.setting.address_manage.AddressManageActivity;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.ConfirmOrderActivity;
import com.quatalio.trilateralshop.ui.quatalio.web.WebViewActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.view.GoodCategoryView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The goods page (Shopping/particulars): specs, cart, collection, address line, share, login gate, cash goods. */
@RunWith(RobolectricTestRunner.class)
public class GoodDetailActivityTest {

    /**
     * The account used by the signed-in tests, and the key for reading back its orders.
     */
    private static final String PHONE = "13800000021";

    private ShopServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /** Activities this test opened; destroyed afterwards (some stay registered on the EventBus otherwise). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // From the resumed state that setup() leaves, pause, stop and destroy is the lifecycle
        // order.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        AppTestSupport.signOut();
        AppTestSupport.stopServer(server);
    }

    /**
     * Returns the same controller so registration fits inside the buildActivity chain.
     */
    private <T extends android.app.Activity> ActivityController<T> opened(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /** Opens the page as GoodDetailActivity.startActivity does and waits for the goods' title. */
    private GoodDetailActivity open(int id, String title) {
        // A msId of 0 opens the goods at their normal price.
        return open(id, 0, title);
    }

    /** The same, as a flash sale when msId is not 0 (the web page's flash-sale link passes 1). */
    private GoodDetailActivity open(int id, int msId, String title) {
        GoodDetailActivity.startActivity(app, id, msId);
        // startActivity only records the intent under Robolectric; it is taken here and built with
        // setup().
        Intent intent = shadowOf(app).getNextStartedActivity();
        GoodDetailActivity activity = opened(Robolectric.buildActivity(GoodDetailActivity.class, intent).setup()).get();
        // The goods data comes from the server, so the page is returned only once the title text
        // shows.
        await("goods " + id, () -> shows(activity, title));
        return activity;
    }

    @Test
    public void showsTheGoodsAndTheChosenSpec() {
        GoodDetailActivity activity = open(1, "声悦 真无线蓝牙耳机");

        // The price line is the goods' points price followed by its unit, here 1299.
        assertEquals("1299积贝", ((TextView) activity.findViewById(R.id.tv_jifen)).getText().toString());
        assertTrue(shows(activity, "1积贝价值≈ ¥ 0.01"));
        assertTrue(shows(activity, "累计兑换 860"));
        assertTrue(shows(activity, "正品保障"));
        assertEquals("深圳", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        // Signed out: no address request, the placeholder line.
        assertEquals("请添加地址", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        // The first value of each spec group is chosen at start; tapping another one picks its sku.
        TextView chosen = activity.findViewById(R.id.tv_select_category);
        assertEquals("已选：曜石黑", chosen.getText().toString());
        // The spec row opens the sheet. idle(600) lets it show before a value in rv_category is
        // tapped.
        activity.findViewById(R.id.ll_category).performClick();
        idle(600);
        clickText(activity.findViewById(R.id.rv_category), "珍珠白");
        assertEquals("已选：珍珠白", chosen.getText().toString());

        // A spec row reused for a group with fewer values keeps its checked index (past the new values); a tap
        // there still picks the value.
        GoodCategoryView row = new GoodCategoryView(activity);
        // The listener receives the index of each tapped value, collected here in tap order.
        List<Integer> taps = new ArrayList<>();
        row.setOnClickItem(taps::add);
        ViewGroup values = row.findViewById(R.id.fl_category);
        row.setCategoryTextItem(Arrays.asList("S", "M", "L", "XL"));
        // The fourth value, index 3, becomes the row's checked index.
        values.getChildAt(3).performClick();
        row.setCategoryTextItem(Arrays.asList("标准版", "豪华版"));
        // Value 0 of the two-value group: the listener still reports 0, so taps ends as [3, 0].
        values.getChildAt(0).performClick();
        assertEquals(Arrays.asList(3, 0), taps);
    }

    @Test
    public void flashSaleShowsItsCountdownAndPriceUntilItEnds() {
        // Buying needs a signed-in account, a saved address and a pay password, both on the server
        // and in the local flag.
        AppTestSupport.signIn(server, PHONE, "abc12345");
        server.call(token(), "Auth/AddShoppingAddress", "name", "张三", "phone", PHONE, "detailed", "文三路1号",
                "province", "330000", "city", "330100", "county", "330106");
        server.setPayPassword(PHONE, "123456");
        SharedPrefs.getInstance().setIsHasPayPassword(1);
        GoodDetailActivity sale = open(1, 1, "声悦 真无线蓝牙耳机");
        TextView countdown = sale.findViewById(R.id.tv_activi_countdowm);
        // The countdown text is set only after the flash-sale data arrives, so it is polled.
        await("countdown", () -> countdown.getText().toString().startsWith("距离结束还剩 "));
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals("秒杀价：999", ((TextView) sale.findViewById(R.id.tv_jifen)).getText().toString());
        assertEquals("年末焕新季", ((TextView) sale.findViewById(R.id.tv_activi_name)).getText().toString());

        // Bought at the sale: the server's order holds the amount the order page shows.
        await("address line", () -> ((TextView) sale.findViewById(R.id.tv_address)).getText().toString().contains("文三路1号"));
        // Two taps with 600 ms between; only after the second is the order screen's intent taken.
        sale.findViewById(R.id.tv_buy).performClick();
        idle(600);
        sale.findViewById(R.id.tv_buy).performClick();
        // The order page is built from the intent the goods page started, and recorded so tearDown
        // destroys it.
        ConfirmOrderActivity order = opened(Robolectric.buildActivity(ConfirmOrderActivity.class,
                shadowOf(sale).getNextStartedActivity()).setup()).get();
        TextView payPrice = order.findViewById(R.id.tv_pay_price);
        // With the discount line at 无, the pay price is the sale price alone: 999 shown as 999.0.
        await("discount preview", () -> "无".equals(((TextView) order.findViewById(R.id.tv_discounts)).getText().toString()));
        assertEquals("999.0", payPrice.getText().toString());
        idle(600);
        order.findViewById(R.id.tv_commit_order).performClick();
        // The order is placed on the server asynchronously, so the order list for PHONE is polled
        // until it holds one entry.
        await("order placed", () -> JSON.parseArray(server.mallOrders(PHONE)).size() == 1);
        assertEquals("999", JSON.parseArray(server.mallOrders(PHONE)).getJSONObject(0).getString("order_amount"));

        // An ended flash sale reloads as plain goods.
        GoodDetailActivity ended = open(5, 1, "果仁记 每日坚果礼盒 30袋");
        await("ended", () -> "活动已结束～".equals(ShadowToast.getTextOfLatestToast()));
        View endedCountdown = ended.findViewById(R.id.tv_activi_countdowm);
        await("reloaded", () -> endedCountdown.getVisibility() == View.GONE);
        assertEquals("109积贝", ((TextView) ended.findViewById(R.id.tv_jifen)).getText().toString());
    }

    @Test
    public void addsTheChosenSkuToTheCart() {
        AppTestSupport.signIn(server, PHONE, "abc12345");
        GoodDetailActivity activity = open(3, "暖居 316不锈钢保温杯 500ml");
        // The spec row opens the sheet; pick a colour and one more piece there.
        activity.findViewById(R.id.ll_category).performClick();
        idle(600);
        clickText(activity.findViewById(R.id.rv_category), "奶白");
        // The quantity stepper's plus (it takes one tap per 500 ms).
        activity.findViewById(R.id.countview).findViewById(R.id.tv_add).performClick();
        // Waits past the stepper's 500 ms interval so the next tap is not ignored.
        idle(600);

        // With the sheet open, the add button sends the request.
        activity.findViewById(R.id.tv_add_cart).performClick();
        await("added", () -> "添加成功～".equals(ShadowToast.getTextOfLatestToast()));

        TextView badge = activity.findViewById(R.id.tv_cart_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge shows the chosen quantity: the starting 1 plus the one tap on plus.
        assertEquals("2", badge.getText().toString());
        // Reads the first row of the cart's page 1. sku_index 1 is the second colour value, the
        // one tapped in the sheet.
        JSONObject row = JSON.parseObject(server.call(token(), "ShoppingAuth/GetShoppingCart", "page", "1"))
                .getJSONObject("data").getJSONArray("data").getJSONObject(0);
        assertEquals("3", row.getString("spu_id"));
        assertEquals("1", row.getString("sku_index"));
        assertEquals("奶白", row.getString("sku_zh"));
        assertEquals(2, row.getIntValue("num"));
    }

    @Test
    public void collectsAndUncollects() {
        AppTestSupport.signIn(server, PHONE, "abc12345");
        GoodDetailActivity activity = open(2, "厨友 智能电饭煲 4L");

        // The same button toggles: the first tap sets the server's collection flag to 1, the
        // second sets it back to 0.
        activity.findViewById(R.id.to_collect).performClick();
        await("collected", () -> "收藏成功～".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, collection(2));

        activity.findViewById(R.id.to_collect).performClick();
        await("uncollected", () -> "取消收藏～".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, collection(2));
    }

    /**
     * Asks the server for the goods detail with the session token and returns its collection
     * field.
     */
    private int collection(int id) {
        return JSON.parseObject(server.call(token(), "Shopping/particulars", "id", String.valueOf(id)))
                .getJSONObject("data").getIntValue("collection");
    }

    @Test
    public void signedOutActionsOpenTheLogin() {
        GoodDetailActivity activity = open(2, "厨友 智能电饭煲 4L");
        // Each click's intent is taken before the next click, so each of the four buttons is
        // checked on its own for the login screen with login_type 1002.
        for (int id : new int[]{R.id.tv_add_cart, R.id.tv_buy, R.id.to_collect, R.id.to_cart}) {
            activity.findViewById(id).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(1002, next.getIntExtra("login_type", 0));
        }
    }

    @Test
    public void picksTheDeliveryAddressAndOpensTheCart() {
        AppTestSupport.signIn(server, PHONE, "abc12345");
        server.call(token(), "Auth/AddShoppingAddress", "name", "张三", "phone", PHONE, "detailed", "文三路1号",
                "province", "330000", "city", "330100", "county", "330106");
        GoodDetailActivity activity = open(2, "厨友 智能电饭煲 4L");
        TextView line = activity.findViewById(R.id.tv_address);
        await("first address", () -> line.getText().toString().contains("文三路1号"));
        // The line is province, city and county joined by hyphens, then two spaces and the street.
        assertEquals("浙江省-杭州市-西湖区  文三路1号", line.getText().toString());

        activity.findViewById(R.id.ll_address).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), picker.getComponent().getClassName());
        AddressBean.DataEntityX.DataEntity other = new AddressBean.DataEntityX.DataEntity();
        other.setProvince_zh("北京市");
        other.setCity_zh("北京市");
        other.setCounty_zh("朝阳区");
        other.setDetailed("建国路8号");
        // The picker's answer arrives under request code 10001 with the bean in the address extra.
        // The line must update within this call, since it is checked without waiting.
        shadowOf(activity).receiveResult(picker, 10001, new Intent().putExtra("address", other));
        assertEquals("北京市-北京市-朝阳区  建国路8号", line.getText().toString());

        activity.findViewById(R.id.to_cart).performClick();
        assertEquals(CartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareNeedsWeChat() {
        GoodDetailActivity activity = open(5, "果仁记 每日坚果礼盒 30袋");
        activity.findViewById(R.id.good_share).performClick();
        // No share client is installed under Robolectric, so the toast shows at once.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cashGoodsOpenTheirWebPage() {
        // Goods 6 is not opened through open(), because this page never shows a title. It finishes
        // itself and starts WebViewActivity with the goods' h5 page.
        GoodDetailActivity.startActivity(app, 6, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GoodDetailActivity activity = opened(Robolectric.buildActivity(GoodDetailActivity.class, intent).setup()).get();
        await("web page", activity::isFinishing);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("h5/goods?id=6"));
    }
}
