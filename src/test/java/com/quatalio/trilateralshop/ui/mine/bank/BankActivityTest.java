package com.quatalio.trilateralshop.ui.mine.bank;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quatalio.server.ShopServer;
import com.quatalio.server.WalletApi;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J13.4 list and unbind bank cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BankActivityTest {
    private static final String PHONE = "13800138004";

    private ShopServer server;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** A card bound by the user from a second client of the same session. */
    private void bind(String bankId, String card) throws IOException {
        OkHttpClient client = new OkHttpClient();
        String auth = "Bearer " + SharedPrefs.getInstance().getAccessToken();
        try (Response sms = client.newCall(new Request.Builder().url(server.baseUrl() + "Auth/messageCode?type=3")
                .header("Authorization", auth).build()).execute()) {
            assertEquals(1, JSON.parseObject(sms.body().string()).getIntValue("code"));
        }
        FormBody form = new FormBody.Builder().add("bankcard", card).add("bank_pid", bankId)
                .add("bank_code", "浙江杭州").add("account_opening_branch", "西湖支行")
                .add("verification_code", server.lastSmsCode(PHONE)).build();
        try (Response done = client.newCall(new Request.Builder().url(server.baseUrl() + "Auth/bindBank")
                .header("Authorization", auth).post(form).build()).execute()) {
            assertEquals(1, JSON.parseObject(done.body().string()).getIntValue("code"));
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    @Test
    public void listsTheCardsAndUnbindsThemInEditMode() throws IOException {
        bind("2", "6222021001234567");
        bind("4", "6225880212345678");
        // as the web page's toBindingBank opens it
        BankActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BankActivity a = Robolectric.buildActivity(BankActivity.class, started).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_bank);
        await("cards", () -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("招商银行", text(newest, R.id.item_bank_name));
        assertEquals("****  ****  ****  5678", text(newest, R.id.item_bank_card));
        assertEquals("中国工商银行", text(list.getChildAt(1), R.id.item_bank_name));
        assertEquals(View.GONE, newest.findViewById(R.id.bank_unbind).getVisibility());

        a.findViewById(R.id.bank_unbind_commit).performClick();
        idle(10);
        assertEquals("完成", text(a, R.id.bank_unbind_commit));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.bank_unbind).getVisibility());
        list.getChildAt(0).findViewById(R.id.bank_unbind).performClick();
        await("unbound", () -> "取消绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        await("reloaded", () -> list.getChildCount() == 1);
        assertEquals("编辑", text(a, R.id.bank_unbind_commit));
        assertEquals("中国工商银行", text(list.getChildAt(0), R.id.item_bank_name));
        assertEquals(1, WalletApi.cards(server, PHONE).size());

        // the last card: the list empties and says so
        a.findViewById(R.id.bank_unbind_commit).performClick();
        idle(10);
        ShadowToast.reset();
        list.getChildAt(0).findViewById(R.id.bank_unbind).performClick();
        await("unbound", () -> "取消绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        await("empty", () -> a.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        idle(100);
        assertEquals(0, list.getChildCount());
        assertEquals(0, WalletApi.cards(server, PHONE).size());
    }
}
