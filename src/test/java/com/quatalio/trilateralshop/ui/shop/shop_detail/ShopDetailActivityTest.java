/*
 * Tests the store page against the stores a fresh ShopServer knows (1, 2 and 3, with 99 unknown),
 * launched through ShopDetailActivity.startActivity so the app's own launch intent is used. open
 * waits until the store name is filled, which marks the store info as loaded. The assertions cover
 * the header, the product-type tabs and the local cart that SharedPrefs keeps per store and type,
 * the cart sheet and checkout, following, sharing, the pay buttons and a product's page. findRow
 * searches the whole window for a product row by its name, so rows are found in whatever tab pages
 * the pager has laid out. tearDown clears store 1's carts for types 1 to 3, because the cart lives
 * in preferences and would otherwise carry into the next test.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.shop.reservation_detail.ReservationDetailActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** View a store, fill its cart, follow, share, a product's page. */
@RunWith(RobolectricTestRunner.class)
// A phone screen tall enough for the product pager below the store's header.
@Config(qualifiers = "w360dp-h1200dp")
public class ShopDetailActivityTest {
    private static final String PHONE = "13800138801";

    private ShopServer server;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        // Each test gets a new server, so the follow state set by one test starts unset in the
        // next.
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
        // Only store "1" is cleared because it is the only store a test adds to the cart; types
        // are stored as strings, so the loop builds "1", "2" and "3".
        for (int type = 1; type <= 3; type++) {
            SharedPrefs.getInstance().cleanStoreCart("1", "" + type);
        }
    }

    /** The store page as the store lists open it (ShopDetailActivity.startActivity). */
    private ShopDetailActivity open(int storeId) {
        // startActivity is called with the application, so the launched intent is read from the
        // application's shadow.
        ShopDetailActivity.startActivity(RuntimeEnvironment.getApplication(), storeId);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopDetailActivity a = Robolectric.buildActivity(ShopDetailActivity.class, started).setup().get();
        // A non-empty store name is the load signal; an unknown store never fills it, which is why
        // that test builds the activity itself.
        await("store info", () -> text(a, R.id.shop_detail_name).length() > 0);
        return a;
    }

    @Test
    public void showsTheStoreAndAddsProductsToTheTabsCart() {
        AppTestSupport.signIn(server, PHONE, "secret88");
        ShopDetailActivity a = open(1);

        assertEquals("蜀香园火锅(西湖店)", text(a, R.id.shop_detail_name));
        assertEquals("关注", text(a, R.id.follow));
        assertEquals("浙江省杭州市西湖区北山街道北山路58号", text(a, R.id.tv_address));
        assertEquals("买单送10%积贝 充值送15%积贝", text(a, R.id.jb_rulers_detail));
        // one tab per product type the store sells
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tab);
        // Store 1 sells three product types, one tab each; tab 0 is the voucher tab and tab 2 the
        // takeaway tab.
        assertEquals(3, tabs.getTabCount());
        assertEquals("代金券", tabs.getTabAt(0).getText().toString());
        assertEquals("外卖", tabs.getTabAt(2).getText().toString());

        // the first tab's products; "加入" puts one in the local cart of that type
        await("products", () -> findRow(a, "双人火锅套餐") != null);
        // The row is looked up again after the wait, because await only reports that it exists.
        View row = findRow(a, "双人火锅套餐");
        assertEquals("¥168", ((TextView) row.findViewById(R.id.product_price1)).getText().toString());
        // product_look is the add button; the wait lets the cart total at the bottom update before
        // it is read.
        row.findViewById(R.id.product_look).performClick();
        AppTestSupport.idle(600);
        assertEquals("1", text(a, R.id.number_count));
        assertEquals("¥168", text(a, R.id.price_count));
        row.findViewById(R.id.product_look).performClick();
        AppTestSupport.idle(600);
        // Two of the ¥168 set make 168 × 2 = ¥336.
        assertEquals("¥336", text(a, R.id.price_count));
        // its limit is 2
        row.findViewById(R.id.product_look).performClick();
        assertEquals("该商品限购哦~~", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(a, R.id.number_count));

        // the cart sheet: one less, then back to two
        a.findViewById(R.id.open_bag).performClick();
        // The cart sheet is a popup, taken as the latest one shown on the application.
        android.widget.PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView lines = sheet.getContentView().findViewById(R.id.recycler);
        // One product in the cart gives exactly one line in the sheet; the wait covers the list
        // being laid out.
        await("cart sheet", () -> lines.getChildCount() == 1);
        lines.getChildAt(0).findViewById(R.id.less).performClick();
        AppTestSupport.idle(100);
        assertEquals("¥168", text(a, R.id.price_count));
        // The sheet changes the stored cart itself: store "1", type "1" now holds a count of 1.
        assertEquals(1, SharedPrefs.getInstance().getStoreCart("1", "1").get(0).getCartCount());
        lines.getChildAt(0).findViewById(R.id.add).performClick();
        AppTestSupport.idle(100);
        assertEquals("¥336", text(a, R.id.price_count));
        sheet.dismiss();

        // checkout hands the cart of the shown type to the order form
        a.findViewById(R.id.to_pay).performClick();
        // Checkout passes the total as a display string, the store id, the shown tab's type as an
        // int and the cart lines as a Serializable list.
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreProductOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("¥336", order.getStringExtra("price"));
        assertEquals("1", order.getStringExtra("store_id"));
        assertEquals(1, order.getIntExtra("type", -1));
        @SuppressWarnings("unchecked")
        List<ShopProductBean.DataBean.ListBean> cart =
                (List<ShopProductBean.DataBean.ListBean>) order.getSerializableExtra("data");
        assertEquals(1, cart.size());
        // Product 101 is the ¥168 set, the same id that the order detail tests order.
        assertEquals(101, cart.get(0).getId());
        assertEquals(2, cart.get(0).getCartCount());
    }

    @Test
    public void paysOrTopsUpTheStoreAndShowsItsFacilities() {
        AppTestSupport.signIn(server, PHONE, "secret88");
        // Store 3 is used here; its two rates, 12 and 20, show which button sends which.
        ShopDetailActivity a = open(3);
        // tv_pay opens PayActivity with pay_type "1" and the 12 rate; tv_buy opens it with
        // pay_type "2" and the 20 rate.
        a.findViewById(R.id.tv_pay).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(com.quatalio.trilateralshop.ui.shop.pay.PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("pay_type"));
        assertEquals("12", pay.getStringExtra("pay_point"));
        assertEquals("3", pay.getStringExtra("store_id"));
        a.findViewById(R.id.tv_buy).performClick();
        pay = shadowOf(a).getNextStartedActivity();
        assertEquals("2", pay.getStringExtra("pay_type"));
        assertEquals("20", pay.getStringExtra("pay_point"));

        // The facility page is built from the intent the store page started, and it is checked for
        // the store's facility text.
        a.findViewById(R.id.tv_to_detail).performClick();
        Intent facilities = shadowOf(a).getNextStartedActivity();
        com.quatalio.trilateralshop.ui.shop.shop_facility_detail.ShopFacilityDetailActivity f = Robolectric.buildActivity(
                com.quatalio.trilateralshop.ui.shop.shop_facility_detail.ShopFacilityDetailActivity.class, facilities).setup().get();
        assertTrue(AppTestSupport.shows(f, "指尖艺术美甲"));
        assertTrue(AppTestSupport.shows(f, "咨询电话 "));
    }

    @Test
    public void addingToTheCartOrFollowingNeedsALogin() {
        // Not signed in, so the page can show products but not act on them.
        ShopDetailActivity a = open(1);
        await("products", () -> findRow(a, "双人火锅套餐") != null);
        findRow(a, "双人火锅套餐").findViewById(R.id.product_look).performClick();
        // The add tap toasts "please log in first", starts LoginActivity with login_type 1001 and
        // puts nothing in the stored cart.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1001, login.getIntExtra("login_type", -1));
        assertTrue(SharedPrefs.getInstance().getStoreCart("1", "1").isEmpty());

        // Following without a login is refused the same way.
        a.findViewById(R.id.follow).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void followsAndUnfollowsTheStore() {
        AppTestSupport.signIn(server, PHONE, "secret88");
        // Store 2 is used only here, so the follow state starts unset.
        ShopDetailActivity a = open(2);
        a.findViewById(R.id.follow).performClick();
        // The label changes once the server has answered, so the test waits for it rather than
        // checking right after the tap.
        await("followed", () -> "已关注".equals(text(a, R.id.follow)));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());

        // a new visit shows the state the server keeps
        ShopDetailActivity again = open(2);
        assertEquals("已关注", text(again, R.id.follow));
        again.findViewById(R.id.follow).performClick();
        await("unfollowed", () -> "关注".equals(text(again, R.id.follow)));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingGoesToWeChatWhichIsNotInstalledHere() {
        // Sharing is answered asynchronously with a toast that WeChat is not installed.
        ShopDetailActivity a = open(3);
        a.findViewById(R.id.store_share).performClick();
        await("share answer", () -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anUnknownStoreShowsTheServersAnswer() {
        // Store 99 does not exist; the activity is built by hand because open would wait forever
        // for a name.
        ShopDetailActivity.startActivity(RuntimeEnvironment.getApplication(), 99);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShopDetailActivity a = Robolectric.buildActivity(ShopDetailActivity.class, started).setup().get();
        await("refusal", () -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The server's refusal is shown as a toast and the header stays empty.
        assertEquals("", text(a, R.id.shop_detail_name));
    }

    @Test
    public void aProductRowOpensItsPage() {
        ShopDetailActivity a = open(1);
        await("products", () -> findRow(a, "双人火锅套餐") != null);
        // Tapping the row itself, not its add button, opens the product's page.
        findRow(a, "双人火锅套餐").performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ReservationDetailActivity.class.getName(), started.getComponent().getClassName());

        ReservationDetailActivity page = Robolectric.buildActivity(ReservationDetailActivity.class, started).setup().get();
        await("product info", () -> AppTestSupport.shows(page, "双人火锅套餐"));
        assertTrue(AppTestSupport.shows(page, "蜀香园火锅(西湖店)"));
        assertTrue(AppTestSupport.shows(page, "锅底+6荤4素+饮料2份"));
        assertTrue(AppTestSupport.shows(page, "需提前1小时预约"));
        assertTrue(AppTestSupport.shows(page, "牛油锅底"));
        // The page does not show the order-id error text, so the intent carried a usable id.
        assertFalse(AppTestSupport.shows(page, "订单id异常"));
    }

    /** The product row (item_shop_detail_good) whose name is that text, in any tab. */
    private static View findRow(android.app.Activity a, String name) {
        // Gathers every product_name view in the window, matches the text with contentEquals so
        // any CharSequence type compares by content, then climbs to the view whose parent is a
        // RecyclerView, which is the row. The product_look check makes sure the match is a product
        // row; null means no such row yet, which the awaits above poll on.
        List<View> names = new ArrayList<>();
        collect(a.getWindow().getDecorView(), R.id.product_name, names);
        for (View v : names) {
            if (name.contentEquals(((TextView) v).getText())) {
                View row = v;
                while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
                    row = (View) row.getParent();
                }
                assertNotNull(row.findViewById(R.id.product_look));
                return row;
            }
        }
        return null;
    }

    private static void collect(View v, int id, List<View> into) {
        // Depth-first walk that tests the root itself too and collects every view with the id, in
        // layout order.
        if (v.getId() == id) {
            into.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, into);
            }
        }
    }
}
