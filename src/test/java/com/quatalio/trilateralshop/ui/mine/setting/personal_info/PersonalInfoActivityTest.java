/*
 * Tests PersonalInfoActivity together with the nickname and real-name screens it opens, against a
 * local ShopServer with a signed-in user. openInfo starts the info screen with a nickname and
 * "10001", and follow builds the next screen from the intent the info screen started, so results
 * come back to that same info instance. Each check pairs what the screens show or toast with the
 * server's Auth/UserInfo data, fetched through AppTestSupport.api. tearDown clears shared
 * preferences, which removes the login and any app profile value a test has set.
 */
package com.quatalio.trilateralshop.ui.mine.setting.personal_info;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.follow;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameActivity;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Personal info: nickname and real-name verification, through the screens the row opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        AppTestSupport.signIn(server, "13800000003", "abc1234");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    private PersonalInfoActivity openInfo() {
        // The nickname passed here is the text the nickname screen is expected to prefill.
        PersonalInfoActivity.start(app, "用户0003", "10001");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PersonalInfoActivity.class, intent).setup().get();
    }

    private JSONObject userInfo() {
        // Fetches the user's data object from the API using the stored login.
        return AppTestSupport.api(server, "Auth/UserInfo").getJSONObject("data");
    }

    /** A changed nickname is saved on the server and shown on the personal info screen. */
    @Test
    public void changeNickname() {
        PersonalInfoActivity info = openInfo();
        info.findViewById(R.id.cl_nick_name).performClick();
        NickNameActivity nick = follow(info, NickNameActivity.class);
        assertEquals("用户0003", text(nick, R.id.et_nick_name));

        ((EditText) nick.findViewById(R.id.et_nick_name)).setText("小积贝");

        // The 50 ms idle lets the text watcher update the save button before its state is read.
        idle(50);
        assertTrue(nick.findViewById(R.id.tv_save_nick_name).isEnabled());
        nick.findViewById(R.id.tv_save_nick_name).performClick();

        await("nickname saved", nick::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The info screen shows the new name without being reopened, so the change reached that
        // existing instance.
        assertEquals("小积贝", text(info, R.id.tv_content_nick_name));
        assertEquals("小积贝", userInfo().getString("username"));
    }

    /** Save is offered only for a non-empty, changed name. */
    @Test
    public void nicknameRules() {
        PersonalInfoActivity info = openInfo();
        info.findViewById(R.id.cl_nick_name).performClick();
        NickNameActivity nick = follow(info, NickNameActivity.class);
        EditText field = nick.findViewById(R.id.et_nick_name);

        // An empty field disables save. The unchanged original name "用户0003" disables it too.
        field.setText("");

        idle(50);
        assertFalse(nick.findViewById(R.id.tv_save_nick_name).isEnabled());
        field.setText("用户0003");
        idle(50);
        assertFalse(nick.findViewById(R.id.tv_save_nick_name).isEnabled());

        field.setText("小积贝");
        idle(50);
        assertTrue(nick.findViewById(R.id.tv_save_nick_name).isEnabled());
    }

    /** Name and a valid ID card number verify the account. */
    @Test
    public void verifyRealName() {
        PersonalInfoActivity info = openInfo();
        assertEquals("未认证", text(info, R.id.tv_content_real_name_verify));
        info.findViewById(R.id.cl_real_name_verify).performClick();
        RealNameActivity realName = follow(info, RealNameActivity.class);

        ((EditText) realName.findViewById(R.id.et_value_real_name)).setText("张三");

        idle(50);
        ((EditText) realName.findViewById(R.id.et_value_identifier_card_no)).setText("11010519491231002X");
        idle(50);
        assertTrue(realName.findViewById(R.id.tv_complete_real_name_verify).isEnabled());
        realName.findViewById(R.id.tv_complete_real_name_verify).performClick();

        await("verified", realName::isFinishing);
        assertEquals("实名验证成功", ShadowToast.getTextOfLatestToast());
        // The verify screen returns result code 1001. The info screen then shows 已验证 and disables
        // the row, so verification cannot be started again.
        assertEquals(1001, shadowOf(realName).getResultCode());
        assertEquals("已验证", text(info, R.id.tv_content_real_name_verify));
        assertFalse(info.findViewById(R.id.cl_real_name_verify).isEnabled());
        assertEquals(1, userInfo().getIntValue("verified"));
    }

    /** Short ID numbers keep the button off, a wrong check digit is refused, and a verified user is not sent again. */
    @Test
    public void realNameRules() {
        PersonalInfoActivity info = openInfo();
        info.findViewById(R.id.cl_real_name_verify).performClick();
        RealNameActivity realName = follow(info, RealNameActivity.class);
        ((EditText) realName.findViewById(R.id.et_value_real_name)).setText("张三");
        idle(50);
        EditText idCard = realName.findViewById(R.id.et_value_identifier_card_no);

        // Seventeen characters keep the button off. The 18-character number below enables it, but
        // it differs in its last character and is refused with a toast.
        idCard.setText("11010519491231002");

        idle(50);
        assertFalse(realName.findViewById(R.id.tv_complete_real_name_verify).isEnabled());
        idCard.setText("110105194912310021");
        idle(50);
        realName.findViewById(R.id.tv_complete_real_name_verify).performClick();
        await("refusal", () -> "身份证号码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(realName.isFinishing());
        // After the refusal the server's data has no verified key at all.
        assertNull(userInfo().get("verified"));

        // Setting the app profile value verified to "yes" makes a newly opened info screen show
        // 已认证. Its click then only toasts; the null next intent proves no screen was started.
        LattePreference.addCustomAppProfile("verified", "yes");
        PersonalInfoActivity verified = openInfo();
        assertEquals("已认证", text(verified, R.id.tv_content_real_name_verify));
        verified.findViewById(R.id.cl_real_name_verify).performClick();
        assertEquals("请勿重复认证", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(verified).getNextStartedActivity());
    }
}
