/*
 * Walks the business-entry path under Robolectric against a local test server. The entry screen's
 * button opens the industry grid. An industry with sub-industries leads through their list to the
 * form, and one without goes to the form directly. Each form intent is checked for the chosen id,
 * the document keys the form must collect and the agreement URL. Activities are built by hand from
 * the intents Robolectric records, and result code 10001 is fed back from the innermost screen
 * outward to show the chain closing.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.server.ShopServer;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Choose the industry (and sub-industry) to apply under, from the entry screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BusinessEntryMainActivityTest {
    /**
     * Account used only by this class; the other entry tests sign in with their own numbers, so
     * applications the server keeps per account do not mix between them.
     */
    private static final String PHONE = "13800138007";

    private ShopServer server;

    @Before
    public void setUp() {
        // Signing out first drops any session an earlier test left, so the sign-in below is the
        // only one.
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /**
     * Reads the label in the child at that position; getChildAt only covers laid-out children,
     * which is enough for the first rows on this 360 by 800 dp screen.
     */
    private static String name(RecyclerView grid, int position) {
        return ((TextView) grid.getChildAt(position).findViewById(R.id.item_business_tv)).getText().toString();
    }

    @Test
    public void leadsToTheFormWithTheDocumentsTheIndustryNeeds() {
        // start only fires an intent; the activity is then built from the one Robolectric recorded
        // as next started.
        EntryFirstActivity.start(RuntimeEnvironment.getApplication(), 1);
        EntryFirstActivity first = Robolectric.buildActivity(EntryFirstActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("立即入驻", ((TextView) first.findViewById(R.id.tv_entry_now)).getText().toString());
        first.findViewById(R.id.tv_entry_now).performClick();
        // The grid screen is started for a result, which is how 10001 later comes back to this
        // screen.
        ShadowActivity.IntentForResult toMain = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(BusinessEntryMainActivity.class.getName(), toMain.intent.getComponent().getClassName());

        BusinessEntryMainActivity main = Robolectric.buildActivity(BusinessEntryMainActivity.class, toMain.intent)
                .setup().get();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // The five industry rows come from the server, so the count is awaited rather than
        // asserted once.
        await("industries", () -> grid.getChildCount() == 5);
        assertEquals("餐饮美食", name(grid, 0));
        assertEquals("医疗健康", name(grid, 2));
        assertEquals("客服电话:400-800-1234", ((TextView) main.findViewById(R.id.business_phone)).getText().toString());
        assertTrue(((ImageView) main.findViewById(R.id.qr_code)).getDrawable() instanceof BitmapDrawable);

        // an industry with sub-industries: their list, then the form
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult toSecond = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(IndustrySecondActivity.class.getName(), toSecond.intent.getComponent().getClassName());
        IndustrySecondActivity second = Robolectric.buildActivity(IndustrySecondActivity.class, toSecond.intent)
                .setup().get();
        assertEquals("餐饮美食", ((TextView) second.findViewById(R.id.industry_cate_name)).getText().toString());
        RecyclerView subs = second.findViewById(R.id.recyclerview);
        await("sub-industries", () -> subs.getChildCount() == 3);
        assertEquals("中餐", name(subs, 0));
        subs.getChildAt(0).performClick();
        Intent form = shadowOf(second).getNextStartedActivity();
        assertEquals(BusinessInputActivity.class.getName(), form.getComponent().getClassName());
        // The id is the sub-industry's (11), not its parent's, and the type list names the two
        // image fields the form must ask for.
        assertEquals(11, form.getIntExtra("id", -1));
        assertEquals(Arrays.asList("yingye_img", "weisheng_img"), form.getStringArrayListExtra("type"));
        assertEquals(server.baseUrl() + "h5/page?name=entry_agreement", form.getStringExtra("xieyi_rz"));

        // an industry without: straight to the form
        grid.getChildAt(2).performClick();
        Intent direct = shadowOf(main).getNextStartedActivity();
        assertEquals(BusinessInputActivity.class.getName(), direct.getComponent().getClassName());
        // Here the id is the industry's own (3) and the second document key differs, so the form's
        // required documents follow the choice made.
        assertEquals(3, direct.getIntExtra("id", -1));
        assertEquals(Arrays.asList("yingye_img", "yiliao_img"), direct.getStringArrayListExtra("type"));
        assertNotNull(direct.getStringExtra("xieyi_rz"));

        // once submitted (result 10001) the screens close back to where the user started
        shadowOf(second).receiveResult(form, 10001, null);
        idle(10);
        assertTrue(second.isFinishing());
        assertEquals(10001, shadowOf(second).getResultCode());
        shadowOf(main).receiveResult(toSecond.intent, 10001, null);
        shadowOf(first).receiveResult(toMain.intent, 10001, null);
        idle(10);
        assertTrue(main.isFinishing());
        assertTrue(first.isFinishing());
    }
}
