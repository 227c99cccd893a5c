/*
 * Robolectric tests drive the news screen against a local ShopServer started in setUp and stopped
 * in tearDown. Each test opens NewsActivity through the Intent that NewsActivity.start puts on the
 * application's started-activity queue. It then reads the rendered notices page (category 0) or
 * personal-messages page (category 1) through the page helper. Clicking tab_msg_gr switches the
 * ViewPager to the messages page. Because lists load from the server asynchronously, every read of
 * a page is preceded by an await on the text it should contain.
 */
package com.quatalio.trilateralshop.ui.mine.news;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** System notices and personal messages. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        // Clearing the preferences with commit writes the change at once, so whatever signIn
        // stored there is gone before the next test's setUp runs.
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    /**
     * Going through NewsActivity.start means the screen gets exactly the extras start puts in, and
     * getNextStartedActivity also removes that Intent from the queue.
     */
    private NewsActivity open() {
        NewsActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
    }

    /** The page of category (0 notices, 1 personal messages). */
    private static View page(NewsActivity activity, int category) {
        // Fragments are matched by their current_category argument rather than by pager position,
        // and ones without a view are skipped. The result is null until the ViewPager has created
        // that page, which is why callers wait on page(...) != null before reading it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment && f.getArguments().getInt("current_category") == category && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void readNoticesAndMessages() {
        // The account is signed in and sends feedback before the screen opens; the
        // personal-messages page later expects a reply to that feedback.
        AppTestSupport.signIn(server, "13800000007", "abc1234");
        AppTestSupport.api(server, "Auth/Feedback", "msg", "希望增加夜间模式");
        NewsActivity activity = open();

        await("notices", () -> AppTestSupport.findText(page(activity, 0), "新用户注册即送100积贝") != null);
        AppTestSupport.clickText(page(activity, 0), "新用户注册即送100积贝");
        View popup = AppTestSupport.shownPopup();
        assertNotNull(popup);
        WebView web = popup.findViewById(R.id.web);
        // The Tencent WebView wraps a platform android.webkit.WebView, whose Robolectric shadow
        // records the last loadDataWithBaseURL call; its data field holds the notice body as HTML.
        String html = shadowOf((android.webkit.WebView) web.getView()).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("活动期间新注册用户可获赠100积贝"));

        activity.findViewById(R.id.tab_msg_gr).performClick();
        // The pager must already be on item 1 right after the click; only the message list arrives
        // later, hence the wait that follows.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        await("messages", () -> page(activity, 1) != null
                && AppTestSupport.findText(page(activity, 1), "感谢您的反馈") != null);
        AppTestSupport.clickText(page(activity, 1), "感谢您的反馈");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("感谢您的反馈，我们已收到并会尽快处理。", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Confirming must dismiss the dialog, which the next line checks through isShowing.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(!dialog.isShowing());
    }

    /** Personal messages need a login: the refusal is shown and the page shows its empty view, keeping pull to refresh; notices stay public. */
    @Test
    public void messagesNeedALogin() {
        // There is no signIn here, so notices load as a guest while the messages tab is expected
        // to get the login refusal.
        NewsActivity activity = open();
        await("notices", () -> AppTestSupport.findText(page(activity, 0), "积贝商城春季上新") != null);
        activity.findViewById(R.id.tab_msg_gr).performClick();
        await("refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        // Both the empty view and the refresh layout stay visible after the refusal, so the user
        // can still pull to retry.
        assertEquals(View.VISIBLE, page(activity, 1).findViewById(R.id.no_data).getVisibility());
        assertEquals(View.VISIBLE, page(activity, 1).findViewById(R.id.srl_news).getVisibility());
    }
}
