/*
 * Drives OkHttpUtils GET requests against a LocalApi server and checks how the JSON envelope's
 * code decides the outcome: 1 is parsed into Answer and given to onResponse, -2 clears the stored
 * token and starts LoginActivity, and any other code ends in onError with the err text. Two tests
 * cover cache modes: mode 1 falls back to the last stored answer when the server fails, and mode 2
 * answers a synchronous call with the stored body.
 */
package com.quatalio.trilateralshop.framework.okhttputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quatalio.trilateralshop.framework.net.LocalApi;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class OkHttpUtilsTest {

    /** The envelope the server answers with. */
    static class Answer {
        /**
         * Field names match the envelope's keys; data is a String because every scripted answer
         * here sends a string.
         */
        int code;
        String err;
        String data;
    }

    /** Records the one outcome of a request: the parsed answer or the error text. */
    static class Outcome extends GsonCallBack<Answer> {
        Answer response;
        String error;

        @Override
        public void onError(Call call, Exception e, int id) {
            error = e.getMessage();
        }

        @Override
        public void onResponse(Answer response, int id) {
            this.response = response;
        }

        /**
         * Either field being set means the callback ran; await polls this while idling the main
         * looper.
         */
        boolean done() {
            return response != null || error != null;
        }
    }

    private static Outcome get(String url, int cacheMode) throws InterruptedException {
        Outcome outcome = new Outcome();
        // Every request made through this helper carries phone=13800000000 in its query, which is
        // why the seen line ends with it.
        OkHttpUtils.get().url(url).addParams("phone", "13800000000").cacheMode(cacheMode).build().execute(outcome);
        LocalApi.await(outcome::done);
        return outcome;
    }

    @Test
    public void codeOneIsParsedAndTheStoredTokenIsSent() throws Exception {
        try (LocalApi api = new LocalApi()) {
            SharedPrefs.getInstance().setAccessToKen("tok-1");
            api.answer("/App/PhoneIsUser", 200, "{\"code\":1,\"err\":\"\",\"data\":\"yes\"}");

            // The host in the URL is not the local server's; the quatalio.server property set by
            // LocalApi sends it there with the path kept, as the mall host in the next test also
            // shows.
            Outcome outcome = get("https://api.shop.example/App/PhoneIsUser", 0);

            assertEquals("yes", outcome.response.data);
            assertEquals("GET /App/PhoneIsUser?phone=13800000000", api.seen("/App/PhoneIsUser").line);
            assertEquals("Bearer tok-1", api.seen("/App/PhoneIsUser").authorization);
        }
    }

    @Test
    public void otherCodeEndsInOnErrorWithTheErrText() throws Exception {
        try (LocalApi api = new LocalApi()) {
            api.answer("/App/AppBindCode", 200, "{\"code\":0,\"err\":\"验证码错误\",\"data\":\"\"}");

            Outcome outcome = get("https://api.mall.example/App/AppBindCode", 0);

            assertNull(outcome.response);
            assertEquals("验证码错误", outcome.error);
        }
    }

    @Test
    public void codeMinusTwoClearsTheTokenAndOpensLogin() throws Exception {
        try (LocalApi api = new LocalApi()) {
            SharedPrefs.getInstance().setAccessToKen("expired");
            api.answer("/Auth/UserInfo", 200, "{\"code\":-2,\"err\":\"请登录\",\"data\":\"\"}");

            Outcome outcome = get("https://api.shop.example/Auth/UserInfo", 0);
            // Runs main-looper work queued after the error before the token and the started
            // activity are checked.
            shadowOf(Looper.getMainLooper()).idle();

            // Not the server's err text: code -2 gets its own message, unlike the previous test.
            assertEquals("登录已失效", outcome.error);
            assertNull(SharedPrefs.getInstance().getAccessToken());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void cacheModeOneFallsBackToTheCachedAnswerWhenTheServerFails() throws Exception {
        try (LocalApi api = new LocalApi()) {
            api.answer("/Page/index3", 200, "{\"code\":1,\"err\":\"\",\"data\":\"fresh\"}");
            assertEquals("fresh", get("https://api.shop.example/Page/index3", 1).response.data);

            // The same path now fails with 500; mode 1 still delivers the answer stored by the
            // first call rather than an error.
            api.answer("/Page/index3", 500, "down");
            Outcome outcome = get("https://api.shop.example/Page/index3", 1);

            assertEquals("fresh", outcome.response.data);
        }
    }

    /** The synchronous call stores the answer's body, and cache mode 2 answers with it next time. */
    @Test
    public void synchronousCacheModeTwoAnswersWithTheStoredBody() throws Exception {
        try (LocalApi api = new LocalApi()) {
            api.answer("/App/Province", 200, "{\"code\":1,\"err\":\"\",\"data\":\"fresh\"}");
            assertEquals("{\"code\":1,\"err\":\"\",\"data\":\"fresh\"}", executeNow("https://api.shop.example/App/Province"));

            api.answer("/App/Province", 200, "{\"code\":1,\"err\":\"\",\"data\":\"newer\"}");
            // The server now has newer, but mode 2 answers with the body the first call stored.
            assertEquals("{\"code\":1,\"err\":\"\",\"data\":\"fresh\"}", executeNow("https://api.shop.example/App/Province"));
        }
    }

    /**
     * Calls OkHttpUtils.execute directly on the test thread with the RequestCall's request and
     * call, so no callback or looper is involved and the raw body string is returned.
     */
    private static String executeNow(String url) throws Exception {
        RequestCall call = OkHttpUtils.get().url(url).cacheMode(2).build();
        Response response = OkHttpUtils.getInstance().execute(call, call.getOkHttpRequest(), call.getCall());
        return response.body().string();
    }
}
