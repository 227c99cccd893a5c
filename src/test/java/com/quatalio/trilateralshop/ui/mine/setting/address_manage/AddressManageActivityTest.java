/*
 * Exercises the shipping-address list, the new/edit address form and its region picker against a
 * local ShopServer. Addresses are seeded over the server's HTTP API with saved, using the
 * signed-in user's access token, and are read back directly with addresses. Every activity the
 * tests open is kept in opened and destroyed in tearDown before the server stops. A screen opened
 * by a click is followed with next, which builds it from the intent the previous screen started.
 * Rows are checked only after awaitRows has forced a measure and layout, so the RecyclerView has
 * created its child views.
 */
package com.quatalio.trilateralshop.ui.mine.setting.address_manage;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.AddressBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** List and pick, add, edit and make default, delete shipping addresses. */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {
    /**
     * The signed-in account whose addresses are seeded and read back.
     */
    private static final String PHONE = "13800138000";

    private ShopServer server;
    /** AddressManageActivity registers with EventBus until it is destroyed. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        // Controllers are destroyed before the server stops and before signOut, so no screen
        // outlives its test.
        for (ActivityController<?> c : opened) {
            c.destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** An address saved beforehand, posted to the stand-in as the new-address form posts it. */
    private void saved(String name, String phone, String province, String city, String county, String detailed) {
        // The fields match the new-address form's POST, with town and note sent empty. Province,
        // city and county are region codes; the list later shows them as names, e.g.
        // 330000/330100/330106 as 浙江省杭州市西湖区.
        FormBody body = new FormBody.Builder().add("province", province).add("city", city).add("county", county)
                .add("town", "").add("detailed", detailed).add("name", name).add("phone", phone).add("note", "").build();
        // Posts directly with a new OkHttpClient and the Bearer token that signIn stored, so
        // seeding goes through no screen.
        Request request = new Request.Builder().url(server.baseUrl() + "Auth/AddShoppingAddress").post(body)
                .header("Authorization", "Bearer " + SharedPrefs.getInstance().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Any answer with a code other than 1 fails the test here. An IOException is rethrown
            // as an AssertionError, so callers need no throws clause.
            assertEquals(1, JSON.parseObject(response.body().string()).getIntValue("code"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private JSONArray addresses() {
        // The server's stored list for PHONE, as raw JSON, independent of what the app shows.
        return JSON.parseArray(server.addresses(PHONE));
    }

    /**
     * In select mode the intent carries can_select=true; otherwise the extra is left out rather
     * than set to false. The controller goes into opened for teardown.
     */
    private AddressManageActivity list(boolean canSelect) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class);
        if (canSelect) {
            intent.putExtra("can_select", true);
        }
        ActivityController<AddressManageActivity> c = Robolectric.buildActivity(AddressManageActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static RecyclerView rows(Activity a) {
        return a.findViewById(R.id.rv_address);
    }

    private static void awaitRows(Activity a, int n) {
        // Each poll measures and lays out the RecyclerView at 1080x1920 before counting. Both the
        // adapter count and the number of child views must equal n, so after this returns
        // getChildAt(0..n-1) is non-null.
        await(n + " rows", () -> {
            RecyclerView rv = rows(a);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.getAdapter().getItemCount() == n && rv.getChildCount() == n;
        });
    }

    private static <T extends Activity> T next(Activity from, Class<T> type, List<ActivityController<?>> opened) {
        // Asserts that the last started intent targets the expected class. The activity is then
        // built from that same intent, so it gets the extras the app put in.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void pickAnAddressForAnOrder() {
        // Two addresses are seeded; the list is expected to treat the first one saved as the
        // default.
        saved("张三", "13800001111", "330000", "330100", "330106", "文三路1号");
        saved("李四", "13800002222", "440000", "440100", "440106", "天河路2号");
        // as GoodDetail/ConfirmOrder open it: startResultActivity(activity, true, requestCode)
        AddressManageActivity a = list(true);
        awaitRows(a, 2);
        // the default address (the first saved) comes first
        View first = rows(a).getChildAt(0);
        assertEquals("张三", text(first, R.id.tv_name));
        // The phone is masked in its middle four digits: 13800001111 shows as 138****1111.
        assertEquals("138****1111", text(first, R.id.tv_phone));
        assertEquals("浙江省杭州市西湖区文三路1号", text(first, R.id.tv_address));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, rows(a).getChildAt(1).findViewById(R.id.tv_default).getVisibility());

        // In select mode, clicking the second row finishes the list with result code 10001. The
        // picked entry comes back as a Serializable "address" extra, and its def "0" shows it is
        // the non-default one.
        rows(a).getChildAt(1).findViewById(R.id.cl_container).performClick();
        assertTrue(a.isFinishing());
        assertEquals(10001, shadowOf(a).getResultCode());
        AddressBean.DataEntityX.DataEntity picked =
                (AddressBean.DataEntityX.DataEntity) shadowOf(a).getResultIntent().getSerializableExtra("address");
        assertEquals("李四", picked.getName());
        assertEquals("天河区", picked.getCounty_zh());
        assertEquals("0", picked.getDef());
    }

    @Test
    public void browsingDoesNotPickAndAnEmptyListSaysSo() {
        AddressManageActivity empty = list(false);
        // With no address saved yet, the empty page's text appears instead of rows.
        await("empty page", () -> AppTestSupport.shows(empty, "你还没有收货地址"));

        saved("张三", "13800001111", "330000", "330100", "330106", "文三路1号");
        // A second list, opened after seeding, is in browse mode, so clicking a row must not
        // finish it.
        AddressManageActivity a = list(false);
        awaitRows(a, 1);
        rows(a).getChildAt(0).findViewById(R.id.cl_container).performClick();
        assertFalse(a.isFinishing());
    }

    /** A list that cannot be fetched shows the error page, not the empty page's no-address picture. */
    @Test
    public void aFailedListShowsTheErrorPage() {
        // Stopping the server before the list opens makes its request fail.
        server.stop();
        AddressManageActivity a = list(false);
        await("error page", () -> AppTestSupport.shows(a, "网络异常，请检查网络设置"));
        assertFalse(AppTestSupport.shows(a, "你还没有收货地址"));
        // The error text's parent is the error page; its first child is expected to be the
        // picture, built from ic_error_page.
        ViewGroup page = (ViewGroup) AppTestSupport.findText(a.getWindow().getDecorView(), "网络异常").getParent();
        ImageView picture = (ImageView) page.getChildAt(0);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(R.mipmap.ic_error_page, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        AddressManageActivity a = list(false);
        await("empty page", () -> AppTestSupport.shows(a, "你还没有收货地址"));
        a.findViewById(R.id.tv_add_address).performClick();
        // The form is opened with no address to edit.
        NewAddressActivity form = next(a, NewAddressActivity.class, opened);
        // a new address has no default switch
        assertEquals(View.GONE, form.findViewById(R.id.cb_default).getVisibility());

        form.findViewById(R.id.tv_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each level of the picker loads after the previous click, so pick waits for every place
        // to be listed before tapping it.
        for (String place : new String[]{"浙江省", "杭州市", "西湖区", "北山街道"}) {
            pick(picker, place);
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        idle(10);
        // Confirming closes the picker and writes the whole picked path into tv_address.
        assertFalse(picker.isShowing());
        assertEquals("浙江省杭州市西湖区北山街道", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());

        type(form, R.id.et_address_detail, "北山路58号");
        type(form, R.id.et_name, "王五");
        // Save stays off until every field is filled: with only the phone empty it is still
        // disabled, and typing the phone enables it.
        assertFalse(form.findViewById(R.id.tv_save_address).isEnabled());
        type(form, R.id.et_phone, "13811112222");
        assertTrue(form.findViewById(R.id.tv_save_address).isEnabled());
        form.findViewById(R.id.tv_save_address).performClick();
        await("saved", form::isFinishing);
        assertEquals("地址新建成功", ShadowToast.getTextOfLatestToast());

        JSONObject saved = addresses().getJSONObject(0);
        // The picked town is stored as its code, which extends the county code 330106 used above.
        // The only address gets def "1" although the form had no default switch.
        assertEquals("330106001", saved.getString("town"));
        assertEquals("北山路58号", saved.getString("detailed"));
        assertEquals("1", saved.getString("def"));
        // the list below reloads on ADDRESS_REFRESH
        awaitRows(a, 1);
        assertEquals("王五", text(rows(a).getChildAt(0), R.id.tv_name));
    }

    private static int defaultSwitchImage(NewAddressActivity form) {
        // Returns the resource the default switch's drawable was made from, so tests can tell
        // shape_unchecked from check_select.
        return shadowOf(((android.widget.ImageView) form.findViewById(R.id.cb_default)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the row of that place in the region picker and waits for the next level (or the end). */
    private static void pick(Dialog picker, String place) {
        // Polls with 20 ms idles and matches rows by their tv_item_address text. It returns true
        // right after the click, so the await stops at the first match.
        RecyclerView rv = picker.findViewById(R.id.rv_address);
        await(place + " listed", () -> {
            idle(20);
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView row = rv.getChildAt(i).findViewById(R.id.tv_item_address);
                if (place.equals(row.getText().toString())) {
                    row.performClick();
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void editAnAddressAndMakeItTheDefault() {
        saved("张三", "13800001111", "330000", "330100", "330106", "文三路1号");
        saved("李四", "13800002222", "440000", "440100", "440106", "天河路2号");
        AddressManageActivity a = list(false);
        awaitRows(a, 2);
        // Editing the second row opens the form prefilled with its name and region names.
        rows(a).getChildAt(1).findViewById(R.id.tv_edit).performClick();
        NewAddressActivity form = next(a, NewAddressActivity.class, opened);
        assertEquals("李四", ((EditText) form.findViewById(R.id.et_name)).getText().toString());
        assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
        // The second address is not the default, so its switch shows unchecked.
        assertEquals(R.drawable.shape_unchecked, defaultSwitchImage(form));

        // A ten-digit phone is refused on the form itself with a toast, and the form stays open.
        type(form, R.id.et_phone, "1380000333");
        form.findViewById(R.id.tv_save_address).performClick();
        assertEquals("请输入11位手机号码", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        type(form, R.id.et_phone, "13800003333");
        // Turns the default switch on before saving.
        form.findViewById(R.id.cb_default).performClick();
        idle(10);
        form.findViewById(R.id.tv_save_address).performClick();
        await("saved", form::isFinishing);
        assertEquals("地址修改成功", ShadowToast.getTextOfLatestToast());
        // The server is polled until 李四's entry has both def "1" and the new phone.
        await("default set", () -> {
            for (Object o : addresses()) {
                JSONObject addr = (JSONObject) o;
                if ("李四".equals(addr.getString("name"))) {
                    return "1".equals(addr.getString("def")) && "13800003333".equals(addr.getString("phone"));
                }
            }
            return false;
        });
        // the list reloads with the new default on top
        await("list order", () -> {
            awaitRows(a, 2);
            return "李四".equals(text(rows(a).getChildAt(0), R.id.tv_name));
        });
    }

    @Test
    public void deleteAnAddress() {
        saved("张三", "13800001111", "330000", "330100", "330106", "文三路1号");
        saved("李四", "13800002222", "440000", "440100", "440106", "天河路2号");
        AddressManageActivity a = list(false);
        awaitRows(a, 2);
        // the default one: its form shows the default switch on
        rows(a).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        NewAddressActivity form = next(a, NewAddressActivity.class, opened);
        idle(10);
        // The default's form shows the switch on (check_select).
        assertEquals(R.drawable.check_select, defaultSwitchImage(form));
        form.findViewById(R.id.tv_delete_address).performClick();
        await("deleted", form::isFinishing);
        assertEquals("地址删除成功", ShadowToast.getTextOfLatestToast());

        JSONArray left = addresses();
        assertEquals(1, left.size());
        assertEquals("李四", left.getJSONObject(0).getString("name"));
        // the remaining address becomes the default
        assertEquals("1", left.getJSONObject(0).getString("def"));
        awaitRows(a, 1);
    }

    @Test
    public void theServerRefusesAnInvalidPhone() {
        // the new-address form checks only that the fields are filled; the server checks the phone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddressActivity.class).putExtra("isShopDefault", false);
        NewAddressActivity form = Robolectric.buildActivity(NewAddressActivity.class, intent).setup().get();
        form.findViewById(R.id.tv_address).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        for (String place : new String[]{"广东省", "深圳市", "福田区"}) {
            pick(picker, place);
        }
        // 福田区 has no towns: the picker ends at the county
        AppTestSupport.settle(300);
        picker.findViewById(R.id.tv_confirm).performClick();
        idle(10);
        type(form, R.id.et_address_detail, "深南大道1号");
        type(form, R.id.et_name, "赵六");
        // "12345" gets past the form's filled-fields check but is refused by the server with a
        // toast, so nothing is stored.
        type(form, R.id.et_phone, "12345");
        form.findViewById(R.id.tv_save_address).performClick();
        await("refusal", () -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertTrue(addresses().isEmpty());
    }
}
