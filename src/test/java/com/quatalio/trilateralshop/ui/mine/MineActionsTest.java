/*
 * Tests the mine tab's actions for a signed-in user against a test server: changing the avatar,
 * the two shortcut pages, the two ads and online customer service. setUp starts a ShopServer and
 * signs in user 13800000004, and tearDown clears every SharedPrefs entry so the token and other
 * stored values do not reach other tests. Every test opens MainActivity on the mine tab through
 * openMine, which waits for the user name and page info. Screens started by taps are read with
 * nextStarted.
 */
package com.quatalio.trilateralshop.ui.mine;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.quatalio.search_result.SearchResultActivity;
import com.quatalio.trilateralshop.ui.quatalio.web.WebViewActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the mine tab does beyond showing the user: avatar, shortcuts, ads and customer service. */
@RunWith(RobolectricTestRunner.class)
public class MineActionsTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(server, "13800000004", "abc1234");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        // commit writes synchronously, unlike apply, so the preferences are already empty when the
        // next test starts.
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    /** The main screen on the mine tab, once the user and the page info have arrived. */
    private MainActivity openMine() {
        // Index 4 selects the mine tab, and the intent the helper started is built unchanged.
        MainActivity.startActivity(app, 4);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Both conditions matter: the tests need the user shown and read the littleApp value,
        // which onlineCustomerServiceUsesTheServicePath checks directly.
        await("user and page info", () -> "用户0004".equals(text(main, R.id.mine_name))
                && LattePreference.getCustomAppProfile("littleApp") != null);
        idle(100);
        return main;
    }

    /** The next screen started, passing over the main screen's location permission request. */
    private Intent nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Intents with the REQUEST_PERMISSIONS action are dropped until another intent or null
        // comes up; null means nothing else was started.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** A picked picture is uploaded and becomes the avatar. */
    @Test
    public void changeAvatar() throws IOException {
        MainActivity main = openMine();
        main.findViewById(R.id.mine_head).performClick();
        Intent pick = nextStarted();
        // Only the picker's package is checked, so any of its screens is accepted as the picker.
        assertTrue(pick.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // An 8×8 PNG is written to the cache directory so the upload has a real file to read.
        File picture = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The same file is set as both the original and the compressed path and marked compressed,
        // so either path the tab reads points at that file.
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // receiveResult returns the pick intent to MainActivity as if the picker had finished with
        // RESULT_OK and the one-item list packed by PictureSelector.putIntentResult.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        await("avatar set", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's own user info is read back to show the upload reached it: the avatar URL
        // must lie under the server's uploads path, and passing it as the message shows the actual
        // value on failure.
        String avatar = AppTestSupport.api(server, "Auth/UserInfo").getJSONObject("data").getString("avatar");
        assertTrue(avatar, avatar.startsWith(server.baseUrl() + "uploads/"));
    }

    /** 积币 and 我的粉丝 open the server's pages with the token; the two ads route by their click type. */
    @Test
    public void shortcutsAndAds() {
        MainActivity main = openMine();
        // The token stored at sign-in is the one both shortcut URLs must carry.
        String token = SharedPrefs.getInstance().getAccessToken();

        main.findViewById(R.id.top_jb).performClick();
        Intent integral = nextStarted();
        assertEquals(WebViewActivity.class.getName(), integral.getComponent().getClassName());
        // The token follows a literal "Bearer " with its space left unencoded; a token abc would
        // give baseUrl plus h5/integral?token=Bearer abc.
        assertEquals(server.baseUrl() + "h5/integral?token=Bearer " + token, integral.getStringExtra("url"));

        AppTestSupport.clickText(main.getWindow().getDecorView(), "我的粉丝");
        Intent team = nextStarted();
        assertEquals(server.baseUrl() + "h5/team?token=Bearer " + token, team.getStringExtra("url"));

        // top ad: click type 11 shows its text; bottom ad: click type 16 opens the goods group.
        main.findViewById(R.id.mine_ad_1).performClick();
        assertEquals("VIP开通请联系客服", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.mine_ad_2).performClick();
        Intent group = nextStarted();
        assertEquals(SearchResultActivity.class.getName(), group.getComponent().getClassName());
    }

    /** 在线客服 opens the WeChat mini-program at the page info's path; WeChat is not installed here. */
    @Test
    public void onlineCustomerServiceUsesTheServicePath() {
        MainActivity main = openMine();
        // Checking the stored path first makes the null check below depend on the tap itself, not
        // on missing page info.
        assertEquals("/pages/service/service", LattePreference.getCustomAppProfile("littleApp"));
        AppTestSupport.clickText(main.getWindow().getDecorView(), "在线客服");
        idle(100);
        // With WeChat absent no screen is started, so once permission requests are skipped the
        // queue is empty.
        assertNull(nextStarted());
    }
}
