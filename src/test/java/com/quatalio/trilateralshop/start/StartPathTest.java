package com.quatalio.trilateralshop.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.launch.LaunchActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /** The screens are printed by StartApp; here only the assertions speak. */
    private static final PrintStream QUIET = new PrintStream(OutputStream.nullOutputStream());

    @Test
    public void firstRunEndsOnTheHomeTabFilledFromTheServer() throws Exception {
        JSONObject seed;
        // The seed sits at the root of the test classpath and is decoded as UTF-8 before fastjson
        // parses it.
        try (InputStream in = getClass().getResourceAsStream("/quatalio-server-seed.json")) {
            seed = JSONObject.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        try (AppWalker w = new AppWalker(QUIET)) {
            Set<String> home = StartPath.firstRun(w);

            // firstRun already checks for MainActivity once; this confirms the walker is still
            // there after the home tab filled.
            assertTrue(w.current() instanceof MainActivity);
            // the five category tiles, the recommended stores, the first notice of the ticker
            for (Object c : seed.getJSONArray("store_categories")) {
                // The message is the whole set of home texts, so a failure shows what the screen
                // held.
                assertTrue(home + "", home.contains(((JSONObject) c).getString("cate_name")));
            }
            JSONArray stores = seed.getJSONArray("stores");
            for (Object s : stores) {
                assertTrue(home + "", home.contains(((JSONObject) s).getString("store_name")));
            }
            assertTrue(home + "", home.contains(seed.getJSONArray("notices").getJSONObject(0).getString("title")));
            // the weather of the server's default city
            for (Object c : seed.getJSONObject("regions").getJSONArray("cities")) {
                // Only a city flagged default is checked; with none flagged, no weather assertion
                // runs.
                if (((JSONObject) c).getBooleanValue("default")) {
                    // The app's own format string is filled with the city's temp, so the expected
                    // text matches the wording of the resource.
                    String weather = String.format(w.current().getString(R.string.text_index_weather),
                            ((JSONObject) c).getString("temp"));
                    assertTrue(home + "", home.contains(weather));
                }
            }
            assertEquals(View.VISIBLE, w.current().findViewById(R.id.banner).getVisibility());
        }
    }

    @Test
    public void aPushOpensItsStoreFromTheLauncher() {
        try (AppWalker w = new AppWalker(QUIET)) {
            // the agreement and the guide were seen before
            LattePreference.setAppFlag("agreement", true);
            // Both flags are stored before launch so the launcher reads them when it is created.
            LattePreference.addCustomAppProfile("isFirstLogin", "no");
            Bundle push = new Bundle();
            // The push is a JSON string extra; its string id "2" must reach ShopDetailActivity as
            // the int extra storeId, checked below.
            push.putString(MainActivity.EXTRA_PUSH, "{\"type\":\"store\",\"id\":\"2\"}");
            w.launch(push);

            assertTrue(w.current() instanceof ShopDetailActivity);
            assertEquals(2, w.current().getIntent().getIntExtra("storeId", -1));
        }
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        try (AppWalker w = new AppWalker(QUIET)) {
            View popup = StartPath.launchToAgreement(w);
            // Read before the tap, because after the refusal current() answers null.
            Activity launch = w.current();
            assertTrue(launch instanceof LaunchActivity);

            w.tap(popup.findViewById(R.id.agreement_cancel));

            assertTrue(launch.isFinishing());
            assertNull(w.current());
            assertFalse(popup.isShown());
        }
    }
}
