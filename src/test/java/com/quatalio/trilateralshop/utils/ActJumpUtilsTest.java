/*
 * Checks ActJumpUtils.jumpByType, which turns a click type and a JSON parameter string into a
 * started screen or a toast. route calls it and reads the next intent the application started, so
 * a null result means nothing was started. A stored access token feeds the signed web link, and
 * tearDown clears preferences so the token does not reach other tests.
 */
package com.quatalio.trilateralshop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.index.beauty.BeautyServiceActivity;
import com.quatalio.trilateralshop.ui.index.food.FoodActivity;
import com.quatalio.trilateralshop.ui.index.search.SearchActivity;
import com.quatalio.trilateralshop.ui.quatalio.search_result.SearchResultActivity;
import com.quatalio.trilateralshop.ui.quatalio.web.WebViewActivity;
import com.quatalio.trilateralshop.ui.shop.reservation_detail.ReservationDetailActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The click-type routing every server-driven banner, tile and ad goes through (A1). */
@RunWith(RobolectricTestRunner.class)
public class ActJumpUtilsTest {

    @After
    public void tearDown() {
        // commit() writes synchronously, so the cleared token is gone before the next test starts.
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    private static Intent route(int clickType, String parameter) {
        Application app = RuntimeEnvironment.getApplication();
        ActJumpUtils.jumpByType(clickType, parameter);
        // Null when the call started nothing, as for toasts, unknown types or missing parameters.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachClickTypeOpensItsScreen() {
        // Type 10 reads this token when it builds the link.
        SharedPrefs.getInstance().setAccessToKen("t0ken");
        // Type 9 passes the url through unchanged, query included.
        assertEquals("https://h5.shop.example/a?x=1", route(9, "{\"url\":\"https://h5.shop.example/a?x=1\"}").getStringExtra("url"));
        Intent signed = route(10, "{\"url\":\"https://h5.shop.example/b\"}");
        assertEquals(WebViewActivity.class.getName(), signed.getComponent().getClassName());
        // Type 10 opens the web view with "?token=Bearer " and the stored token appended to the
        // url.
        assertEquals("https://h5.shop.example/b?token=Bearer t0ken", signed.getStringExtra("url"));

        // Type 11 only shows the parameter's text as a toast.
        assertNull(route(11, "{\"text\":\"敬请期待\"}"));
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());

        Intent store = route(12, "{\"id\":\"4\"}");
        assertEquals(ShopDetailActivity.class.getName(), store.getComponent().getClassName());
        // The id comes as a JSON string and is passed on as an int extra.
        assertEquals(4, store.getIntExtra("storeId", 0));
        Intent product = route(13, "{\"id\":\"101\"}");
        assertEquals(ReservationDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(101, product.getIntExtra("product_id", 0));

        // For type 14, template_id chooses the screen: 1 food, 2 beauty, 3 search; cate_id is
        // passed on as a string.
        Intent food = route(14, "{\"template_id\":\"1\",\"cate_id\":\"1\"}");
        assertEquals(FoodActivity.class.getName(), food.getComponent().getClassName());
        assertEquals("1", food.getStringExtra("cate_id"));
        assertEquals(BeautyServiceActivity.class.getName(),
                route(14, "{\"template_id\":\"2\",\"cate_id\":\"2\"}").getComponent().getClassName());
        Intent search = route(14, "{\"template_id\":\"3\",\"cate_id\":\"11\"}");
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("11", search.getStringExtra("cate_id"));

        Intent goods = route(15, "{\"id\":\"6\"}");
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(6, goods.getIntExtra("id", 0));
        // Type 16 reads "groupId" but passes it under the extra "id", as a string.
        Intent group = route(16, "{\"groupId\":\"12\"}");
        assertEquals(SearchResultActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("12", group.getStringExtra("id"));

        // Unknown types and missing parameters are only logged.
        assertNull(route(99, "{}"));
        assertNull(route(9, null));
    }
}
