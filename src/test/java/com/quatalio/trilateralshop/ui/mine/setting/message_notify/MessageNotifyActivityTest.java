/*
 * Tests the push-notification switch against a local ShopServer. setUp stores isPush as true, so
 * the switch starts on. open launches the screen through its own start method and builds it from
 * the recorded intent. Each test clicks the switch and checks the toast, the isPush flag and, on
 * success, the server's push field. tearDown stops the server and clears shared preferences,
 * dropping the login and the flag.
 */
package com.quatalio.trilateralshop.ui.mine.setting.message_notify;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CompoundButton;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The push switch is stored on the server and in the app flag isPush. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Presetting the flag makes the switch start checked, so one click turns it off.
        LattePreference.setAppFlag("isPush", true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    private MessageNotifyActivity open() {
        MessageNotifyActivity.start(app);
        // start records its intent on the application shadow, and building from that intent keeps
        // whatever extras start adds.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MessageNotifyActivity.class, intent).setup().get();
    }

    @Test
    public void turnPushOff() {
        AppTestSupport.signIn(server, "13800000005", "abc1234");
        MessageNotifyActivity activity = open();
        CompoundButton push = activity.findViewById(R.id.s_message_push);
        assertTrue(push.isChecked());

        push.performClick();
        await("push saved", () -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful change the local flag follows the switch.
        assertFalse(LattePreference.getAppFlag("isPush"));
        // The server stores the switch as the string "0" once push is off.
        assertEquals("0", AppTestSupport.api(server, "Auth/UserInfo").getJSONObject("data").getString("push"));
    }

    /** Without a valid login the server refuses: its text is shown and the stored flag and the switch stay. */
    @Test
    public void refusedChangeKeepsTheFlag() {
        // No signIn here, so the request carries no valid login and is refused.
        MessageNotifyActivity activity = open();
        CompoundButton push = activity.findViewById(R.id.s_message_push);
        push.performClick();
        await("refusal", () -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LattePreference.getAppFlag("isPush"));
        // and the switch shows the stored state again
        assertTrue(push.isChecked());
    }
}
