/*
 * Places store orders through the order form in Robolectric against a local ShopServer, which is
 * started and signed in to before each test and stopped after it. Each test builds the order
 * activity with the extras the store page's checkout puts, clicks through the UI, and polls with
 * await for the server's asynchronous answers. It then reads the created order back from the
 * server by the id handed to the detail screen. Address steps move between the order activity and
 * StoreAddressActivity: they take the started intent, build the form from it, and hand its result
 * code back with receiveResult, because Robolectric does not deliver activity results by itself.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Place a store order (voucher and takeout), add a takeout address. */
@RunWith(RobolectricTestRunner.class)
public class StoreProductOrderActivityTest {
    private static final String PHONE = "13800138802";

    /**
     * A fresh server for each test; tests query it directly for the stored order or address list
     * to check what the UI sent.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        // Signing out first keeps a session left by another test from carrying into this sign-in.
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        // Stop the server before signing out, the reverse of the order in setUp.
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** A cart line as the store page's cart keeps it. */
    private static ShopProductBean.DataBean.ListBean line(int id, String name, int type, String price, int count) {
        // Only the fields the order form reads are set; price stays text as the bean holds it, and
        // count is the cart quantity, so price × count gives the shown total.
        ShopProductBean.DataBean.ListBean p = new ShopProductBean.DataBean.ListBean();
        p.setId(id);
        p.setProduct_name(name);
        p.setType(type);
        p.setPrice(price);
        p.setScore_price("0");
        p.setCartCount(count);
        return p;
    }

    /** The order form with the extras the store page's checkout puts. */
    private static StoreProductOrderActivity open(int type, String price, ShopProductBean.DataBean.ListBean... cart) {
        // The extra keys "price", "data", "store_id" and "type" must match what the activity
        // reads, or the form opens empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreProductOrderActivity.class);
        intent.putExtra("price", price);
        ArrayList<ShopProductBean.DataBean.ListBean> data = new ArrayList<>();
        for (ShopProductBean.DataBean.ListBean p : cart) {
            data.add(p);
        }
        // An ArrayList resolves to the Serializable overload of putExtra, so the cart travels as
        // one list.
        intent.putExtra("data", data);
        intent.putExtra("store_id", "1");
        intent.putExtra("type", type);
        // setup() runs the activity through create, start, resume and visible, so its views and
        // first requests exist on return.
        return Robolectric.buildActivity(StoreProductOrderActivity.class, intent).setup().get();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The id of the order whose detail page was started. */
    private static int startedOrder(Activity a) {
        // getNextStartedActivity pops the queue, so each call sees the next started intent and a
        // second call does not see the same one.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the order id as a string extra; it is parsed to look the
        // order up on the server.
        return Integer.parseInt(next.getStringExtra("id"));
    }

    @Test
    public void ordersTheVoucherCartUnpaid() {
        // Voucher form (type 1) with one line at 168 × 2, so the shown total is 336.
        StoreProductOrderActivity a = open(1, "¥336", line(101, "双人火锅套餐", 1, "168", 2));
        // The rules text comes from the server; waiting for it means the form has loaded before
        // anything is typed.
        await("rules", () -> text(a, R.id.rules_tv).contains("代金券"));
        assertEquals("¥336", text(a, R.id.price_count));

        type(a, R.id.input_name, "张三");
        type(a, R.id.input_phone, "13900001111");
        type(a, R.id.input_remake1, "靠窗");
        a.findViewById(R.id.commit).performClick();
        // On success the activity starts the detail page and finishes, so isFinishing marks the
        // order as created.
        await("order created", a::isFinishing);

        JSONObject order = JSONObject.parseObject(server.storeOrder(startedOrder(a)));
        // Form type 1 is stored as order_type 3 and status 0, an unpaid order; money is the cart
        // total 168 × 2 = 336.00.
        assertEquals(3, order.getIntValue("order_type"));
        assertEquals("336.00", order.getString("money"));
        assertEquals(0, order.getIntValue("status"));
        assertEquals("张三", order.getString("contact_name"));
        assertEquals("靠窗", order.getString("user_remarks"));
    }

    @Test
    public void theServerHoldsTheProductsLimit() {
        // Three of a product whose per-user limit is two: the client sends it, and only the server
        // refuses.
        StoreProductOrderActivity a = open(1, "¥504", line(101, "双人火锅套餐", 1, "168", 3));
        a.findViewById(R.id.commit).performClick();
        await("refusal", () -> "双人火锅套餐限购2份".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no detail page is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void takeoutGoesToAnAddressInTheStoresRange() {
        // Takeout form (type 3), one line at 42.
        StoreProductOrderActivity a = open(3, "¥42", line(103, "外卖单人麻辣香锅", 3, "42", 1));
        await("takeout rules", () -> text(a, R.id.rules_tv).contains("配送范围5公里内"));
        a.findViewById(R.id.commit).performClick();
        // With no address picked, commit is refused at once with a toast and sends nothing.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // no address yet: once the address list has come, the address bar leads to the new-address form
        await("address list", () -> {
            // The toast is reset on each poll so a toast from an earlier click is not read as this
            // click's answer.
            ShadowToast.reset();
            a.findViewById(R.id.address_top).performClick();
            // While the list has not come, a click only toasts; a null toast means the click did
            // something else, here starting the new-address form.
            return ShadowToast.getTextOfLatestToast() == null;
        });
        Intent toForm = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreAddressActivity.class.getName(), toForm.getComponent().getClassName());
        // The form is built from the very intent the order page started, as the real hand-off
        // would carry it.
        StoreAddressActivity form = Robolectric.buildActivity(StoreAddressActivity.class, toForm).setup().get();
        // a place about 300 m from the store (BD09, as the map answers)
        saveAddress(form, "西湖区北山路", "北山街道", new LatLng(30.2653, 120.1589), "李四", "13900002222", "3号楼201");
        // The form answers 1003 after adding; the order page is told by passing that code back by
        // hand.
        assertEquals(1003, shadowOf(form).getResultCode());
        shadowOf(a).receiveResult(toForm, 1003, null);

        // the list opens; picking the address prices the delivery
        RecyclerView list = popupList();
        // The popup list fills asynchronously after the result; one row is the address just added.
        await("addresses", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // Picking an in-range address asks the server for the fee, 3 here.
        await("delivery fee", () -> "3".equals(text(a, R.id.out_pay_price_tv)));
        // Total shown is 42 + 3 fee = 45, formatted with one decimal.
        assertEquals("¥45.0", text(a, R.id.wm_price_count));
        // The name is shown with a title taken from sex_1, which saveAddress clicks.
        assertEquals("李四(先生)", text(a, R.id.address_name));

        // edited out of the store's range, the address is let go: no fee, and no order goes to it
        moveAddress(a, list, "北京市东城区", "王府井", new LatLng(39.9150, 116.4100));
        await("fee reset", () -> "选择地址后自动计算配送费".equals(text(a, R.id.out_pay_price_tv)));
        a.findViewById(R.id.commit).performClick();
        // The let-go address is no longer picked, so commit is refused as if none was chosen.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // edited back into the range, it is picked again
        moveAddress(a, list, "西湖区北山路", "北山街道", new LatLng(30.2653, 120.1589));
        // Reopens the address popup before picking again.
        a.findViewById(R.id.address_top).performClick();
        // The list refreshes asynchronously after the edit, so the click is repeated until the
        // selection takes.
        await("in range again", () -> {
            list.getChildAt(0).performClick();
            return "李四(先生)".equals(text(a, R.id.address_name));
        });
        await("delivery fee again", () -> "3".equals(text(a, R.id.out_pay_price_tv)));

        type(a, R.id.input_remake2, "多放辣");
        a.findViewById(R.id.commit).performClick();
        await("order created", a::isFinishing);
        JSONObject order = JSONObject.parseObject(server.storeOrder(startedOrder(a)));
        // Form type 3 is stored as order_type 5, and money includes the fee: 42 + 3 = 45.00.
        assertEquals(5, order.getIntValue("order_type"));
        assertEquals("45.00", order.getString("money"));
        // The chosen address travels with the order as a nested object.
        assertEquals("李四", order.getJSONObject("takeout_address").getString("name"));
    }

    @Test
    public void anAddressOutOfRangeCannotBePickedAndTheFormChecksItsFields() {
        // An intent without extras opens the form in add mode.
        StoreAddressActivity form = Robolectric.buildActivity(StoreAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreAddressActivity.class)).setup().get();
        // The form checks its fields in a fixed order, place, detail, contact, phone, and each
        // commit reports only the first one missing.
        form.findViewById(R.id.commit).performClick();
        assertEquals("请选择地址后提交", ShadowToast.getTextOfLatestToast());
        pick(form, "北京市东城区", "王府井", new LatLng(39.9150, 116.4100));
        form.findViewById(R.id.commit).performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        type(form, R.id.input_address, "1号");
        form.findViewById(R.id.commit).performClick();
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        type(form, R.id.input_name, "王五");
        form.findViewById(R.id.commit).performClick();
        assertEquals("请输入联系人手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.input_phone, "13900003333");
        form.findViewById(R.id.commit).performClick();
        // Saving does not depend on the store's range, and no sex is clicked here, so an
        // out-of-range place saves.
        await("saved", form::isFinishing);

        // The range is checked only when an address is picked in the order popup for store "1".
        StoreProductOrderActivity a = open(3, "¥42", line(103, "外卖单人麻辣香锅", 3, "42", 1));
        // until the address list has come, the bar only says so
        await("address list", () -> {
            ShadowToast.reset();
            a.findViewById(R.id.address_top).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        RecyclerView list = popupList();
        await("addresses", () -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The refusal toast is matched on its start, as the rest of the text varies.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该地址不在商家配送范围哦"));
        // A refused pick leaves the address bar empty.
        assertEquals("", text(a, R.id.address_name));
    }

    @Test
    public void editsAndDeletesATakeoutAddress() {
        // Adds the address through the server API directly, bypassing the form; code 1 marks
        // success.
        JSONObject added = JSONObject.parseObject(server.call(SharedPrefs.getInstance().getAccessToken(),
                "store/addTakeoutAddress", "address", "西湖区北山路", "address_1", "北山街道", "address_2", "3号楼",
                "lat", "30.2600", "lon", "120.1490", "name", "李四", "phone", "13900002222", "sex", "1"));
        assertEquals(1, added.getIntValue("code"));
        StoreProductOrderActivity a = open(3, "¥42", line(103, "外卖单人麻辣香锅", 3, "42", 1));
        await("address list", () -> {
            ShadowToast.reset();
            a.findViewById(R.id.address_top).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
        RecyclerView list = popupList();
        await("addresses", () -> list.getChildCount() == 1);

        // the row's edit mark opens the form filled in
        list.getChildAt(0).findViewById(R.id.right_logo).performClick();
        // The row's edit mark starts the form with the address in its extras, so the form opens
        // filled in.
        Intent toEdit = shadowOf(a).getNextStartedActivity();
        StoreAddressActivity form = Robolectric.buildActivity(StoreAddressActivity.class, toEdit).setup().get();
        assertEquals("李四", text(form, R.id.input_name));
        type(form, R.id.input_name, "李小四");
        form.findViewById(R.id.commit).performClick();
        await("edited", form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // 1004 is the form's result after editing.
        assertEquals(1004, shadowOf(form).getResultCode());
        // the place stays where it was
        JSONObject kept = JSONObject.parseObject(server.call(SharedPrefs.getInstance().getAccessToken(),
                "store/getTakeOutAddressApp", "store_id", "1")).getJSONArray("data").getJSONObject(0);
        // Editing only the name must leave the stored coordinates as they were added, within
        // 0.0001 degrees.
        assertEquals(30.2600, kept.getDoubleValue("lat"), 0.0001);
        assertEquals(120.1490, kept.getDoubleValue("lon"), 0.0001);
        // The edit's result intent is passed on as well, since the order page may read the changed
        // address from it.
        shadowOf(a).receiveResult(toEdit, 1004, shadowOf(form).getResultIntent());
        // Waits until the reloaded row shows the new name, not merely until one row is present.
        await("list again", () -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.name).startsWith("李小四"));

        // and deletes it
        list.getChildAt(0).findViewById(R.id.right_logo).performClick();
        Intent toDelete = shadowOf(a).getNextStartedActivity();
        StoreAddressActivity again = Robolectric.buildActivity(StoreAddressActivity.class, toDelete).setup().get();
        // Delete goes through the edit form and then a confirmation popup.
        again.findViewById(R.id.delete_address).performClick();
        // The confirmation is the latest popup window the application has shown.
        latestPopupView().findViewById(R.id.delete).performClick();
        await("deleted", again::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // 1005 is the form's result after deleting.
        assertEquals(1005, shadowOf(again).getResultCode());
        shadowOf(a).receiveResult(toDelete, 1005, shadowOf(again).getResultIntent());
        // Lets the order page's pending work run before the list is checked.
        AppTestSupport.idle(100);
        // gone from the list
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(JSONObject.parseObject(server.call(SharedPrefs.getInstance().getAccessToken(),
                "store/getTakeOutAddressApp", "store_id", "1")).getJSONArray("data").isEmpty());
    }

    private static View latestPopupView() {
        // Reads the most recently shown popup of the whole application, whichever activity opened
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** What the map screen answers for a picked place (result 1002 with the PoiInfo). */
    private static void pick(StoreAddressActivity form, String address, String name, LatLng bd09) {
        // The PoiInfo stands for the map's answer: address, name and a BD09 location.
        PoiInfo poi = new PoiInfo();
        poi.address = address;
        poi.name = name;
        poi.location = bd09;
        // Clicking check_map must start StoreAddressMapActivity; this is asserted before its
        // answer is faked.
        form.findViewById(R.id.check_map).performClick();
        Intent toMap = shadowOf(form).getNextStartedActivity();
        assertEquals(StoreAddressMapActivity.class.getName(), toMap.getComponent().getClassName());
        // Result 1002 with the PoiInfo under "data" is handed to the form as if the map screen had
        // returned it.
        shadowOf(form).receiveResult(toMap, 1002, new Intent().putExtra("data", poi));
    }

    /** Moves the listed address to another place through its edit form, and hands the form's result back. */
    private static void moveAddress(StoreProductOrderActivity a, RecyclerView list, String address, String name,
                                    LatLng bd09) {
        // Goes through the row's edit mark, so the address keeps its id and is updated, not added.
        list.getChildAt(0).findViewById(R.id.right_logo).performClick();
        Intent toEdit = shadowOf(a).getNextStartedActivity();
        StoreAddressActivity edit = Robolectric.buildActivity(StoreAddressActivity.class, toEdit).setup().get();
        pick(edit, address, name, bd09);
        edit.findViewById(R.id.commit).performClick();
        await("edited", edit::isFinishing);
        // Without receiveResult the order page would not learn of the change and would keep its
        // pick.
        shadowOf(a).receiveResult(toEdit, 1004, shadowOf(edit).getResultIntent());
    }

    private static void saveAddress(StoreAddressActivity form, String address, String name, LatLng bd09,
                                    String person, String phone, String detail) {
        // The place is picked first, because the form refuses to commit without one.
        pick(form, address, name, bd09);
        type(form, R.id.input_address, detail);
        type(form, R.id.input_name, person);
        type(form, R.id.input_phone, phone);
        // sex_1 decides the title shown after the name on the order page.
        form.findViewById(R.id.sex_1).performClick();
        form.findViewById(R.id.commit).performClick();
        await("address saved", form::isFinishing);
        // The add toast confirms a new address and not an edit.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** The address list of the address popup (popup_address_check). */
    private static RecyclerView popupList() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails early if the address popup did not open, instead of searching a closed popup's
        // views.
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.recycler);
    }
}
