/*
 * Checks the withdrawal records screen against a ShopServer in which the user is verified and
 * holds 100.00. With no withdrawals, the empty view replaces the list. With two withdrawals made
 * straight through the API, the rows come newest first. Tapping a row opens a popup with its
 * detail; its submit time and order number are compared with the server's own record. The popup's
 * copy button puts that order number on the clipboard.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.server.WalletApi;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** View withdrawal records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class WithdrawalRecordActivityTest {
    private static final String PHONE = "13800138003";

    private ShopServer server;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
        WalletApi.credit(server, PHONE, "100.00", "团队消费佣金");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** A withdrawal to another Alipay account, made by the user from a second client of the same session. */
    private void withdraw(String money, String account) {
        // A code of type 1 is requested first, because the withdraw call is checked against the
        // last code the server sent. An answer code of 1 means the call succeeded.
        assertEquals(1, AppTestSupport.api(server, "Auth/messageCode", "type", "1").getIntValue("code"));
        JSONObject params = new JSONObject();
        params.put("alipayUsername", account);
        params.put("aliPayName", "张三");
        // The Alipay account and name travel together as one JSON string in the params field.
        assertEquals(1, AppTestSupport.api(server, "Auth/withdraw", "type", "1", "money", money,
                "verificationCode", server.lastSmsCode(PHONE), "params", params.toJSONString()).getIntValue("code"));
    }

    private static WithdrawalRecordActivity open() {
        WithdrawalRecordActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WithdrawalRecordActivity.class, started).setup().get();
    }

    @Test
    public void listsTheWithdrawalsNewestFirstWithTheirDetail() {
        // Opened before any withdrawal exists, so the server answers with an empty list.
        WithdrawalRecordActivity empty = open();
        await("empty answer", () -> empty.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.recycler).getVisibility());

        withdraw("30", "zhangsan@example.com");
        // Made second, so it is the newest and appears first; the 20.5 sent is shown with two
        // decimals as 20.50.
        withdraw("20.5", "13900139000");
        WithdrawalRecordActivity a = open();
        RecyclerView list = a.findViewById(R.id.recycler);
        // Two laid-out children means both rows have arrived and been bound.
        await("rows", () -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("提现到支付宝", text(newest, R.id.item_record_name));
        assertEquals("20.50", text(newest, R.id.item_record_money));
        assertEquals("未处理", text(newest, R.id.item_record_type));
        assertEquals("30.00", text(list.getChildAt(1), R.id.item_record_money));
        assertEquals(View.GONE, a.findViewById(R.id.no_data).getVisibility());

        newest.performClick();
        idle(10);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Index 1 is taken as the 20.5 withdrawal, the second one made, which is the row just
        // tapped.
        JSONObject kept = WalletApi.withdrawals(server, PHONE).get(1);
        assertEquals("提现到: 支付宝", text(popup, R.id.popup_type));
        assertEquals("提现金额: 20.50", text(popup, R.id.popup_money));
        // 0.21 is one percent of 20.50, which is 0.205, brought to whole cents.
        assertEquals("提现手续费: 0.21", text(popup, R.id.popup_sxf));
        assertEquals("未处理", text(popup, R.id.popup_order_type));
        // A withdrawal that is still unprocessed shows no bottom section in its popup.
        assertEquals(View.GONE, popup.findViewById(R.id.popup_bottom).getVisibility());
        assertEquals("提交时间: " + kept.getString("start_processing_time"), text(popup, R.id.popup_first_time));
        assertEquals(kept.getString("no_order"), text(popup, R.id.popup_num));

        popup.findViewById(R.id.popup_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds exactly the order number, with none of the popup's
        // label text.
        assertEquals(kept.getString("no_order"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
