/*
 * Tests CityLocationActivity, which lists the current city, hot cities and A-Z groups, and can
 * search them. Each pick finishes the activity, saves a CityInfoBean in SharedPrefs and posts a
 * LocationEvent, which the test counts by registering itself on EventBus for the length of each
 * test. The saved city is cleared before and after each test, so the current-city row starts with
 * no chosen city. The second open in the first test shows that a chosen city's districts appear
 * under the current-city row.
 */
package com.quatalio.trilateralshop.ui.index.city_location;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LocationEvent;
import com.quatalio.trilateralshop.bean.CityInfoBean;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Choose the city (and district) the home page shows stores for. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class CityLocationActivityTest {
    private ShopServer server;
    /**
     * JUnit builds a new test instance for each test method, so the count starts at 0 each time.
     */
    private int locationEvents;

    @Before
    public void setUp() {
        // Cleared before the server starts, so the first open has no saved city.
        SharedPrefs.getInstance().setCityInfo(null);
        server = AppTestSupport.startServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered first, so nothing posted during teardown reaches the counter.
        EventBus.getDefault().unregister(this);
        AppTestSupport.stopServer(server);
        SharedPrefs.getInstance().setCityInfo(null);
    }

    /**
     * EventBus delivers on the posting thread by default, so the count has already risen when the
     * assertion after a click runs.
     */
    @Subscribe
    public void onLocation(LocationEvent event) {
        locationEvents++;
    }

    /** As the home page's city button opens it. */
    private static CityLocationActivity open() {
        CityLocationActivity.startActivity(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CityLocationActivity a = Robolectric.buildActivity(CityLocationActivity.class, intent).setup().get();
        // More than two rows means the current, hot and at least one letter group are bound.
        await("cities", () -> ((RecyclerView) a.findViewById(R.id.rv_city_list)).getChildCount() > 2);
        return a;
    }

    /** Row (current, hot, then A-Z groups) of the city list. */
    private static View row(CityLocationActivity a, int position) {
        // getChildAt returns the position among laid-out children; it matches the adapter position
        // only while the list sits at its top, which the tall screen keeps.
        return ((RecyclerView) a.findViewById(R.id.rv_city_list)).getChildAt(position);
    }

    private static RecyclerView cities(View row) {
        return row.findViewById(R.id.rv_item_city);
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.tv_city_name)).getText().toString();
    }

    /**
     * Returns -1 when no laid-out child has the name, which the await below treats as not found
     * yet.
     */
    private static int indexOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(name(list, i))) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void picksAHotCityThenADistrictOfIt() {
        CityLocationActivity a = open();
        assertTrue(((TextView) row(a, 0).findViewById(R.id.tv_initial)).getText().toString().startsWith("当前："));
        assertEquals("热门城市", ((TextView) row(a, 1).findViewById(R.id.tv_initial)).getText().toString());
        assertEquals("B", ((TextView) row(a, 2).findViewById(R.id.tv_initial)).getText().toString());
        RecyclerView hot = cities(row(a, 1));
        // Four hot cities, with 杭州市 at index 1 and id 330100.
        assertEquals(4, hot.getChildCount());
        assertEquals("杭州市", name(hot, 1));
        hot.getChildAt(1).performClick();
        assertTrue(a.isFinishing());
        CityInfoBean city = SharedPrefs.getInstance().getCityInfo();
        assertEquals("杭州市", city.getCity_name());
        assertEquals("330100", city.getCity_id());
        assertEquals(1, locationEvents);

        // the chosen city's districts come under the current city
        CityLocationActivity again = open();
        assertEquals("当前：杭州市", ((TextView) row(again, 0).findViewById(R.id.tv_initial)).getText().toString());
        // (the list is bound again when a cached city list is followed by the server's: look the row up afresh)
        int[] west = {-1};
        // The index is stored while polling, so the click uses the child found in the same
        // binding.
        await("districts", () -> (west[0] = indexOf(cities(row(again, 0)), "西湖区")) >= 0);
        cities(row(again, 0)).getChildAt(west[0]).performClick();
        assertTrue(again.isFinishing());
        city = SharedPrefs.getInstance().getCityInfo();
        assertEquals("杭州市", city.getCity_name());
        assertEquals("西湖区", city.getDistrict_name());
        assertEquals("330106", city.getDistrict_id());
        // One event for each of the two picks.
        assertEquals(2, locationEvents);
    }

    @Test
    public void searchesTheCityList() {
        CityLocationActivity a = open();
        EditText box = a.findViewById(R.id.et_search);
        // A search action with an empty box is refused with a toast.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜素条件不能为空～", ShadowToast.getTextOfLatestToast());

        // Setting the text alone, with no search action, fills the results list.
        box.setText("州");
        RecyclerView found = a.findViewById(R.id.rv_search_city);
        await("matches", () -> found.getChildCount() == 2);
        // The two cities whose names contain 州, in this order.
        assertEquals("广州市", name(found, 0));
        assertEquals("杭州市", name(found, 1));
        found.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        // The first match's id is saved, and one event is posted.
        assertEquals("440100", SharedPrefs.getInstance().getCityInfo().getCity_id());
        assertEquals(1, locationEvents);
    }
}
