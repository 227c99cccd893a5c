/*
 * Drives the category page reached from the home page's category jump and checks what it loads
 * from the test server and where its taps lead. setUp starts a fresh ShopServer and tearDown stops
 * it, so the page reads that server's category 1 data. The test opens the page through
 * ActJumpUtils, so the jump's routing is checked too. It then asserts the sub-category, hot
 * keyword, activity and store lists, re-sorts the stores, and follows taps to SearchActivity and
 * ShopDetailActivity.
 */
package com.quatalio.trilateralshop.ui.index.food;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.findText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.index.search.SearchActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A category's page (template 1, food): sub-categories, hot keywords, activities, its stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FoodActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    @Test
    public void showsTheFoodPageAndLeadsOnToSearchAndStores() {
        // the home page's 美食 tile: click_type 14, template 1
        ActJumpUtils.jumpByType(14, "{\"template_id\":\"1\",\"cate_id\":\"1\"}");
        // The jump's intent is read from the application's queue of started activities; click type
        // 14 with template_id 1 must route to FoodActivity and not to another category page.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FoodActivity.class.getName(), intent.getComponent().getClassName());
        // Building from the jump's own intent hands the page exactly the extras the jump set,
        // which is how it knows to load category 1.
        FoodActivity a = Robolectric.buildActivity(FoodActivity.class, intent).setup().get();

        RecyclerView tabs = a.findViewById(R.id.rv_tab);
        RecyclerView hot = a.findViewById(R.id.hot_recycler);
        RecyclerView acts = a.findViewById(R.id.product_recycler);
        RecyclerView stores = a.findViewById(R.id.rv_goods_list);
        // RecyclerView.getChildCount counts only rows that are laid out, so these counts rely on
        // the tall screen qualifier on the class; a shorter screen could lay out fewer than 3
        // store rows and the wait would not succeed.
        await("category page", () -> tabs.getChildCount() == 3 && acts.getChildCount() == 2 && stores.getChildCount() == 3);
        assertEquals("火锅", text(tabs, 0, R.id.tab_tv));
        // five hot keywords at most
        assertEquals(5, hot.getChildCount());
        assertEquals("奶茶", text(hot, 1, R.id.item_hot_tv));
        // the first activity's products
        assertEquals("双人火锅套餐", text(acts, 0, R.id.title));
        assertEquals("¥45", text(acts, 1, R.id.price));
        assertEquals("蜀香园火锅(西湖店)", text(stores, 0, R.id.tv_store_name));

        // 销量 sorts the stores, most sold first
        ((RecyclerView) a.findViewById(R.id.rv_type)).getChildAt(2).performClick();
        await("by sales", () -> "老王快餐".equals(text(stores, 0, R.id.tv_store_name)));
        // a store without an event shows no product line of the row's former store
        assertNull(findText(stores.getChildAt(0), "双人火锅套餐"));

        // The third sub-category tab carries its own id: tapping it sends cate_id 13 to
        // SearchActivity, not the page's own cate_id 1.
        tabs.getChildAt(2).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("13", search.getStringExtra("cate_id"));

        // A hot keyword instead keeps the page's cate_id 1 and adds the tapped keyword (火锅 for the
        // first one) with show_keywords set to true.
        hot.getChildAt(0).performClick();
        search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1", search.getStringExtra("cate_id"));
        assertEquals("火锅", search.getStringExtra("keywords"));
        assertEquals(true, search.getBooleanExtra("show_keywords", false));

        // Tapping an activity product opens the store it belongs to; the second product's store is
        // 2, passed as the int extra storeId, and -1 as the default makes a missing extra fail.
        acts.getChildAt(1).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getIntExtra("storeId", -1));
    }
}
