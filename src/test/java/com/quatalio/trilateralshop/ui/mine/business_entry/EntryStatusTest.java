/*
 * Checks how the mine tab's entry tile routes by the application's state on a local test server,
 * and how a waiting application is cancelled. Applications are created outside the app by a second
 * OkHttp client carrying the app's token, and are reviewed through EntryApi, so the app only meets
 * the server's changed state when a tile is tapped. The state reaches the entry screen as its
 * status extra: 1 with no application, 2 while waiting, 4 after approval, and a refusal opens a
 * dialog instead. Opened main screens are kept and destroyed after each test.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.EntryApi;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Check the entry status: the mine tab's 商家入驻 tile opens the screen the application's state asks for;
 * cancel the waiting application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class EntryStatusTest {
    private static final String PHONE = "13800138006";
    /**
     * Image bytes that apply uploads twice, once for the agreement image and once for the licence.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    private ShopServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        // the screens subscribe to EventBus, which outlives the test
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** An application under 生活服务 (licence only), sent by the user from a second client of the same session. */
    private void apply() throws IOException {
        // A second client with the app's access token, so the server takes its requests as coming
        // from the signed-in user.
        OkHttpClient client = new OkHttpClient();
        String auth = "Bearer " + SharedPrefs.getInstance().getAccessToken();
        // Two uploads: urls[0] is sent as xieyi_img and urls[1] as yingye_img.
        String[] urls = new String[2];
        for (int i = 0; i < urls.length; i++) {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", "p" + i + ".png", RequestBody.create(MediaType.parse("image/png"), PNG)).build();
            try (Response r = client.newCall(new Request.Builder().url(server.baseUrl() + "Auth/upload")
                    .header("Authorization", auth).post(body).build()).execute()) {
                // The upload answer carries the stored file's URL in its data field.
                urls[i] = JSON.parseObject(r.body().string()).getString("data");
            }
        }
        // cate_id 4 with an empty address_4, so the region ends at the district; the call must
        // answer with code 1.
        assertEquals(1, AppTestSupport.api(server, "Page/storeApplication", "cate_id", "4", "real_name", "李四",
                "id_card", "110101199001011234", "store_name", "李四便民服务", "contact_person", "李四",
                "contact_phone", "13900139006", "address_1", "110000", "address_2", "110100", "address_3", "110101",
                "address_4", "", "address_5", "东四十条1号", "yingye_number", "91110101MA00000001",
                "xieyi_img", urls[0], "yingye_img", urls[1]).getIntValue("code"));
    }

    private MainActivity openMine() {
        // Tab index 4 is asked for, and the recorded intent is built into the main screen by hand.
        MainActivity.startActivity(RuntimeEnvironment.getApplication(), 4);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, started).setup();
        opened.add(c);
        MainActivity main = c.get();
        // The masked account number appearing shows the user info has loaded.
        await("user info", () -> AppTestSupport.shows(main, "(138****8006)"));
        // what the main screen asked for on its own (the location permission)
        while (shadowOf(main).getNextStartedActivity() != null) {
            idle(10);
        }
        return main;
    }

    /** Taps 商家入驻 and answers the status extra of the entry screen it opens. */
    private static int tapEntry(MainActivity main) {
        // The entry tile is the third child; its title is checked before tapping, so a reordered
        // list fails here rather than later.
        RecyclerView tiles = main.findViewById(R.id.mine_service_recycler);
        assertEquals("商家入驻", ((TextView) tiles.getChildAt(2).findViewById(R.id.item_service_title)).getText().toString());
        tiles.getChildAt(2).performClick();
        await("status", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent entry = shadowOf(main).getNextStartedActivity();
        assertEquals(EntryFirstActivity.class.getName(), entry.getComponent().getClassName());
        // -1 when the extra is missing.
        return entry.getIntExtra("status", -1);
    }

    @Test
    public void eachStateOpensItsScreen() throws IOException {
        MainActivity main = openMine();
        // No application yet gives status 1.
        assertEquals(1, tapEntry(main));

        apply();
        // A waiting application gives status 2.
        assertEquals(2, tapEntry(main));

        // refused: the reason is shown over the main screen, which lets the user apply again
        EntryApi.review(server, PHONE, false, "营业执照照片不清晰");
        RecyclerView tiles = main.findViewById(R.id.mine_service_recycler);
        tiles.getChildAt(2).performClick();
        // After a refusal the tap opens a dialog instead of the entry screen, with the server's
        // reason as its content.
        await("refusal", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertEquals("入驻申请未通过", ((TextView) refusal.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("营业执照照片不清晰", ((TextView) refusal.findViewById(R.id.update_content)).getText().toString());
        refusal.findViewById(R.id.tv_confirm).performClick();
        idle(10);
        Intent again = shadowOf(main).getNextStartedActivity();
        assertEquals(EntryFirstActivity.class.getName(), again.getComponent().getClassName());
        // Confirming the dialog opens the entry screen with status 1, the same as having no
        // application.
        assertEquals(1, again.getIntExtra("status", -1));

        apply();
        EntryApi.review(server, PHONE, true, null);
        // After approval the tile gives status 4, while the server's copy has status 1 and an
        // address starting with the region names sent in apply.
        assertEquals(4, tapEntry(main));
        JSONObject kept = EntryApi.application(server, PHONE);
        assertEquals(1, kept.getIntValue("status"));
        assertTrue(kept.getString("address").startsWith("北京市北京市东城区"));
    }

    @Test
    public void cancelTheWaitingApplication() throws IOException {
        apply();
        // Opened with status 2, the entry button offers cancellation instead of entry.
        EntryFirstActivity.start(RuntimeEnvironment.getApplication(), 2);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EntryFirstActivity first = Robolectric.buildActivity(EntryFirstActivity.class, started).setup().get();
        TextView button = first.findViewById(R.id.tv_entry_now);
        assertEquals("撤销申请", button.getText().toString());
        button.performClick();
        // The screen finishes only after the server has deleted the waiting application.
        await("cancelled", first::isFinishing);
        assertEquals("撤销申请成功", ShadowToast.getTextOfLatestToast());
        assertNull(EntryApi.application(server, PHONE));

        // nothing waiting any more: the server says so and the screen stays
        EntryFirstActivity stale = Robolectric.buildActivity(EntryFirstActivity.class, started).setup().get();
        stale.findViewById(R.id.tv_entry_now).performClick();
        await("refusal", () -> "没有审核中的入驻申请".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(stale.isFinishing());

        // from the page shown after submitting: cancelling leads to the home tab
        apply();
        // Built without an intent; cancelling from this page needs no extras.
        SubmitSuccessActivity done = Robolectric.buildActivity(SubmitSuccessActivity.class).setup().get();
        done.findViewById(R.id.tv_cancel_apply).performClick();
        await("main screen", () -> shadowOf(done).peekNextStartedActivity() != null);
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Cancelling here starts the main screen on tab 0 and deletes the application.
        assertEquals(0, home.getIntExtra("tab", -1));
        assertNull(EntryApi.application(server, PHONE));
    }
}
