/*
 * Exercises the life-service screens, which work without a ShopServer, so none is started here.
 * setUp opens LifeServiceActivity through its own startActivity helper and builds it from the
 * intent that helper started. Each test then taps a tile or link and passes the source screen and
 * the expected class to follow to get the next screen. The tests cover the tile grid leading to
 * mobile recharge and its success page, the bill payment screen with both record lists, and the
 * two-step add-account form with its 500 ms tap guard plus the account manager's edit and delete
 * mode.
 */
package com.quatalio.trilateralshop.ui.index.life_service;

import static com.quatalio.trilateralshop.testing.AppTestSupport.follow;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.index.city_location.CityLocationActivity;
import com.quatalio.trilateralshop.ui.index.life_service.account_manager.AccountManagerActivity;
import com.quatalio.trilateralshop.ui.index.life_service.add_account.AddAccountActivity;
import com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge.MobileRechargeActivity;
import com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge_records.MobileRechargeRecordsActivity;
import com.quatalio.trilateralshop.ui.index.life_service.pay_records.PayRecordsActivity;
import com.quatalio.trilateralshop.ui.index.life_service.recharge_success.RechargeSuccessActivity;
import com.quatalio.trilateralshop.ui.index.life_service.service_pay.ServicePayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A10: the life-service mock-ups (local only, no server): tiles, recharge, records, payment accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LifeServiceActivityTest {
    private Application app;
    private LifeServiceActivity life;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LifeServiceActivity.startActivity(app);
        // Going through LifeServiceActivity.startActivity and taking its intent from the
        // application's queue tests that helper as well, and gives each test a freshly set-up
        // screen.
        life = Robolectric.buildActivity(LifeServiceActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Eight service tiles; any tile but the first opens mobile recharge, whose pay shows success. */
    @Test
    public void rechargeMobileShowsSuccessAndGoesHome() {
        // Adapter item counts, unlike getChildCount, include rows that are not laid out, so 8
        // tiles and 4 account rows hold whatever the screen height.
        assertEquals(8, list(life, R.id.rv_service_type).getAdapter().getItemCount());
        assertEquals(4, list(life, R.id.rv_manager_list).getAdapter().getItemCount());

        // Tile index 1 is the first tile that opens mobile recharge; index 0 opens bill payment
        // instead, as billPaymentAndRecords shows.
        list(life, R.id.rv_service_type).getChildAt(1).performClick();
        MobileRechargeActivity recharge = follow(life, MobileRechargeActivity.class);
        recharge.findViewById(R.id.tv_pay).performClick();
        RechargeSuccessActivity success = follow(recharge, RechargeSuccessActivity.class);

        success.findViewById(R.id.tv_go_home).performClick();
        Intent main = shadowOf(success).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Going home must reuse the existing MainActivity: CLEAR_TOP is tested as a single bit, so
        // other flags may be set as well, and the tab extra 0 picks the first tab while the
        // default -1 makes a missing extra fail.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(0, main.getIntExtra("tab", -1));
    }

    /** The first tile opens the bill payment, whose pay does nothing; both screens show their records. */
    @Test
    public void billPaymentAndRecords() {
        list(life, R.id.rv_service_type).getChildAt(0).performClick();
        ServicePayActivity pay = follow(life, ServicePayActivity.class);
        pay.findViewById(R.id.tv_pay).performClick();
        // Paying on the bill screen neither starts a screen nor finishes this one; the two checks
        // together show the tap has no visible effect.
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.tv_right_btn).performClick();
        PayRecordsActivity records = follow(pay, PayRecordsActivity.class);
        // The bill records screen lists 11 rows, while the recharge history further down lists 6.
        assertEquals(11, list(records, R.id.rv_list).getAdapter().getItemCount());

        // The same PayRecordsActivity is also reachable from the main life-service screen's
        // records link; only the class of the started screen is checked here.
        life.findViewById(R.id.tv_pay_records).performClick();
        assertEquals(PayRecordsActivity.class.getName(), shadowOf(life).getNextStartedActivity().getComponent().getClassName());

        // Tile index 2 shows that another non-first tile also opens MobileRechargeActivity, whose
        // right title button leads to its own history screen.
        list(life, R.id.rv_service_type).getChildAt(2).performClick();
        MobileRechargeActivity recharge = follow(life, MobileRechargeActivity.class);
        recharge.findViewById(R.id.tv_right_btn).performClick();
        MobileRechargeRecordsActivity history = follow(recharge, MobileRechargeRecordsActivity.class);
        assertEquals(6, list(history, R.id.rv_list).getAdapter().getItemCount());
    }

    /** Adding an account takes two steps (a second tap within 500 ms is dropped); managing deletes rows. */
    @Test
    public void addAndManagePaymentAccounts() throws InterruptedException {
        life.findViewById(R.id.ll_add).performClick();
        AddAccountActivity add = follow(life, AddAccountActivity.class);
        TextView next = add.findViewById(R.id.tv_next);
        // the title's city link
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_right_btn).getVisibility());
        add.findViewById(R.id.tv_right_btn).performClick();
        assertEquals(CityLocationActivity.class.getName(),
                shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        // step 1 shows none of step 2's rows, and checks the company, the user number and the agreement in turn
        for (int row : new int[]{R.id.rl_cus_name, R.id.rl_cus_cdcard, R.id.rl_cus_address}) {
            // Step 2's name, ID card and address rows must stay hidden until step 1 has passed all
            // three checks.
            assertEquals(View.GONE, add.findViewById(row).getVisibility());
        }
        // Each pass taps 下一步 with one more requirement met: pass 0 has an empty company, pass 1 an
        // empty user number, pass 2 an unchecked agreement, and after each refusal the button
        // keeps its step-1 label.
        String[] refusals = {"缴费单位名称不能为空！", "用户编号不能为空！", "请先阅读并勾选协议！"};
        int[] fields = {R.id.et_company, R.id.et_cus_id};
        for (int i = 0; i < refusals.length; i++) {
            next.performClick();
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            assertEquals("下一步", next.getText().toString());
            // Only passes 0 and 1 fill a field (et_company, then et_cus_id), so the agreement is
            // still unchecked when pass 2 taps.
            if (i < fields.length) {
                ((EditText) add.findViewById(fields[i])).setText("杭州水务 1234567");
            }
            // Sleeping past 500 ms keeps the next tap from being dropped by the form's tap guard;
            // a dropped tap would leave the previous toast in place and the next assertion would
            // read stale text.
            Thread.sleep(510);
        }
        // The loop's last sleep already covers this tap; with the agreement checked, next moves to
        // step 2, which relabels the button 确定, shows the customer rows and hides the agreement
        // row.
        add.findViewById(R.id.iv_checked).performClick();
        next.performClick();
        assertEquals("确定", next.getText().toString());
        assertEquals(View.VISIBLE, add.findViewById(R.id.rl_cus_name).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.ll_agreement).getVisibility());
        // This tap follows the previous one within 500 ms, so it is dropped and the form stays
        // open; after another 510 ms the same tap confirms and finishes the activity.
        next.performClick();
        assertFalse(add.isFinishing());
        Thread.sleep(510);
        next.performClick();
        assertTrue(add.isFinishing());

        // Waits past the 500 ms window again before tapping the edit link on the main life-service
        // screen.
        Thread.sleep(510);
        life.findViewById(R.id.ll_edit).performClick();
        AccountManagerActivity manager = follow(life, AccountManagerActivity.class);
        RecyclerView rows = list(manager, R.id.rv_list);
        assertEquals(8, rows.getAdapter().getItemCount());
        // Outside edit mode each row's delete icon is GONE, checked here on the first row.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());

        TextView edit = manager.findViewById(R.id.tv_right_btn);
        assertEquals("编辑", edit.getText().toString());
        // 编辑 switches the list into edit mode (label 完成), where a row's delete icon removes that
        // row, so 8 rows become 7; tapping the same button again leaves edit mode and hides the
        // icons again.
        edit.performClick();
        idle(50);
        assertEquals("完成", edit.getText().toString());
        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle(50);
        assertEquals(7, rows.getAdapter().getItemCount());
        edit.performClick();
        idle(50);
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_delete).getVisibility());
    }
}
