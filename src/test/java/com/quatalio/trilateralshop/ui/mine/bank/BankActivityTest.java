/*
 * Checks the bank card list against a ShopServer with a verified user. Two cards bound through the
 * API appear newest first with masked numbers. The edit button switches the rows into unbind mode,
 * and each unbind reloads the list until it is empty and the empty view shows. An unbind also
 * leaves edit mode, so the second unbind has to enter it again.
 */
package com.quatalio.trilateralshop.ui.mine.bank;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** List and unbind bank cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BankActivityTest {
    private static final String PHONE = "13800138004";

    private ShopServer server;
    /**
     * Controllers of the card lists this test opens, destroyed in tearDown.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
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

    /** A card bound by the user from a second client of the same session. */
    private void bind(String bankId, String card) {
        // A code of type 3 is requested before each bind, because bindBank checks the code against
        // the last SMS sent to this phone.
        assertEquals(1, AppTestSupport.api(server, "Auth/messageCode", "type", "3").getIntValue("code"));
        assertEquals(1, AppTestSupport.api(server, "Auth/bindBank", "bankcard", card, "bank_pid", bankId,
                "bank_code", "西湖支行", "account_opening_branch", "浙江杭州",
                "verification_code", server.lastSmsCode(PHONE)).getIntValue("code"));
    }

    @Test
    public void listsTheCardsAndUnbindsThemInEditMode() {
        bind("2", "6222021001234567");
        // Bound second, so this card is the newest and fills the first row.
        bind("4", "6225880212345678");
        // as the web page's toBindingBank opens it
        BankActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<BankActivity> c = Robolectric.buildActivity(BankActivity.class, started).setup();
        opened.add(c);
        BankActivity a = c.get();
        RecyclerView list = a.findViewById(R.id.rv_bank);
        await("cards", () -> list.getChildCount() == 2);
        View newest = list.getChildAt(0);
        assertEquals("招商银行", text(newest, R.id.item_bank_name));
        assertEquals("****  ****  ****  5678", text(newest, R.id.item_bank_card));
        assertEquals("中国工商银行", text(list.getChildAt(1), R.id.item_bank_name));
        // Outside edit mode, the unbind control of each row is hidden.
        assertEquals(View.GONE, newest.findViewById(R.id.bank_unbind).getVisibility());

        a.findViewById(R.id.bank_unbind_commit).performClick();
        idle(10);
        // The edit button relabels itself while edit mode is on.
        assertEquals("完成", text(a, R.id.bank_unbind_commit));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.bank_unbind).getVisibility());
        list.getChildAt(0).findViewById(R.id.bank_unbind).performClick();
        await("unbound", () -> "取消绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        await("reloaded", () -> list.getChildCount() == 1);
        // Edit mode ends after an unbind, so the button shows its edit label again.
        assertEquals("编辑", text(a, R.id.bank_unbind_commit));
        assertEquals("中国工商银行", text(list.getChildAt(0), R.id.item_bank_name));
        assertEquals(1, WalletApi.cards(server, PHONE).size());

        // the last card: the list empties and says so
        a.findViewById(R.id.bank_unbind_commit).performClick();
        idle(10);
        // The toast from the first unbind is still the latest, so it is cleared; otherwise the
        // await below would pass at once.
        ShadowToast.reset();
        list.getChildAt(0).findViewById(R.id.bank_unbind).performClick();
        await("unbound", () -> "取消绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        await("empty", () -> a.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // The empty view can show before the RecyclerView has dropped its last child, so the
        // looper runs briefly before the child count is checked.
        idle(100);
        assertEquals(0, list.getChildCount());
        assertEquals(0, WalletApi.cards(server, PHONE).size());
    }
}
