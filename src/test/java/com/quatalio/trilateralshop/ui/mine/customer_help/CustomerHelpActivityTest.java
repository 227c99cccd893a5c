/*
 * Checks the help screen against a local test server: the question list loads, typing in the
 * search field filters it without pressing anything, a tapped question opens its answer page with
 * title and text, and a search that matches nothing swaps the list for empty views. Only the
 * server is started; no user signs in, so these screens are exercised signed out.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help questions, their live search and the answer page. */
@RunWith(RobolectricTestRunner.class)
public class CustomerHelpActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        // Kept to read the intents the screens start, which are recorded on the application's
        // shadow.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    private CustomerHelpActivity open() {
        // As CustomerHelpActivity.start builds it (the mine tab's 客服帮助 tile).
        Intent intent = new Intent(app, CustomerHelpActivity.class);
        CustomerHelpActivity activity = Robolectric.buildActivity(CustomerHelpActivity.class, intent).setup().get();
        // The list counts as loaded once a known question is on screen; every test relies on this
        // before it searches.
        await("help list", () -> AppTestSupport.findText(root(activity), "积贝如何获得？") != null);
        return activity;
    }

    private static View root(Activity activity) {
        // Searches start from the decor view so any view in the window can be found.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void searchAndReadAnAnswer() {
        CustomerHelpActivity activity = open();
        assertNotNull(AppTestSupport.findText(root(activity), "忘记登录密码怎么办？"));

        ((EditText) activity.findViewById(R.id.tv_search)).setText("发货");
        // Setting the text alone starts the search; the wait ends when a non-matching question has
        // gone.
        await("search result", () -> AppTestSupport.findText(root(activity), "忘记登录密码怎么办？") == null);
        // The matching question's group title stays while another group's title is gone.
        assertNotNull(AppTestSupport.findText(root(activity), "积贝与订单"));
        assertNull(AppTestSupport.findText(root(activity), "账户问题"));

        AppTestSupport.clickText(root(activity), "兑换商品多久发货？");
        // The answer page's intent is read from the application shadow, where this start is
        // recorded.
        Intent intent = shadowOf(app).getNextStartedActivity();
        CustomerHelpDetailActivity detail = Robolectric.buildActivity(CustomerHelpDetailActivity.class, intent).setup().get();
        assertEquals("兑换商品多久发货？", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("兑换成功后商家一般在48小时内发货，可在“兑换订单”中提醒发货。",
                ((TextView) detail.findViewById(R.id.dec)).getText().toString());
    }

    /** A search without any match shows the empty views and hides the list. */
    @Test
    public void searchWithoutMatch() {
        CustomerHelpActivity activity = open();
        ((EditText) activity.findViewById(R.id.tv_search)).setText("发票");
        // The empty views are awaited because the filtered result arrives after the text is set;
        // the list itself is then hidden.
        await("empty result", () -> activity.findViewById(R.id.no_data1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_customer_service).getVisibility());
    }
}
