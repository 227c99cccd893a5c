/*
 * Jumps from the home tile type with a template-2 JSON argument, then checks that
 * BeautyServiceActivity opens and fills its sub-category tabs and its store list from the local
 * server. Tapping the second tab opens SearchActivity with that sub-category's id, and tapping the
 * second store opens ShopDetailActivity for that store. The tall screen qualifier lets every row
 * of both short lists be laid out, since the test waits on child counts and clicks children by
 * position.
 */
package com.quatalio.trilateralshop.ui.index.beauty;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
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

/** A category's page (template 2, beauty): sub-categories and its stores. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BeautyServiceActivityTest {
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
    public void showsTheBeautyPageAndLeadsOnToSearchAndStores() {
        // the home page's 丽人 tile: click_type 14, template 2
        ActJumpUtils.jumpByType(14, "{\"template_id\":\"2\",\"cate_id\":\"2\"}");
        // jumpByType starts its screen from the application, where Robolectric records the intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BeautyServiceActivity.class.getName(), intent.getComponent().getClassName());
        BeautyServiceActivity a = Robolectric.buildActivity(BeautyServiceActivity.class, intent).setup().get();

        RecyclerView tabs = a.findViewById(R.id.rv_tab);
        RecyclerView stores = a.findViewById(R.id.rv_goods_list);
        // Both lists fill from server data, so the test waits until each has exactly two rows.
        await("category page", () -> tabs.getChildCount() == 2 && stores.getChildCount() == 2);
        assertEquals("美甲", text(tabs, 0, R.id.tab_tv));
        assertEquals("指尖艺术美甲", text(stores, 0, R.id.tv_store_name));
        assertEquals("潮流造型", text(stores, 1, R.id.tv_store_name));

        tabs.getChildAt(1).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The sub-category id is passed as a string, 22 for the second tab.
        assertEquals("22", search.getStringExtra("cate_id"));

        stores.getChildAt(1).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), store.getComponent().getClassName());
        // The store id is an int extra; the default of -1 makes a missing one fail.
        assertEquals(5, store.getIntExtra("storeId", -1));
    }
}
