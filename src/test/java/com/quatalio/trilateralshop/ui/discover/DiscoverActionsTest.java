/*
 * Drives the discover tab of MainActivity under Robolectric against a local ShopServer. Each test
 * waits for a seeded row's text to appear in one of DiscoverFragment's child pages, clicks it, and
 * checks the intent for the next screen. Two tests then tap that row's share button and check the
 * toast that follows. setUp opens MainActivity with 2 and builds it from the recorded intent.
 * tearDown stops the server and clears shared preferences, so sign-in or other saved state does
 * not reach the next test.
 */
package com.quatalio.trilateralshop.ui.discover;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.discover.interest.InterestFragment;
import com.quatalio.trilateralshop.ui.discover.official.OfficialFragment;
import com.quatalio.trilateralshop.ui.discover.recommend.RecommendFragment;
import com.quatalio.trilateralshop.ui.quatalio.web.WebViewActivity;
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

/** The discover tab's lists beyond their first showing: opening their rows and sharing. */
// A tall screen, so that every row of the short seed lists is laid out.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DiscoverActionsTest {
    /**
     * One server per test: started in setUp, stopped in tearDown.
     */
    private ShopServer server;
    private Application app;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Under Robolectric, startActivity only records the intent on the application; the next
        // line takes that intent and runs create, start and resume through setup().
        MainActivity.startActivity(app, 2);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        // commit writes the cleared preferences at once, before the next test's setUp reads them.
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    /**
     * Looks through the top-level fragments for DiscoverFragment, then through its children for
     * the requested page type. It returns null until both fragments and the page's view exist, and
     * the await conditions treat that null as not ready yet.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof DiscoverFragment) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(f)) {
                        return f.getView();
                    }
                }
            }
        }
        return null;
    }

    /**
     * The index is the pager position: the tests use 1 for the recommend page and 2 for the
     * official page. idle(100) lets the page change and its fragment's creation run before the
     * next lookup.
     */
    private void showPage(int index) {
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(index);
        idle(100);
    }

    /** The first row of the page's list whose texts include text. */
    private static View row(View page, int listId, String text) {
        // Only children that are laid out are searched, not every adapter position, which is why
        // the class asks for a tall screen.
        RecyclerView list = page.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTestSupport.findText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with the searched text in the message, rather than
        // returning null.
        throw new AssertionError("no row " + text);
    }

    /**
     * Permission requests are started as intents with this action; they are dropped until a real
     * screen's intent, or null when nothing else was started.
     */
    private Intent nextScreen() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        // A null result makes the callers' getComponent() throw, which fails the test.
        return intent;
    }

    /** An interest article opens its store. */
    @Test
    public void interestArticleOpensItsStore() {
        // The article list arrives from the server after the page is shown, so the test polls
        // until both the fragment and the row text exist.
        await("articles", () -> page(InterestFragment.class) != null
                && AppTestSupport.findText(page(InterestFragment.class), "指尖艺术美甲") != null);
        row(page(InterestFragment.class), R.id.rv_interest, "指尖艺术美甲").performClick();
        Intent store = nextScreen();
        assertEquals(ShopDetailActivity.class.getName(), store.getComponent().getClassName());
        // The default of 0 makes a missing storeId fail rather than match.
        assertEquals(3, store.getIntExtra("storeId", 0));
    }

    /** A hall store opens, and sharing it asks the server for its share data and goes to WeChat (absent). */
    @Test
    public void recommendedStoreOpensAndShares() {
        showPage(1);
        await("hall", () -> page(RecommendFragment.class) != null
                && AppTestSupport.findText(page(RecommendFragment.class), "一叶茶舍") != null);
        // Per the assertion below, this row opens store 2.
        row(page(RecommendFragment.class), R.id.recycler, "一叶茶舍").performClick();
        Intent store = nextScreen();
        assertEquals(ShopDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals(2, store.getIntExtra("storeId", 0));

        // The row is looked up again rather than kept, so the click goes to whatever child now
        // holds the text.
        row(page(RecommendFragment.class), R.id.recycler, "一叶茶舍").findViewById(R.id.recommend_share).performClick();
        // Awaited, because the text says this share first asks the server for its data; the toast
        // says no share client is installed.
        await("share", () -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An official article opens its web page; sharing goes to WeChat (absent). */
    @Test
    public void officialArticleOpensItsPageAndShares() {
        showPage(2);
        await("official", () -> page(OfficialFragment.class) != null
                && AppTestSupport.findText(page(OfficialFragment.class), "商家入驻指南") != null);
        row(page(OfficialFragment.class), R.id.recycler, "商家入驻指南").performClick();
        Intent web = nextScreen();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The url is the server's base url plus the article path, with id 2 for this row.
        assertEquals(server.baseUrl() + "h5/article?id=2", web.getStringExtra("url"));

        row(page(OfficialFragment.class), R.id.recycler, "商家入驻指南").findViewById(R.id.off_share).performClick();
        // Checked without waiting, so this toast must be shown within the click itself.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
