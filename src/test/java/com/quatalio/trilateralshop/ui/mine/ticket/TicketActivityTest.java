/*
 * Launches the ticket screen through its own start helper, checks that the category pager opens on
 * the page passed in, switches category by its tab, then counts the rows in every ticket list that
 * has a view; no server is started.
 */
package com.quatalio.trilateralshop.ui.mine.ticket;

import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ticket mock-up (no data, no server): two categories of five fixed tabs, five rows each. */
@RunWith(RobolectricTestRunner.class)
public class TicketActivityTest {

    @Test
    public void categoriesAndFixedRows() {
        Application app = RuntimeEnvironment.getApplication();
        // start only posts an intent, which Robolectric records; the next line builds the activity
        // from that intent, so its extras reach onCreate.
        TicketActivity.start(app, 1, 0);
        TicketActivity activity = Robolectric.buildActivity(TicketActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ViewPager categories = activity.findViewById(R.id.vp_ticket);
        assertEquals(1, categories.getCurrentItem());

        activity.findViewById(R.id.tv_tab_coupon).performClick();
        idle(50);
        assertEquals(0, categories.getCurrentItem());
        assertNotNull(AppTestSupport.findText(activity.getWindow().getDecorView(), "丽人美容"));

        int lists = 0;
        // Ticket pages live in each category container's child fragment manager. Pages without a
        // view have not been created yet and are skipped.
        for (Fragment container : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment page : container.getChildFragmentManager().getFragments()) {
                if (page instanceof TicketFragment && page.getView() != null) {
                    RecyclerView rows = page.getView().findViewById(R.id.rv_ticket);
                    assertEquals(5, rows.getAdapter().getItemCount());
                    lists++;
                }
            }
        }
        // Fails if no page had a view, which would otherwise let the row check pass without
        // running.
        assertTrue(lists > 0);
    }
}
