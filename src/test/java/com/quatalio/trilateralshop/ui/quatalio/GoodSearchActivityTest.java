/*
 * Tests the goods search screen under Robolectric against an in-process ShopServer. The stored
 * search history is cleared before and after each test, so every history assertion starts from an
 * empty list. open() waits until the hot-search words have loaded. search() types a word and fires
 * the keyboard's search action. titles() reads the visible result rows, and awaitTitles() polls
 * until they match an expected list in exact order. The tests cover keyword, sort, price range,
 * suggestions, hot words and empty results, and check the history each one leaves behind.
 */
package com.quatalio.trilateralshop.ui.quatalio;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.clickText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.findText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shownPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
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
import java.util.Arrays;
import java.util.List;

/** Goods search (Shopping/GoodsHotSearch, Shopping/Goods): keyword, history, sort, price range, empty result. */
@RunWith(RobolectricTestRunner.class)
public class GoodSearchActivityTest {

    private ShopServer server;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // History lives in SharedPrefs, which outlasts a single activity, so it is wiped here and
        // again in tearDown.
        SharedPrefs.getInstance().clearGoodsHistorySearch();
    }

    @After
    public void tearDown() {
        SharedPrefs.getInstance().clearGoodsHistorySearch();
        AppTestSupport.stopServer(server);
    }

    /** Opens the search as the mall's search bar does, once the hot searches are shown. */
    private GoodSearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodSearchActivity.class);
        GoodSearchActivity activity = Robolectric.buildActivity(GoodSearchActivity.class, intent).setup().get();
        // Waiting for a known hot word means the activity's first request has finished before any
        // test interacts with the screen.
        await("hot searches", () -> findText(activity.findViewById(R.id.all_hot), "保温杯") != null);
        return activity;
    }

    private static void search(GoodSearchActivity activity, String word) {
        EditText field = activity.findViewById(R.id.good_search_et);
        field.setText(word);
        // Sending IME_ACTION_SEARCH goes through the same listener as the keyboard's search key.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Goods titles of the result rows, top to bottom. */
    private static List<String> titles(GoodSearchActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_goods_list);
        List<String> out = new ArrayList<>();
        // Only rows currently attached to the RecyclerView are counted. That is enough because
        // these searches return at most two goods.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_good_name)).getText().toString());
        }
        return out;
    }

    private static void awaitTitles(GoodSearchActivity activity, String... expected) {
        // List equality also compares order, so a correct set in the wrong order keeps the wait
        // going until it times out.
        await("results " + Arrays.toString(expected), () -> titles(activity).equals(Arrays.asList(expected)));
    }

    @Test
    public void searchesSortsFiltersAndOpensAGoods() throws InterruptedException {
        GoodSearchActivity activity = open();

        search(activity, "蓝牙");
        // Default order: most recommended first; the word joins the history.
        awaitTitles(activity, "声悦 真无线蓝牙耳机", "声悦 便携蓝牙音箱");
        assertEquals(Arrays.asList("蓝牙"), SharedPrefs.getInstance().getHistoryGoodsSearch());

        // Price up, then (second tap) price down.
        activity.findViewById(R.id.sort2).performClick();
        // The first tap sorts by ascending price, which puts the cheaper speaker first.
        awaitTitles(activity, "声悦 便携蓝牙音箱", "声悦 真无线蓝牙耳机");
        // The sort buttons take one tap per 500 ms.
        Thread.sleep(600);
        activity.findViewById(R.id.sort2).performClick();
        awaitTitles(activity, "声悦 真无线蓝牙耳机", "声悦 便携蓝牙音箱");

        // Price range: at least one bound; a lower bound of 500 leaves the earphones.
        activity.findViewById(R.id.sort4).performClick();
        View popup = shownPopup();
        assertNotNull(popup);
        popup.findViewById(R.id.commit).performClick();
        // With both price fields empty, commit is refused with this toast and no search is run.
        assertEquals("请至少输入一个价格", ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.min_price)).setText("500");
        popup.findViewById(R.id.commit).performClick();
        awaitTitles(activity, "声悦 真无线蓝牙耳机");

        clickText(activity.findViewById(R.id.rv_goods_list), "声悦 真无线蓝牙耳机");
        // The row tap starts GoodDetailActivity with the goods id as the "id" extra, which is 1
        // for the earphones.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    @Test
    public void suggestsWhileTypingAndSearchesThePickedTitle() {
        GoodSearchActivity activity = open();
        // The keyboard opens: the window shows less than three quarters of the root's height.
        View root = activity.findViewById(R.id.root_view).getRootView();
        // Laying the root out at twice its height leaves the visible frame at half of it. That is
        // below three quarters, so the global-layout listener treats the keyboard as open.
        root.layout(0, 0, root.getWidth(), root.getHeight() * 2);
        root.getViewTreeObserver().dispatchOnGlobalLayout();

        AutoCompleteTextView field = activity.findViewById(R.id.good_search_et);
        field.setText("音箱");
        // Suggestions come from the server after typing, so the adapter is polled until it holds
        // the single match for the typed word.
        await("suggestions", () -> field.getAdapter().getCount() == 1);
        // getView builds the suggestion row on its own. performClick on that row runs the row's
        // own click listener, not the dropdown's.
        View suggestion = field.getAdapter().getView(0, null, (ViewGroup) root);
        assertEquals("声悦 便携蓝牙音箱", ((TextView) suggestion.findViewById(R.id.tv_keyword)).getText().toString());

        suggestion.performClick();
        awaitTitles(activity, "声悦 便携蓝牙音箱");
        // The history stores the picked suggestion title rather than the partial word that was
        // typed.
        assertEquals(Arrays.asList("声悦 便携蓝牙音箱"), SharedPrefs.getInstance().getHistoryGoodsSearch());
    }

    @Test
    public void emptyWordIsRefusedAndNoMatchShowsNoData() {
        GoodSearchActivity activity = open();

        search(activity, "");
        assertEquals("搜素条件不能为空～", ShadowToast.getTextOfLatestToast());
        // After a refused empty search, search_top is still visible, so the screen never switched
        // to results.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_top).getVisibility());

        // A hot word searches at once.
        clickText(activity.findViewById(R.id.all_hot), "保温杯");
        awaitTitles(activity, "暖居 316不锈钢保温杯 500ml");

        search(activity, "不存在的商品");
        await("no data", () -> activity.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rv_goods_list).getVisibility());
        // Newest search first: the unmatched word comes before the earlier hot word.
        assertEquals(Arrays.asList("不存在的商品", "保温杯"), SharedPrefs.getInstance().getHistoryGoodsSearch());
    }
}
