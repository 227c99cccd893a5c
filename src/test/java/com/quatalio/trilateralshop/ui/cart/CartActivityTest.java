/*
 * Tests the mall cart screen against a local ShopServer, seeding and inspecting the cart by
 * calling the cart endpoints directly through server.call with the signed-in token. setUp signs in
 * and adds three goods, so the server lists them newest first: the speaker (cash goods), the
 * cloths at quantity 2, and the earphones. open() starts the screen the way the app does, builds
 * it from the intent it fired, and waits for the rows. Every controller is kept so that tearDown
 * can pause, stop and destroy it before signing out and stopping the server. Rows are found by the
 * goods title shown inside a list child, and totals are read from tv_all_count.
 */
package com.quatalio.trilateralshop.ui.cart;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.clickText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.findText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.settle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.ConfirmOrderActivity;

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

/** The mall cart (ShoppingAuth/GetShoppingCart, setShoppingCart, rmShoppingCart) and its way to checkout. */
@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    private static final String PHONE = "13800000031";
    private static final String EARPHONES = "声悦 真无线蓝牙耳机";
    private static final String CLOTHS = "暖居 超细纤维清洁布 10片装";
    private static final String SPEAKER = "声悦 便携蓝牙音箱";

    private ShopServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /** Activities this test opened; destroyed afterwards (some stay registered on the EventBus otherwise). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "abc12345");
        // In the cart, newest first: the speaker (cash goods), the cloths (2), the earphones.
        add("1", "0", "1");
        add("4", "", "2");
        add("6", "", "1");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        AppTestSupport.signOut();
        AppTestSupport.stopServer(server);
    }

    /**
     * Records the controller and hands it back unchanged, so a build chain can be wrapped in
     * place.
     */
    private <T extends android.app.Activity> ActivityController<T> opened(ActivityController<T> controller) {
        opened.add(controller);
        return controller;
    }

    private void add(String spuId, String skuIndex, String num) {
        // Parameters follow the token and path as name/value pairs.
        server.call(token(), "ShoppingAuth/AddToShoppingCart", "spu_id", spuId, "sku_index", skuIndex, "num", num);
    }

    private JSONArray serverCart() {
        // The rows sit under data, then data again; only page 1 is read.
        return JSON.parseObject(server.call(token(), "ShoppingAuth/GetShoppingCart", "page", "1"))
                .getJSONObject("data").getJSONArray("data");
    }

    private CartActivity open() {
        CartActivity.startActivity(app);
        // startActivity uses the application context, so the intent is taken from the
        // application's recorded starts; the screen is then built from the real intent rather than
        // one made in the test.
        Intent intent = shadowOf(app).getNextStartedActivity();
        CartActivity activity = opened(Robolectric.buildActivity(CartActivity.class, intent).setup()).get();
        // The earphones are the oldest row, so their appearance means the list has loaded.
        await("cart rows", () -> row(activity, EARPHONES) != null);
        return activity;
    }

    /** The cart row showing that goods title, or null. */
    private static View row(CartActivity activity, String title) {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Only children currently attached to the list are searched, so a row not laid out reads
        // as null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String total(CartActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_all_count)).getText().toString();
    }

    @Test
    public void selectsRowsWithoutMixingPointsAndCash() {
        CartActivity activity = open();
        // The cloths row shows its quantity of 2.
        assertTrue(findText(row(activity, CLOTHS), "x 2") != null);
        // Not a VIP: the row shows the normal price, as the total counts it.
        assertTrue(findText(row(activity, CLOTHS), "69积贝") != null);

        // With nothing chosen yet, select all follows the first row: the cash goods.
        activity.findViewById(R.id.ll_select_all).performClick();
        // Select all takes the speaker's group: 1 × 329 gives 329.0, in cash units.
        assertEquals("合计329.0元", total(activity));
        activity.findViewById(R.id.ll_select_all).performClick();
        // Deselecting shows a bare 0, unlike the 0.0 with points unit on an empty cart.
        assertEquals("合计0", total(activity));
        // The rows are bound again on the next layout.
        idle(100);

        row(activity, CLOTHS).performClick();
        // The cloths row alone: 2 × 69 = 138.0 points.
        assertEquals("合计138.0积贝", total(activity));
        // A cash goods cannot join points goods.
        row(activity, SPEAKER).performClick();
        assertEquals("积贝商品与现金商品不能同时选中支付哦~~", ShadowToast.getTextOfLatestToast());
        assertEquals("合计138.0积贝", total(activity));

        // Select all takes the group already chosen: every points goods.
        activity.findViewById(R.id.ll_select_all).performClick();
        // Earphones at 1299 (half of the 2598 seen for two of them) plus the cloths' 138 gives
        // 1437.0.
        assertEquals("合计1437.0积贝", total(activity));
    }

    @Test
    public void changesTheQuantity() {
        CartActivity activity = open();
        row(activity, EARPHONES).performClick();
        row(activity, EARPHONES).findViewById(R.id.tv_add).performClick();
        // 2 × 1299 = 2598.0 once the server has accepted the new quantity; the server's earphones
        // row is at index 2.
        await("quantity 2", () -> "合计2598.0积贝".equals(total(activity)));
        assertEquals(2, serverCart().getJSONObject(2).getIntValue("num"));
        // Real time is settled between steps, so the next tap is not dropped by the stepper.
        settle(600); // the stepper takes one tap per 500 ms of real time

        // The stepper stops at 1.
        View cloths = row(activity, CLOTHS);
        cloths.findViewById(R.id.tv_reduce).performClick();
        // Index 1 is the cloths row, going from 2 to 1.
        await("cloths 1", () -> serverCart().getJSONObject(1).getIntValue("num") == 1);
        settle(600);
        row(activity, CLOTHS).findViewById(R.id.tv_reduce).performClick();
        // At quantity 1 the reduce is refused on the device, so the toast is read without
        // awaiting.
        assertEquals("该产品最少选择1个", ShadowToast.getTextOfLatestToast());
        settle(600);

        // A cash goods' total keeps its unit.
        row(activity, EARPHONES).performClick();
        row(activity, SPEAKER).performClick();
        row(activity, SPEAKER).findViewById(R.id.tv_add).performClick();
        // 2 × 329 = 658.0, still in cash units.
        await("speaker 2", () -> "合计658.0元".equals(total(activity)));
    }

    @Test
    public void deletesTheSelectedRows() {
        CartActivity activity = open();
        TextView status = activity.findViewById(R.id.tv_status);
        // Tapping the status switches the screen into delete mode, which changes the commit
        // button's label.
        status.performClick();
        assertEquals("删除所选", ((TextView) activity.findViewById(R.id.tv_commit)).getText().toString());

        activity.findViewById(R.id.tv_commit).performClick();
        // Deleting with nothing selected only shows a toast.
        assertEquals("请选择需要删除的商品", ShadowToast.getTextOfLatestToast());

        row(activity, CLOTHS).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        // Both conditions are awaited, so the list has actually reloaded and not merely emptied.
        await("cloths gone", () -> row(activity, CLOTHS) == null && row(activity, EARPHONES) != null);
        // Two rows remain on the server after removing the cloths.
        assertEquals(2, serverCart().size());

        // The last rows gone: the empty cart.
        row(activity, EARPHONES).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        await("earphones gone", () -> row(activity, EARPHONES) == null && row(activity, SPEAKER) != null);
        row(activity, SPEAKER).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        await("empty cart", () -> activity.findViewById(R.id.ll_no_cart).getVisibility() == View.VISIBLE);
        assertEquals(0, serverCart().size());
    }

    @Test
    public void aRetryAfterAFailedLoadShowsTheCart() {
        // The base URL is kept so the server can be restarted on the same port.
        String base = server.baseUrl();
        server.stop();
        CartActivity.startActivity(app);
        CartActivity activity = opened(Robolectric.buildActivity(CartActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()).get();
        await("error page", () -> AppTestSupport.shows(activity, "加载失败，点击重试"));

        server.start(Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1")));
        // The retry text is searched from the decor view, since the error page may sit outside the
        // content layout.
        clickText(activity.getWindow().getDecorView(), "加载失败，点击重试");
        await("cart rows", () -> row(activity, EARPHONES) != null);
        assertFalse(AppTestSupport.shows(activity, "加载失败，点击重试"));
    }

    @Test
    public void selectAllOnAnEmptyCartSelectsNothing() {
        for (int i = 0; i < 3; i++) {
            // Each pass reloads the cart and removes its current first row, so three passes empty
            // the cart.
            server.call(token(), "ShoppingAuth/rmShoppingCart", "ids", serverCart().getJSONObject(0).getString("id"));
        }
        CartActivity.startActivity(app);
        CartActivity activity = opened(Robolectric.buildActivity(CartActivity.class,
                shadowOf(app).getNextStartedActivity()).setup()).get();
        await("empty cart", () -> activity.findViewById(R.id.ll_no_cart).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.ll_select_all).performClick();
        // On an empty cart, select all selects nothing, and the total shows 0.0 with the points
        // unit.
        assertEquals("合计0.0积贝", total(activity));
    }

    @Test
    public void checksOutTheSelectedRows() {
        // The speaker makes way for an overseas goods, left unchosen.
        server.call(token(), "ShoppingAuth/rmShoppingCart", "ids", serverCart().getJSONObject(0).getString("id"));
        // The overseas goods becomes the newest row, so the server now lists it, then the cloths,
        // then the earphones.
        add("7", "", "1");
        CartActivity activity = open();
        activity.findViewById(R.id.tv_commit).performClick();
        // Checkout with nothing selected is refused with a toast and starts nothing.
        assertEquals("请选择您要购物的商品～", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        row(activity, CLOTHS).performClick();
        row(activity, EARPHONES).performClick();
        activity.findViewById(R.id.tv_commit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), next.getComponent().getClassName());
        JSONArray rows = serverCart();
        // The ids are joined with commas in the cart's order: the cloths at index 1, then the
        // earphones at index 2.
        assertEquals(rows.getJSONObject(1).getString("id") + "," + rows.getJSONObject(2).getString("id"),
                next.getStringExtra("ids"));
        // The true default means a missing extra fails; it must be false because the overseas
        // goods was left unchosen.
        assertEquals(false, next.getBooleanExtra("is_haitao", true));
    }
}
