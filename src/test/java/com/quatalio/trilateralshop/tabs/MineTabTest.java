package com.quatalio.trilateralshop.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Tab 4, mine: Auth/UserInfo, page/MyPageInfo and the recommended goods (Shopping/Goods type 3),
 * signed in and signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void signedInShowsTheUserAndRecommendedGoods() {
        try (TabsHarness h = new TabsHarness()) {
            AppTestSupport.signIn(h.server, "13800000001", "abc123456");
            h.open(4);

            // The user's record: name, masked phone, member level.
            h.awaitText("用户0001");
            h.awaitText("(138****0001)");
            h.awaitText("普通会员");
            // Most recommended goods first.
            h.awaitText("声悦 真无线蓝牙耳机");
        }
    }

    @Test
    public void signedOutShowsRecommendedGoodsThenGoesHome() {
        try (TabsHarness h = new TabsHarness()) {
            h.open(4);

            h.awaitText("声悦 真无线蓝牙耳机");
            h.awaitText("登录/注册");
            // Auth/UserInfo without a token is answered with code -2: the app starts afresh on home.
            h.await("the restart on home", () -> "登录已失效,正在初始化app".equals(ShadowToast.getTextOfLatestToast()));
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertEquals(0, restart.getIntExtra("tab", -1));
        }
    }
}
