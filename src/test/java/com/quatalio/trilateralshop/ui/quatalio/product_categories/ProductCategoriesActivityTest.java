/*
 * Tests the category screen under Robolectric against an in-process ShopServer. The left list
 * holds groups plus a brand entry, and tapping one fills the right list with its children. Tapping
 * a child starts SearchResultActivity, which is then built from that intent and checked for the
 * goods it lists. open() waits until the first group's children are shown, so every test starts
 * from a loaded screen.
 */
package com.quatalio.trilateralshop.ui.quatalio.product_categories;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.clickText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.findText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.quatalio.search_result.SearchResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Categories (Shopping/GetGroup) to the result list (Shopping/Goods by group_id or brand_id). */
@RunWith(RobolectricTestRunner.class)
public class ProductCategoriesActivityTest {

    private ShopServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    private ProductCategoriesActivity open() {
        ProductCategoriesActivity.startActivity(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ProductCategoriesActivity activity = Robolectric.buildActivity(ProductCategoriesActivity.class, intent).setup().get();
        // A child of the initially selected group appearing on the right means both lists have
        // loaded.
        await("groups", () -> findText(activity.findViewById(R.id.rv_category_item), "手机耳机") != null);
        return activity;
    }

    /** Taps a child on the right and opens the result list it starts. */
    private SearchResultActivity openChild(ProductCategoriesActivity activity, String child) {
        clickText(activity.findViewById(R.id.rv_category_item), child);
        // Only the intent is captured; the result activity is built separately so its own request
        // can be awaited.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
    }

    @Test
    public void groupChildOpensItsGoods() {
        ProductCategoriesActivity activity = open();
        View left = activity.findViewById(R.id.rv_category);
        View right = activity.findViewById(R.id.rv_category_item);
        // The left list mixes ordinary groups with the 品牌 brand entry.
        assertTrue(findText(left, "休闲食品") != null && findText(left, "品牌") != null);

        clickText(left, "居家日用");
        await("children of 居家日用", () -> findText(right, "杯壶") != null);
        // Selecting another group replaces the right list; it does not append to it, so the first
        // group's child is gone.
        assertNull(findText(right, "手机耳机"));

        SearchResultActivity result = openChild(activity, "杯壶");
        await("goods of 杯壶", () -> shows(result, "暖居 316不锈钢保温杯 500ml"));
        // Only goods of the tapped child are listed, not other goods from the same parent group.
        assertFalse(shows(result, "暖居 超细纤维清洁布 10片装"));
    }

    @Test
    public void brandChildSearchesByBrand() {
        ProductCategoriesActivity activity = open();
        clickText(activity.findViewById(R.id.rv_category), "品牌");
        await("brands", () -> findText(activity.findViewById(R.id.rv_category_item), "声悦") != null);

        SearchResultActivity result = openChild(activity, "声悦");
        // is_brand is what makes the result list query by brand rather than by group.
        assertTrue(result.getIntent().getBooleanExtra("is_brand", false));
        await("goods of 声悦", () -> shows(result, "声悦 便携蓝牙音箱"));
        assertTrue(shows(result, "声悦 真无线蓝牙耳机"));
        // Goods from other brands are excluded from the result.
        assertFalse(shows(result, "厨友 智能电饭煲 4L"));
    }
}
