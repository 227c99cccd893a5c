/*
 * Tests feedback end to end. The settings screen is started with user values, and its feedback
 * entry opens UserFeedBackActivity from the recorded intent. A blank submission and then a real
 * one are made. Text of only spaces is refused with a toast, and the screen stays open. Real text
 * finishes the screen, and the server's Auth/UserMsg list then holds a reply at its first entry.
 * tearDown stops the server and clears shared preferences, which include the login.
 */
package com.quatalio.trilateralshop.ui.mine.setting.user_feed_back;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.SettingActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback is sent to the server, which answers the user with a message. */
@RunWith(RobolectricTestRunner.class)
public class UserFeedBackActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(server, "13800000006", "abc1234");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    @Test
    public void sendFeedback() {
        SettingActivity.start(app, "用户0006", "10001", "13800000006");
        // The settings screen is built from the intent its own start method recorded.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.tv_user_feedback).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        UserFeedBackActivity activity = Robolectric.buildActivity(UserFeedBackActivity.class, intent).setup().get();
        EditText input = activity.findViewById(R.id.et_feed_back);

        // Three spaces count as empty: the submit click only toasts, and the screen stays open.
        input.setText("   ");
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        input.setText("希望增加夜间模式");
        activity.findViewById(R.id.tv_submit).performClick();
        // Submission is asynchronous, so the test waits for the screen to finish before reading
        // the toast.
        await("feedback sent", activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Messages sit under data.data; the reply to this feedback is expected first.
        JSONArray messages = AppTestSupport.api(server, "Auth/UserMsg").getJSONObject("data").getJSONArray("data");
        assertEquals("感谢您的反馈，我们已收到并会尽快处理。", messages.getJSONObject(0).getString("text"));
    }
}
