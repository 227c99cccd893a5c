/*
 * Checks the balance screen against a ShopServer started for each test. Two commissions are
 * credited to the signed-in user, and the screen is started with the three figures the mine tab
 * would pass. The test then waits for the shown figures, checks the commission rows in
 * newest-first order, and checks the screens that the withdrawal and records buttons start. Each
 * test starts signed out with a fresh server, then signs in; tearDown stops the server and signs
 * out again, so no session carries over into the next test class.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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

/** View balance and commissions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BalanceActivityTest {
    private static final String PHONE = "13800138001";

    private ShopServer server;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    @Test
    public void showsTheBalanceFiguresAndTheCommissionLog() {
        // Credited before the screen opens, so the first commission load already finds both
        // entries, and the later credit is the newer one.
        WalletApi.credit(server, PHONE, "30.00", "团队消费佣金");
        WalletApi.credit(server, PHONE, "12.50", "推荐奖励");

        // as the mine tab opens it: balance, income and expense of the user info
        BalanceActivity.start(RuntimeEnvironment.getApplication(), "42.50", "42.50", "0.00");
        // Under Robolectric, start() only records the intent on the application, so the activity
        // is built from that recorded intent and gets exactly the extras start() put in.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BalanceActivity a = Robolectric.buildActivity(BalanceActivity.class, started).setup().get();

        // The figures appear asynchronously. The "42.50" passed in is shown as "42.5" and the
        // expense "0.00" as "0", so the screen drops trailing zeros.
        await("config", () -> "42.5".equals(text(a, R.id.balance_all)));
        assertEquals("42.5", text(a, R.id.tv_withdrawal_able_count));
        assertEquals("0", text(a, R.id.tv_history_count));

        RecyclerView list = a.findViewById(R.id.rv_commission);
        await("commission rows", () -> list.getAdapter().getItemCount() >= 2);
        // The adapter count can rise before the RecyclerView has laid out its rows, and getChildAt
        // only returns laid-out rows, so the looper gets time to run first.
        AppTestSupport.idle(100);
        // newest first: what each credit was, its amount and its time
        assertEquals("推荐奖励", text(list.getChildAt(0), R.id.tv_commission_note));
        assertEquals("+12.50", text(list.getChildAt(0), R.id.tv_commission_money));
        assertTrue(text(list.getChildAt(0), R.id.tv_commission_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("团队消费佣金", text(list.getChildAt(1), R.id.tv_commission_note));
        assertEquals("+30.00", text(list.getChildAt(1), R.id.tv_commission_money));

        // the two buttons lead to withdrawal and its records
        a.findViewById(R.id.tv_withdrawal).performClick();
        // getNextStartedActivity consumes the intent it returns, so the next click's check sees
        // only the screen that click started.
        assertEquals(WithdrawalActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.balance_history).performClick();
        assertEquals(WithdrawalRecordActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
