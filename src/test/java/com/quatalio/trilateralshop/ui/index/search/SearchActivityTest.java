/*
 * Checks store search against a test server: keyword and hot-keyword searches, the saved search
 * history, result taps, and re-sorting a category's stores. The history lives in SharedPrefs,
 * which setUp and tearDown both clear around a fresh ShopServer, so each test's history counts
 * start from zero. Two helpers work on the open screen: search types into the box and fires the
 * keyboard's search action, and storeNames reads the names of the result rows on screen.
 */
package com.quatalio.trilateralshop.ui.index.search;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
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
import java.util.Collections;
import java.util.List;

/** Search stores: keywords, history, sorting, a result opens its store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class SearchActivityTest {
    private ShopServer server;

    @Before
    public void setUp() {
        SharedPrefs.getInstance().clearHistorySearch();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        SharedPrefs.getInstance().clearHistorySearch();
    }

    /**
     * Reads only the rows attached to the RecyclerView, in screen order, so the tall screen
     * qualifier must let every expected row lay out; a row without tv_store_name would fail here
     * with a NullPointerException.
     */
    private static List<String> storeNames(SearchActivity a) {
        RecyclerView list = a.findViewById(R.id.rv_goods_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_store_name)).getText().toString());
        }
        return names;
    }

    private static void search(SearchActivity a, String words) {
        EditText box = a.findViewById(R.id.et_search);
        box.setText(words);
        // onEditorAction with IME_ACTION_SEARCH reaches the box's editor action listener, the same
        // path the keyboard's search key takes, without a keyboard being shown.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void searchesByKeywordAndKeepsTheHistory() {
        // the home page's search box opens it without extras: hot keywords first
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        RecyclerView hot = a.findViewById(R.id.rv_hot_search);
        // Opened without extras, the page shows 6 hot keywords, the first being 火锅.
        await("hot keywords", () -> hot.getChildCount() == 6);
        assertEquals("火锅", ((TextView) hot.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // An empty query is refused with a toast, and the history check further down shows it is
        // not saved either.
        search(a, "");
        assertEquals("搜素条件不能为空～", ShadowToast.getTextOfLatestToast());

        search(a, "奶茶");
        // Waiting on isShown as well as the row count makes sure the result list itself is on
        // screen, not just filled with data.
        await("results", () -> a.findViewById(R.id.rv_goods_list).isShown() && storeNames(a).size() == 1);
        assertEquals(Collections.singletonList("一叶茶舍"), storeNames(a));
        // The history holds just 奶茶, which confirms the empty search above added nothing.
        assertEquals(Collections.singletonList("奶茶"), SharedPrefs.getInstance().getHistorySearch());

        // a hot keyword searches too
        a.findViewById(R.id.tv_search_cancel).performClick();
        // Cancel brings back the keyword view so the hot keyword row can be tapped; the tapped
        // keyword fills the box and becomes the second history entry.
        hot.getChildAt(0).performClick();
        await("hot keyword results", () -> storeNames(a).contains("蜀香园火锅(西湖店)"));
        assertEquals("火锅", ((EditText) a.findViewById(R.id.et_search)).getText().toString());
        assertEquals(2, SharedPrefs.getInstance().getHistorySearch().size());

        RecyclerView list = a.findViewById(R.id.rv_goods_list);
        list.getChildAt(0).performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), store.getComponent().getClassName());
        // The first result for 火锅 is store 1, passed as the int extra storeId.
        assertEquals(1, store.getIntExtra("storeId", -1));

        search(a, "不存在的店铺");
        // A name that matches no store shows the empty view instead of rows.
        await("nothing found", () -> a.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void sortsACategorysStoresBySales() {
        // a food sub-category tile opens it on category 1 (美食: 火锅, 茶饮, 快餐)
        SearchActivity.startActivity(RuntimeEnvironment.getApplication(), "1", null, false);
        // The intent the helper started is built as is, so the category it set reaches the page
        // unchanged.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        await("category stores", () -> storeNames(a).size() == 3);
        // recommended order: open stores first
        assertEquals("老王快餐", storeNames(a).get(2));

        RecyclerView sorts = a.findViewById(R.id.rv_type);
        // 销量: most sold first, tapped again: least sold first
        sorts.getChildAt(2).performClick();
        // Traced with the three stores: the recommended order has 老王快餐 last; 销量 descending puts it
        // first and 一叶茶舍 second, leaving 蜀香园火锅(西湖店) last; a second tap reverses this to
        // 蜀香园火锅(西湖店), 一叶茶舍, 老王快餐.
        await("by sales", () -> "老王快餐".equals(storeNames(a).get(0)));
        assertEquals("一叶茶舍", storeNames(a).get(1));
        sorts.getChildAt(2).performClick();
        await("by sales, rising", () -> "老王快餐".equals(storeNames(a).get(2)));
        assertEquals("蜀香园火锅(西湖店)", storeNames(a).get(0));
        // 价格: lowest average spend first
        sorts.getChildAt(1).performClick();
        // Switching to 价格 sorts afresh instead of keeping the rising sales order: 老王快餐 moves from
        // last to first and 蜀香园火锅(西湖店) goes last.
        await("by price", () -> "老王快餐".equals(storeNames(a).get(0)));
        assertEquals("蜀香园火锅(西湖店)", storeNames(a).get(2));
    }
}
