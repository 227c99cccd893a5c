/*
 * Checks that a RestClient POST to a relative url reaches the LocalApi server, which its property
 * points the app's hosts at, and that success gets the exact body string. Error and failure write
 * markers into the same reference, so any wrong outcome still ends await and then fails the
 * equality check.
 */
package com.quatalio.trilateralshop.framework.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RestClientTest {

    @Test
    public void relativePathGoesToTheConfiguredHostAndTheBodyReachesSuccessUnparsed() throws Exception {
        try (LocalApi api = new LocalApi()) {
            String body = "{\"code\":1,\"err\":\"\",\"data\":{\"url\":\"https://m.shop.example/s/7\"}}";
            api.answer("/Page/shareStore", 200, body);
            AtomicReference<String> answer = new AtomicReference<>();

            RestClient.builder()
                    .url("Page/shareStore")
                    .params("store_id", 7)
                    .success(answer::set)
                    .error((code, msg) -> answer.set("error " + code))
                    .failure(() -> answer.set("failure"))
                    .build()
                    .post();
            LocalApi.await(() -> answer.get() != null);

            assertEquals(body, answer.get());
            assertEquals("POST /Page/shareStore", api.seen("/Page/shareStore").line);
            // params are sent form-encoded in the body and not in the query, which is why the
            // request line has no ?store_id.
            assertEquals("store_id=7", api.seen("/Page/shareStore").body);
        }
    }
}
