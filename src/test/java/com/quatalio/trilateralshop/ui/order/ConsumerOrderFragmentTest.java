/*
 * Robolectric tests of the store consume-order list inside MainActivity, run against an in-process
 * ShopServer. Each test signs in, seeds orders through server calls and helper methods, then opens
 * MainActivity on its orders tab. It selects the page for one order type, switches status chips
 * and reads the rows the RecyclerView has laid out. The activity controller is kept so tearDown
 * can close the activity before the server stops.
 */
package com.quatalio.trilateralshop.ui.order;

import com.quatalio.server.Payments;
import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.shop.shop_detail.StoreOrderDetailActivity;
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

/** List store orders by type and status, confirm a takeout's receipt. */
@RunWith(RobolectricTestRunner.class)
public class ConsumerOrderFragmentTest {
    private static final String PHONE = "13800138805";

    private ShopServer server;
    /**
     * Set only once ordersOfType runs, so tearDown checks it for null before closing the activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /**
     * Sends the request with the access token that sign-in stored, and fails unless the answer's
     * code is 1. The whole answer is the assertion message, so a failure shows what the server
     * returned.
     */
    private JSONObject call(String path, String... params) {
        JSONObject answer = JSON.parseObject(server.call(SharedPrefs.getInstance().getAccessToken(), path, params));
        assertEquals(answer.toString(), 1, answer.getIntValue("code"));
        return answer;
    }

    /** The orders tab (MainActivity tab 3) on the page of that consume-order type (1..5). */
    private Fragment ordersOfType(int type) {
        MainActivity.startActivity(RuntimeEnvironment.getApplication(), 3);
        // The helper only posts an intent; building the activity from the recorded intent carries
        // tab index 3 into it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // the consume orders' tab row (店铺结款 ... 店铺外卖) picks the page
        TabLayout[] tabs = new TabLayout[1];
        await("consume order tabs", () -> (tabs[0] = consumeTabs(main.getWindow().getDecorView())) != null);
        tabs[0].getTabAt(type - 1).select();
        Fragment[] found = new Fragment[1];
        await("orders page", () -> (found[0] = find(main.getSupportFragmentManager(), type)) != null);
        return found[0];
    }

    /**
     * Depth-first search of the view tree. A TabLayout matches only with exactly five tabs whose
     * first reads 店铺结款, so no other TabLayout is taken. Returns null until that row has been
     * inflated, which is why the caller polls it.
     */
    private static TabLayout consumeTabs(View v) {
        if (v instanceof TabLayout && ((TabLayout) v).getTabCount() == 5
                && "店铺结款".contentEquals(((TabLayout) v).getTabAt(0).getText())) {
            return (TabLayout) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TabLayout t = consumeTabs(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * Recurses through child fragment managers to reach nested pages, and matches on the "type"
     * argument and an existing view. isAdded is checked first because getChildFragmentManager
     * throws on a fragment that is not attached.
     */
    private static Fragment find(FragmentManager fm, int type) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ConsumerOrderFragment && f.getArguments().getInt("type") == type && f.getView() != null) {
                return f;
            }
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static RecyclerView rows(Fragment page) {
        return page.getView().findViewById(R.id.recycler);
    }

    /**
     * position indexes the RecyclerView's attached children, not adapter items, so it reaches only
     * rows currently laid out.
     */
    private static String rowText(Fragment page, int position, int id) {
        return ((TextView) rows(page).getChildAt(position).findViewById(id)).getText().toString();
    }

    /** Selects the status chip (item_order_top) at that position. */
    private static void chip(Fragment page, int position) {
        // The chips are children of a separate top RecyclerView, so position again counts laid-out
        // children.
        RecyclerView top = page.getView().findViewById(R.id.top_recycler);
        top.getChildAt(position).performClick();
    }

    @Test
    public void takeoutOrdersByStatusAndConfirmingReceipt() {
        // A takeout order needs a delivery address. One is added, and the first of the user's
        // takeout addresses for store 1 is read back for its id.
        call("store/addTakeoutAddress", "address", "西湖区北山路", "address_1", "北山街道", "address_2", "3号楼",
                "lat", "30.2600", "lon", "120.1490", "name", "李四", "phone", "13900002222", "sex", "1");
        String address = call("store/getTakeOutAddressApp", "store_id", "1").getJSONArray("data").getJSONObject(0).getString("id");
        // Two takeout orders of product 103. The first, count 1, stays unpaid. The second, count
        // 2, is paid and delivered, so it shows under another chip with its own total (¥: 45
        // against ¥: 87).
        String unpaid = call("store/createOrderV2", "store_id", "1", "type", "5", "product", "[{\"id\":103,\"count\":1}]",
                "takeout_address_id", address).getJSONObject("data").getString("id");
        String delivered = call("store/createOrderV2", "store_id", "1", "type", "5", "product", "[{\"id\":103,\"count\":2}]",
                "takeout_address_id", address).getJSONObject("data").getString("id");
        // the test stands for WeChat reporting the payment and for the store delivering it
        Payments.payStoreOrder(server, Integer.parseInt(delivered), 2);
        server.deliverStoreOrder(Integer.parseInt(delivered));

        Fragment page = ordersOfType(5);
        // first chip: 待支付
        await("unpaid takeout", () -> rows(page).getChildCount() == 1);
        assertEquals("待支付", rowText(page, 0, R.id.consumption_type));
        assertEquals("¥: 45", rowText(page, 0, R.id.consumption_price));
        // The unpaid row hides its action button; on the delivered row, that first action confirms
        // receipt.
        assertEquals(View.GONE, rows(page).getChildAt(0).findViewById(R.id.tv_action_first).getVisibility());
        // Tapping the row body opens the store order detail with the order id as the "id" extra.
        rows(page).getChildAt(0).performClick();
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(StoreOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(unpaid, detail.getStringExtra("id"));

        chip(page, 1);
        // The label is checked as well as the count, because the unpaid row also counts as one
        // child until the reload lands.
        await("delivered takeout", () -> rows(page).getChildCount() == 1 && "已配送".equals(rowText(page, 0, R.id.consumption_type)));
        assertEquals("¥: 87", rowText(page, 0, R.id.consumption_price));
        rows(page).getChildAt(0).findViewById(R.id.tv_action_first).performClick();
        await("receipt", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the receipt, the server record's waimai_status is 4, and the delivered chip's list
        // is empty and shows no_data.
        assertEquals(4, JSON.parseObject(server.storeOrder(Integer.parseInt(delivered))).getIntValue("waimai_status"));
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.no_data).getVisibility());

        chip(page, 4);
        await("received takeout", () -> page.getView().findViewById(R.id.recycler).getVisibility() == View.VISIBLE
                && rows(page).getChildCount() == 1 && "已收货".equals(rowText(page, 0, R.id.consumption_type)));
    }

    @Test
    public void voucherOrdersByStatus() {
        // Voucher orders (type 3) take contact details instead of an address. The first, at store
        // 1, stays unpaid; the second, at store 2 with count 2, is paid.
        call("store/createOrderV2", "store_id", "1", "type", "3", "product", "[{\"id\":101,\"count\":1}]",
                "contact_name", "张三", "contact_phone", "13900001111");
        String paid = call("store/createOrderV2", "store_id", "2", "type", "3", "product", "[{\"id\":201,\"count\":2}]",
                "contact_name", "张三", "contact_phone", "13900001111").getJSONObject("data").getString("id");
        Payments.payStoreOrder(server, Integer.parseInt(paid), 1);

        Fragment page = ordersOfType(3);
        await("unpaid voucher", () -> rows(page).getChildCount() == 1);
        assertEquals("待支付", rowText(page, 0, R.id.consumption_type));
        assertEquals("蜀香园火锅(西湖店)", rowText(page, 0, R.id.consumption_shop_name));

        chip(page, 1);
        await("no used voucher", () -> page.getView().findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        chip(page, 2);
        await("unused voucher", () -> page.getView().findViewById(R.id.recycler).getVisibility() == View.VISIBLE
                && rows(page).getChildCount() == 1 && "待使用".equals(rowText(page, 0, R.id.consumption_type)));
        assertEquals("一叶茶舍", rowText(page, 0, R.id.consumption_shop_name));
        assertEquals("¥: 90", rowText(page, 0, R.id.consumption_price));
    }
}
