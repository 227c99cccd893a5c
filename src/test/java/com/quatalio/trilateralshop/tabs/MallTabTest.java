package com.quatalio.trilateralshop.tabs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tab 1, the points mall: Page/index3 and the goods of its groups (Shopping/Goods). */
@RunWith(RobolectricTestRunner.class)
public class MallTabTest {

    @Test
    public void showsTheMallPageAndTheGoodsOfAGroup() {
        try (TabsHarness h = new TabsHarness()) {
            MainActivity activity = h.open(1);

            // Search hint from the first three hot words, tiles and group tabs by name.
            h.awaitText("蓝牙耳机  保温杯  坚果礼盒");
            h.awaitText("居家日用");
            // Goods of group 1 (数码家电, with its child groups), most recommended first.
            h.awaitText("声悦 真无线蓝牙耳机");
            assertNotNull(h.findText("厨友 智能电饭煲 4L"));

            // Another group: its goods replace the first group's.
            AppTestSupport.clickText(activity.findViewById(R.id.rv_type), "居家日用");
            h.awaitText("暖居 316不锈钢保温杯 500ml");
            assertNull(h.findText("声悦 真无线蓝牙耳机"));
        }
    }
}
