/*
 * Tests checkout under Robolectric against an in-process ShopServer, reaching the order page from
 * the goods page or from the cart. Every controller created through opened() is torn down in
 * tearDown before sign-out and server shutdown. fromCart() selects cart rows by title and commits,
 * and open() builds the order page from the resulting intent, then waits for the discount preview.
 * The tests then check the commit rules, the server's order and point state, the cash-payment
 * chooser and the recount on resume. Taps repeated on the same button within 500 ms are ignored,
 * so repeat commits go through tapAgain.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.findText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shownPopup;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static com.quatalio.trilateralshop.testing.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.cart.CartActivity;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.ui.mine.setting.address_manage.AddressManageActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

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
import java.util.List;

/**
 * Checkout: the order page (ShoppingAuth/Order, CartAddorder with the discount preview, AorderGoods) and paying the
 * new order (ShoppingAuth/OrderPay) with points and the pay password, or the cash chooser.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    /**
     * Account used for sign-in and for every server-side lookup of orders, points and the pay
     * password.
     */
    private static final String PHONE = "13800000041";

    private ShopServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /** Activities this test opened; destroyed afterwards (some stay registered on the EventBus otherwise). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "abc12345");
    }

    @After
    public void tearDown() {
        // Each controller runs pause, stop and destroy in lifecycle order, so its activity's
        // teardown code runs before the session and server go away.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        AppTestSupport.signOut();
        AppTestSupport.stopServer(server);
    }

    /**
     * Records the controller for tearDown and returns it, so a build chain can be wrapped inline.
     */
    private <T extends android.app.Activity> ActivityController<T> opened(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    /** A shipping address made as the address screen makes it; answers it as the server keeps it. */
    private JSONObject addAddress() {
        // Returns the data object the server answers with. The commit test converts it into the
        // bean the address picker would return.
        return JSON.parseObject(server.call(token(), "Auth/AddShoppingAddress", "name", "张三", "phone", PHONE,
                "detailed", "文三路1号", "province", "330000", "city", "330100", "county", "330106")).getJSONObject("data");
    }

    /** Sets the pay password on the server and the flag as the login stores it. */
    private void payPassword(String password) {
        // Both halves are needed. Without the local flag, commit opens the set-password screen
        // even when the server already holds a password, as
        // commitChecksAddressOverseasNamesAndPayPassword shows.
        server.setPayPassword(PHONE, password);
        SharedPrefs.getInstance().setIsHasPayPassword(1);
    }

    private JSONObject onlyOrder() {
        // Asserting exactly one order means any stray or duplicate order created by a commit fails
        // the test at this point.
        JSONArray orders = JSON.parseArray(server.mallOrders(PHONE));
        assertEquals(1, orders.size());
        return orders.getJSONObject(0);
    }

    private String points() {
        // money_2 is the points balance as a string with two decimals, e.g. "2000.00".
        return JSON.parseObject(server.userInfo(PHONE)).getString("money_2");
    }

    /** The cart's checkout of the goods with these titles (put in the cart first): the order page it starts. */
    private ActivityController<ConfirmOrderActivity> fromCart(String... titles) {
        CartActivity.startActivity(app);
        CartActivity cart = opened(Robolectric.buildActivity(CartActivity.class, shadowOf(app).getNextStartedActivity())
                .setup()).get();
        RecyclerView rows = cart.findViewById(R.id.rv_list);
        // Waiting only on the first title assumes all requested goods arrive in the same cart
        // load.
        await("cart rows", () -> findText(rows, titles[0]) != null);
        for (String title : titles) {
            // Each row whose text contains the title is tapped once. Tapping toggles the row's
            // selection, so a title shown in two rows selects both.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (findText(rows.getChildAt(i), title) != null) {
                    rows.getChildAt(i).performClick();
                }
            }
        }
        cart.findViewById(R.id.tv_commit).performClick();
        // Committing the cart starts the order page; its intent is taken from the cart's shadow.
        return open(shadowOf(cart).getNextStartedActivity());
    }

    /** Opens the order page and waits for the discount preview (and the VIP offer shown to non-members). */
    private ActivityController<ConfirmOrderActivity> open(Intent intent) {
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ConfirmOrderActivity> controller = opened(Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup());
        TextView discounts = controller.get().findViewById(R.id.tv_discounts);
        // The discount text becomes "无" once the discount preview has answered, which marks the
        // page as loaded.
        await("discount preview", () -> "无".equals(discounts.getText().toString()));
        idle(600);
        return controller;
    }

    /** A further tap on a view that takes one tap per 500 ms (ViewUtils.isValidClick). */
    private static void tapAgain(View view) {
        try {
            // 550 ms is just over the 500 ms tap gate, so the next performClick is accepted.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure because this helper cannot declare the checked
            // exception.
            throw new AssertionError(e);
        }
        view.performClick();
    }

    private static void typePassword(View popup, String password) {
        ((EditText) popup.findViewById(R.id.pay_psd)).setText(password);
        popup.findViewById(R.id.popup_pay_commit).performClick();
    }

    @Test
    public void buysFromTheGoodsPageAndPaysWithPoints() {
        addAddress();
        payPassword("123456");
        server.addPoints(PHONE, "2000");

        GoodDetailActivity.startActivity(app, 2, 0);
        GoodDetailActivity detail = opened(Robolectric.buildActivity(GoodDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup()).get();
        // Waiting for the address line ensures the default address is loaded before buying, so it
        // carries over to the order page.
        await("address line", () -> text(detail, R.id.tv_address).contains("文三路1号"));
        // The first buy tap opens the sheet, the second goes to the order page.
        detail.findViewById(R.id.tv_buy).performClick();
        idle(600);
        detail.findViewById(R.id.tv_buy).performClick();
        ConfirmOrderActivity activity = open(shadowOf(detail).getNextStartedActivity()).get();

        assertEquals("张三", text(activity, R.id.tv_name));
        // The province, city and county codes sent in addAddress are shown as region names in
        // front of the detailed line.
        assertEquals("浙江省杭州市西湖区文三路1号", text(activity, R.id.tv_address));
        // The goods price is shown with two decimals, while the amount to pay is shown with one.
        assertEquals("799.00", text(activity, R.id.tv_good_price));
        assertEquals("799.0", text(activity, R.id.tv_pay_price));

        activity.findViewById(R.id.tv_commit_order).performClick();
        await("pay password popup", () -> shownPopup() != null && shownPopup().findViewById(R.id.pay_psd) != null);
        View pay = shownPopup();
        assertEquals("支付金额:799.0", ((TextView) pay.findViewById(R.id.popup_pay_count)).getText().toString());
        // The order already exists on the server when the password popup opens: status 0 means
        // unpaid, and the item carries the chosen spec.
        JSONObject order = onlyOrder();
        assertEquals(0, order.getIntValue("status"));
        assertEquals("3L", order.getJSONArray("children").getJSONObject(0).getJSONArray("items").getJSONObject(0)
                .getString("sku_zh"));

        // A five-digit password is refused locally with an immediate toast and no server call,
        // which is why there is no await.
        typePassword(pay, "12345");
        assertEquals("密码输入有误,请重新输入", ShadowToast.getTextOfLatestToast());
        // A wrong password: the server's refusal is shown and the order stays unpaid.
        typePassword(pay, "654321");
        await("refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, onlyOrder().getIntValue("status"));
        // The refused payment left the points untouched.
        assertEquals("2000.00", points());
        typePassword(pay, "123456");
        await("paid", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, onlyOrder().getIntValue("status"));
        // 2000.00 − 799 = 1201.00 points left after paying with points.
        assertEquals("1201.00", points());

        // The popup closes and the paid sub-orders are listed.
        String child = onlyOrder().getJSONArray("children").getJSONObject(0).getString("child_order_num");
        await("paid sub-orders", () -> shownPopup() != null && findText(shownPopup(), "订单编号: " + child) != null);
        // The paid order closes the goods page.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void commitChecksAddressOverseasNamesAndPayPassword() {
        // An empty sku_index is sent for goods added without a spec choice.
        server.call(token(), "ShoppingAuth/AddToShoppingCart", "spu_id", "7", "sku_index", "", "num", "1");
        ConfirmOrderActivity activity = fromCart("进口混合坚果 罐装 500g").get();
        // With no saved address, the create-address button shows. The overseas block shows because
        // this item needs customs details.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_create_address).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_overseas).getVisibility());

        // Address is the first check, so no order is created and only this toast appears.
        activity.findViewById(R.id.tv_commit_order).performClick();
        assertEquals("请先选择地址～", ShadowToast.getTextOfLatestToast());

        // The address comes back from the address list.
        JSONObject saved = addAddress();
        activity.findViewById(R.id.tv_create_address).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressManageActivity.class.getName(), picker.getComponent().getClassName());
        AddressBean.DataEntityX.DataEntity address = JSON.parseObject(saved.toJSONString(), AddressBean.DataEntityX.DataEntity.class);
        // The result is delivered with request code 10001 and an "address" extra, as the address
        // list returns it.
        shadowOf(activity).receiveResult(picker, 10001, new Intent().putExtra("address", address));
        assertEquals("张三", text(activity, R.id.tv_name));

        // The commit checks run in order: address, customs name, ID number, then pay password.
        // Each tap reports only the first one failing.
        tapAgain(activity.findViewById(R.id.tv_commit_order));
        assertEquals("海外商品需填写用户姓名用于报关～", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        tapAgain(activity.findViewById(R.id.tv_commit_order));
        assertEquals("海外商品需填写用户身份证号码用于报关～", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_card)).setText("33010619900101123X");

        // Without a pay password the set-password screen opens instead.
        tapAgain(activity.findViewById(R.id.tv_commit_order));
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(ModifyPayPsdChangeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // None of the refused commits created an order on the server.
        assertEquals(0, JSON.parseArray(server.mallOrders(PHONE)).size());

        payPassword("123456");
        tapAgain(activity.findViewById(R.id.tv_commit_order));
        await("pay password popup", () -> shownPopup() != null && shownPopup().findViewById(R.id.pay_psd) != null);
        JSONObject order = onlyOrder();
        // The ID number typed into the form is stored on the created order.
        assertEquals("33010619900101123X", order.getString("id_card"));
        // The cart rows ordered leave the cart.
        assertEquals(0, JSON.parseObject(server.call(token(), "ShoppingAuth/GetShoppingCart", "page", "1"))
                .getJSONObject("data").getJSONArray("data").size());
    }

    @Test
    public void cashOrderOffersAlipayOrWeChatAndStaysUnpaid() {
        addAddress();
        payPassword("123456");
        // This goods item is paid in cash, so commit shows a chooser instead of the pay-password
        // popup.
        server.call(token(), "ShoppingAuth/AddToShoppingCart", "spu_id", "6", "sku_index", "", "num", "1");
        ConfirmOrderActivity activity = fromCart("声悦 便携蓝牙音箱").get();
        await("address", () -> "张三".equals(text(activity, R.id.tv_name)));

        activity.findViewById(R.id.tv_commit_order).performClick();
        await("pay type chooser", () -> shownPopup() != null && shownPopup().findViewById(R.id.ali_pay) != null);
        shownPopup().findViewById(R.id.ali_pay).performClick();
        // The Alipay stand-in answers "cancelled"; the order stays unpaid.
        await("alipay result", () -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject order = onlyOrder();
        // Choosing ali_pay records pay_type "2" on the order, and the cancelled payment leaves its
        // status at 0.
        assertEquals("2", order.getString("pay_type"));
        assertEquals(0, order.getIntValue("status"));
        await("sub-orders", () -> shownPopup() != null && findText(shownPopup(), "订单编号: ") != null);
    }

    @Test
    public void resumingRecountsWithTheVipPrice() {
        server.call(token(), "ShoppingAuth/AddToShoppingCart", "spu_id", "1", "sku_index", "0", "num", "1");
        ActivityController<ConfirmOrderActivity> controller = fromCart("声悦 真无线蓝牙耳机");
        ConfirmOrderActivity activity = controller.get();
        // Non-member price before the VIP switch.
        assertEquals("1299.00", text(activity, R.id.tv_good_price));

        // Back from the VIP web page as a member.
        server.setVip(PHONE, true);
        // Pausing and resuming runs the page's resume path, which recounts prices using the
        // account's new VIP state.
        controller.pause().resume();
        await("vip price", () -> "1199.00".equals(text(activity, R.id.tv_good_price)));
        assertEquals("1199.0", text(activity, R.id.tv_pay_price));
    }
}
