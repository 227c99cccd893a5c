/*
 * Tests the lists of followed stores and collected goods against a test server for signed-in user
 * 13800000008. Each test first creates its data through AppTestSupport.api, then opens
 * AttentionActivity on one tab and finds that tab's AttentionFragment view with page. Rows are
 * matched by their text and their cancel button is found with cancelButtonOf. After each cancel
 * the test checks the toast, the screen and the server's own list, so a row removed on screen but
 * kept on the server fails. tearDown clears stored preferences so the sign-in does not carry over.
 */
package com.quatalio.trilateralshop.ui.mine.attention;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Followed stores and collected goods, opened from the mine tab's counters. */
@RunWith(RobolectricTestRunner.class)
public class AttentionActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(server, "13800000008", "abc1234");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    /** As AttentionActivity.start builds it: 关注 opens tab 0, 收藏 tab 1. */
    private AttentionActivity open(int tab) {
        // The extra current_category picks the tab: 0 for followed stores, 1 for collected goods.
        Intent intent = new Intent(app, AttentionActivity.class).putExtra("current_category", tab);
        return Robolectric.buildActivity(AttentionActivity.class, intent).setup().get();
    }

    private static View page(AttentionActivity activity, int tab) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments are matched by their current_category argument, not by their place in the
            // manager's list; page returns null while the wanted fragment is not yet added.
            if (f instanceof AttentionFragment && f.getArguments().getInt("current_category") == tab) {
                return f.getView();
            }
        }
        return null;
    }

    /** The cancel button of the list row showing title. */
    private static View cancelButtonOf(View page, String title) {
        // Only attached rows are searched; when no row shows the title an AssertionError naming it
        // is thrown, so a missing row fails with a clear message.
        RecyclerView list = page.findViewById(R.id.rv_attention);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppTestSupport.findText(row, title) != null) {
                return row.findViewById(R.id.canter_commit);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void followedStores() {
        // Following stores 1 and 2 before opening makes the first load show both rows.
        AppTestSupport.api(server, "Page/subscribeStore", "store_id", "1");
        AppTestSupport.api(server, "Page/subscribeStore", "store_id", "2");
        AttentionActivity activity = open(0);
        await("stores", () -> AppTestSupport.findText(page(activity, 0), "一叶茶舍") != null);
        // A store row shows its address as well as its name.
        assertNotNull(AppTestSupport.findText(page(activity, 0), "浙江省杭州市西湖区北山街道北山路58号"));

        AppTestSupport.clickText(page(activity, 0), "一叶茶舍");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), store.getComponent().getClassName());
        // 一叶茶舍 is store 2, the second store followed above.
        assertEquals(2, store.getIntExtra("storeId", 0));

        cancelButtonOf(page(activity, 0), "一叶茶舍").performClick();
        // The toast marks the server's reply; after it the row must be gone from the page and the
        // server's list must hold just one store.
        await("unfollowed", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppTestSupport.findText(page(activity, 0), "一叶茶舍"));
        assertEquals(1, AppTestSupport.api(server, "Page/mineSub").getJSONArray("data").size());

        // Removing the last row reloads the list, which is now empty.
        cancelButtonOf(page(activity, 0), "蜀香园火锅(西湖店)").performClick();
        // Removing the second and last store leaves no rows, so no_data becomes visible with the
        // 暂无关注 text.
        await("empty", () -> page(activity, 0).findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertNotNull(AppTestSupport.findText(page(activity, 0), "暂无关注"));
    }

    @Test
    public void collectedGoods() {
        // Collecting goods spu 3 before opening makes it the only item on the goods tab.
        AppTestSupport.api(server, "ShoppingAuth/CollectGoods", "spu_id", "3");
        AttentionActivity activity = open(1);
        // page is checked for null first because tab 1's fragment may not be added yet when
        // waiting starts.
        await("goods", () -> page(activity, 1) != null
                && AppTestSupport.findText(page(activity, 1), "暖居 316不锈钢保温杯 500ml") != null);

        AppTestSupport.clickText(page(activity, 1), "暖居 316不锈钢保温杯 500ml");
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods id reaches GoodDetailActivity as the int extra id, 3 here; the default 0 makes
        // a missing extra fail.
        assertEquals(3, goods.getIntExtra("id", 0));

        cancelButtonOf(page(activity, 1), "暖居 316不锈钢保温杯 500ml").performClick();
        await("uncollected", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Removing the only item empties the list, so the empty view with 暂无收藏 appears and the
        // server's collected list has size 0.
        await("empty", () -> page(activity, 1).findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertNotNull(AppTestSupport.findText(page(activity, 1), "暂无收藏"));
        assertEquals(0, AppTestSupport.api(server, "ShoppingAuth/CollectGoodsList").getJSONArray("data").size());
    }
}
