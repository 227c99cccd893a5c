package com.quatalio.trilateralshop.tabs;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Tab 2, discover: the interest articles (Page/article), the recommended stores hall
 * (Page/reHall) and the official articles (Page/authorityArticle), each chosen by its button.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {

    @Test
    public void showsArticlesTheStoreHallAndOfficialArticles() {
        try (TabsHarness h = new TabsHarness()) {
            MainActivity activity = h.open(2);

            // Interest: an article of store 1 with its products.
            h.awaitText("蜀香园火锅(西湖店)");
            h.awaitText("双人火锅套餐");

            activity.findViewById(R.id.ll_recommend_hall).performClick();
            // Recommend: the hall's first store with its description.
            h.awaitText("正宗川味牛油火锅，手切鲜毛肚，每日现炒底料。");

            // Official: the first article, by title.
            activity.findViewById(R.id.ll_official).performClick();
            h.awaitText("积贝是什么？一文读懂积贝规则");
        }
    }
}
