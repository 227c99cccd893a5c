/*
 * Drives the application form under Robolectric against a local test server. It covers signing the
 * agreement on a touch pad in a popup, picking a region level by level in a dialog, attaching
 * licence photos as gallery results, and submitting, after which the stored application is read
 * back from the server. The helpers add the waits the form needs: throttled controls get real time
 * between taps, and server work is awaited before results are checked. Every form is opened with
 * the extras the sub-industry screen sends for a two-document industry, and its controller is kept
 * so teardown can destroy it.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.awaitCalls;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatalio.server.EntryApi;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

/**
 * Sign the entry agreement, pick the region, submit the application, on the entry form as the
 * industry screens open it. Licence photos are picked as PictureSelector's gallery answers (there is no gallery or
 * camera here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BusinessInputActivityTest {
    private static final String PHONE = "13800138008";
    /**
     * Image bytes written to a temp file each time a photo is picked; only the file matters to the
     * form, not what the picture shows.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR42mP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    private ShopServer server;
    /**
     * Controllers of every form opened by open(), so tearDown can take each one through its end.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        // Clears the kept business message so text typed in an earlier test is not restored into
        // this test's form.
        SharedPrefs.getInstance().setBusinessMsg(null);
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        // the screens subscribe to EventBus, which outlives the test
        for (ActivityController<?> c : opened) {
            // Pausing, stopping and destroying each controller runs the form's own teardown, which
            // Robolectric does not do for activities left open.
            c.pause().stop().destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
        SharedPrefs.getInstance().setBusinessMsg(null);
    }

    /** As IndustrySecondActivity opens it for 中餐 (licence and hygiene permit required). */
    private BusinessInputActivity open() {
        // Same extras as for the sub-industry with id 11: two document keys, which decide the
        // form's visible sections, and two agreement URLs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessInputActivity.class)
                .putStringArrayListExtra("type", new ArrayList<>(Arrays.asList("yingye_img", "weisheng_img")))
                .putExtra("id", 11)
                .putExtra("xieyi_rz", server.baseUrl() + "h5/page?name=entry_agreement")
                .putExtra("xieyi_ds", server.baseUrl() + "h5/page?name=entry_daishou");
        ActivityController<BusinessInputActivity> c = Robolectric.buildActivity(BusinessInputActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    /**
     * Returns the toast raised by tapping submit; the toast record is reset first, so null means
     * the tap raised no toast rather than returning an older one.
     */
    private static String commit(Activity a) {
        ShadowToast.reset();
        a.findViewById(R.id.commit).performClick();
        idle(10);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lets real time pass: the agreement row and the popup's send button take one tap per 500 ms (RxView
     * throttleFirst), PictureSelector opens once per 800 ms.
     */
    private static void pause(long millis) {
        try {
            // The sleep lets wall-clock time pass for the throttles named above, and idle is then
            // given the same span for the main looper.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, so a caller asked to stop can
            // still see the request.
            Thread.currentThread().interrupt();
        }
        idle(millis);
    }

    private static PopupWindow openAgreement(Activity a) {
        // 600 ms is longer than the 500 ms throttle, so this tap on the agreement row is not
        // swallowed after an earlier one.
        pause(600);
        a.findViewById(R.id.rz_xy).performClick();
        idle(10);
        // The popup is a separate window, not part of the activity's views, so it is looked up
        // through the application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        // Four points make one stroke: the first is sent as ACTION_DOWN, the last as ACTION_UP and
        // the two between as ACTION_MOVE, with event times t, t+16, t+32 and t+48.
        float[][] points = {{20, 20}, {60, 45}, {100, 30}, {140, 60}};
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16, action, points[i][0], points[i][1], 0);
            pad.dispatchTouchEvent(e);
            // obtain takes events from a shared pool, so each one goes back after it has been
            // dispatched.
            e.recycle();
        }
    }

    /** Signs in the agreement popup and sends it; waits for the upload to close the popup. */
    private static void sign(Activity a) {
        PopupWindow popup = openAgreement(a);
        draw(popup.getContentView().findViewById(R.id.signature));
        // Keeps the send tap outside the 500 ms throttle window of the earlier tap.
        pause(600);
        popup.getContentView().findViewById(R.id.signature_commit).performClick();
        await("signature uploaded", () -> !popup.isShowing());
    }

    /** Picks the region level by level in the address dialog, e.g. 浙江省, 杭州市, 西湖区, 北山街道. */
    private static void pickRegion(BusinessInputActivity a, String... names) {
        // Tapping the address field adds the region dialog to the activity's fragment manager; the
        // loop keeps the last match, so a second call works with the newest dialog.
        a.findViewById(R.id.input_address).performClick();
        idle(10);
        DialogFragment dialog = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyDialogFragment) {
                dialog = (MyDialogFragment) f;
            }
        }
        assertNotNull(dialog);
        // Copied into a local that the await lambda below can capture.
        DialogFragment shown = dialog;
        for (int level = 1; level <= names.length; level++) {
            // Each level's list fragment carries its level as the string argument type, from 1 for
            // the first level up to 4 for a street.
            String type = String.valueOf(level);
            String name = names[level - 1];
            View[] row = new View[1];
            // The lookup runs inside await because a level's list only has rows after the level
            // above has been chosen; the one-element array carries the found row out of the
            // lambda.
            await("region " + name, () -> (row[0] = row(shown, type, name)) != null);
            row[0].performClick();
            idle(10);
        }
        // Lets the calls started by the last tap finish before the caller checks the chosen
        // region.
        awaitCalls();
    }

    /** The shown row with that name in the dialog's list of that level, or null. */
    private static View row(DialogFragment dialog, String type, String name) {
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            // Only fragments of the asked level that already have a view are searched; each
            // AddressFragment here is expected to carry arguments.
            if (f instanceof AddressFragment && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.fragment_address_rv);
                // Only laid-out rows are searched, so a name scrolled off screen is reported as
                // null.
                for (int i = 0; i < list.getChildCount(); i++) {
                    View child = list.getChildAt(i);
                    if (name.equals(((TextView) child.findViewById(R.id.address_tv)).getText().toString())) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    /** Taps a licence slot and answers the gallery it opens with one picked (and compressed) photo. */
    private static void pickPhoto(BusinessInputActivity a, int slot, int requestCode) throws IOException {
        // 900 ms is longer than PictureSelector's 800 ms gap between openings, so this tap opens
        // the gallery even right after a previous pick.
        pause(900);
        a.findViewById(slot).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(a).getNextStartedActivityForResult();
        // The request code tells the form which document came back: 101 for img_check_1 and 104
        // for img_check_4 in these tests.
        assertEquals(requestCode, gallery.requestCode);
        File photo = File.createTempFile("licence", ".png", a.getCacheDir());
        Files.write(photo.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        // Marked as compressed with the compress path on the same file, matching a gallery answer
        // whose photo was already compressed.
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        // Packed in PictureSelector's own result format, so the form unpacks it as if the gallery
        // had answered.
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        awaitCalls();
    }

    /**
     * Values that pass every check the form makes, including an 18-character ID card number.
     */
    private static void fillTexts(Activity a) {
        type(a, R.id.business_user_name, "王五");
        type(a, R.id.business_card, "330106199001011234");
        type(a, R.id.business_name, "王五小馆");
        type(a, R.id.business_contacts, "王小五");
        type(a, R.id.business_phone, "13900139008");
        type(a, R.id.business_address_all, "文三路100号");
        type(a, R.id.business_license, "91330106MA00000002");
    }

    @Test
    public void signTheAgreement() {
        BusinessInputActivity a = open();
        // With nothing filled in, the signature is checked before any text field.
        assertEquals("请签写入驻协议", commit(a));

        PopupWindow popup = openAgreement(a);
        View content = popup.getContentView();
        content.findViewById(R.id.signature_commit).performClick();
        // Sending an empty pad is refused with this toast.
        assertEquals("请签名后再提交", ShadowToast.getTextOfLatestToast());
        draw(content.findViewById(R.id.signature));
        pause(600);
        content.findViewById(R.id.signature_commit).performClick();
        await("signature uploaded", () -> !popup.isShowing());
        // signed: the form now asks for the next thing
        assertEquals("真实姓名输入不能为空", commit(a));

        // a second tap on the agreement row takes the signature back
        pause(600);
        a.findViewById(R.id.rz_xy).performClick();
        idle(10);
        assertEquals("请签写入驻协议", commit(a));
    }

    @Test
    public void pickTheRegion() {
        BusinessInputActivity a = open();
        // One name per level; the saved profile keeps each level's code, the province's under
        // address_1 and the street's under address_4.
        pickRegion(a, "浙江省", "杭州市", "西湖区", "北山街道");
        assertEquals("浙江省杭州市西湖区北山街道", text(a, R.id.address_request));
        assertEquals("330000", LattePreference.getCustomAppProfile("address_1"));
        assertEquals("330106001", LattePreference.getCustomAppProfile("address_4"));

        // a district without streets ends the choice there
        pickRegion(a, "北京市", "北京市", "东城区");
        assertEquals("北京市北京市东城区", text(a, R.id.address_request));
        assertEquals("110101", LattePreference.getCustomAppProfile("address_3"));
        assertEquals("", LattePreference.getCustomAppProfile("address_4"));
    }

    @Test
    public void submitTheApplication() throws IOException {
        BusinessInputActivity a = open();
        // only the sections 中餐 requires: the business licence and the hygiene permit
        int[] sections = {R.id.bottom_0, R.id.bottom_1, R.id.bottom_2, R.id.bottom_3, R.id.bottom_4, R.id.bottom_5};
        for (int i = 0; i < sections.length; i++) {
            // Sections 0 and 1 are shown and sections 2 to 5 hidden, in line with the two keys in
            // the type extra.
            assertEquals(i < 2 ? View.VISIBLE : View.GONE, a.findViewById(sections[i]).getVisibility());
        }
        fillTexts(a);
        pickRegion(a, "浙江省", "杭州市", "西湖区", "北山街道");
        sign(a);
        pickPhoto(a, R.id.img_check_1, 101);
        pickPhoto(a, R.id.img_check_4, 104);
        a.findViewById(R.id.commit).performClick();
        // Submission counts as done once the form starts the success page for a result.
        await("submitted", () -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult done = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SubmitSuccessActivity.class.getName(), done.intent.getComponent().getClassName());
        // A successful submit clears the kept business message.
        assertNull(SharedPrefs.getInstance().getBusinessMsg());

        JSONObject kept = EntryApi.application(server, PHONE);
        // The server's copy shows status 2, and its address joins the chosen region names with the
        // typed street address.
        assertEquals(2, kept.getIntValue("status"));
        assertEquals("中餐", kept.getString("cate_name"));
        assertEquals("王五小馆", kept.getString("store_name"));
        assertEquals("王小五", kept.getString("contact_person"));
        assertEquals("浙江省杭州市西湖区北山街道文三路100号", kept.getString("address"));
        // Each image field points under the server's uploads path, so the signature and both
        // photos were uploaded before the application was sent.
        assertTrue(kept.getString("xieyi_img").startsWith(server.baseUrl() + "uploads/"));
        assertTrue(kept.getString("yingye_img").startsWith(server.baseUrl() + "uploads/"));
        assertTrue(kept.getString("weisheng_img").startsWith(server.baseUrl() + "uploads/"));

        // the page after it: back to the form's caller with 10001, which closes the form too
        SubmitSuccessActivity success = Robolectric.buildActivity(SubmitSuccessActivity.class, done.intent).setup().get();
        success.findViewById(R.id.tv_back_to_main).performClick();
        assertEquals(10001, shadowOf(success).getResultCode());
        // The form gets 10001 by hand and finishes with the same code.
        shadowOf(a).receiveResult(done.intent, 10001, null);
        assertTrue(a.isFinishing());
        assertEquals(10001, shadowOf(a).getResultCode());
    }

    @Test
    public void checksInOrderBeforeSending() throws IOException {
        BusinessInputActivity a = open();
        assertEquals("请签写入驻协议", commit(a));
        sign(a);
        // Each row gives the toast expected on submit, the field to fill next and its value. The
        // card first gets 14 digits, which pass the empty check but fail the format check later,
        // and the phone gets 12345, which the form lets through.
        String[][] steps = {
                {"真实姓名输入不能为空", String.valueOf(R.id.business_user_name), "王五"},
                {"身份证输入不能为空", String.valueOf(R.id.business_card), "33010619900101"},
                {"商户名称输入不能为空", String.valueOf(R.id.business_name), "王五小馆"},
                {"店铺联系人输入不能为空", String.valueOf(R.id.business_contacts), "王小五"},
                {"联系电话输入不能为空", String.valueOf(R.id.business_phone), "12345"},
                {"请输入正确格式的身份证号", String.valueOf(R.id.business_card), "330106199001011234"},
                {"详细地址输入不能为空", String.valueOf(R.id.business_address_all), "文三路100号"},
                {"营业执照编号输入不能为空", String.valueOf(R.id.business_license), "91330106MA00000002"},
        };
        for (String[] step : steps) {
            assertEquals(step[0], commit(a));
            type(a, Integer.parseInt(step[1]), step[2]);
        }
        // After the text fields come the region, then the licence photo, then the hygiene permit.
        assertEquals("请选择所在地区", commit(a));
        pickRegion(a, "浙江省", "杭州市", "西湖区", "北山街道");
        assertEquals("请上传营业执照", commit(a));
        pickPhoto(a, R.id.img_check_1, 101);
        assertEquals("请上传卫生许可证", commit(a));
        pickPhoto(a, R.id.img_check_4, 104);

        // the server checks what the form does not: the contact phone
        a.findViewById(R.id.commit).performClick();
        // Only the server's refusal toast ends the wait; afterwards nothing is stored and no
        // success page has been started.
        await("refusal", () -> "联系电话格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(EntryApi.application(server, PHONE));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void typedTextIsKeptWhenLeaving() {
        BusinessInputActivity a = open();
        fillTexts(a);
        // The back arrow finishes the form; a fresh form opened with the same extras then shows
        // the typed text again.
        a.findViewById(R.id.iv_back).performClick();
        assertTrue(a.isFinishing());

        BusinessInputActivity again = open();
        assertEquals("王五", text(again, R.id.business_user_name));
        assertEquals("王五小馆", text(again, R.id.business_name));
        assertEquals("王小五", text(again, R.id.business_contacts));
        assertEquals("91330106MA00000002", text(again, R.id.business_license));
        assertFalse(again.isFinishing());
    }
}
