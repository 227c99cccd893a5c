package com.quatalio.trilateralshop.start;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import java.util.List;
import java.util.Set;

/**
 * The first run as a user takes it: launch, the agreement popup, the guide, the main screen's home tab. Each
 * step prints what the screen shows.
 */
public final class StartPath {

    private StartPath() {
    }

    /** Launches the app and waits for the agreement popup (shown 500 ms after the start); answers its window. */
    public static View launchToAgreement(AppWalker w) {
        Activity launch = w.launch();
        w.show();
        w.waitFor(() -> !w.windowsOver(launch).isEmpty());
        List<View> over = w.windowsOver(launch);
        if (over.isEmpty()) {
            throw new AssertionError("no agreement popup over " + launch.getClass().getSimpleName());
        }
        w.show();
        return over.get(0);
    }

    /** From the launch to the home tab filled from the stand-in; answers the home screen's texts. */
    public static Set<String> firstRun(AppWalker w) {
        View popup = launchToAgreement(w);
        w.tap(popup.findViewById(R.id.agreement_commit));
        Activity launch = w.current();
        w.show();

        // the guide: swipe page by page until the last page offers its finish button
        Banner<?, ?> guide = launch.findViewById(R.id.banner);
        View finish = launch.findViewById(R.id.launch_finish);
        for (int i = 0; i < 8 && !finish.isShown(); i++) {
            int next = guide.getViewPager2().getCurrentItem() + 1;
            w.say("swipe the guide to page " + (BannerUtils.getRealPosition(guide.isInfiniteLoop(), next,
                    guide.getRealCount()) + 1) + " of " + guide.getRealCount());
            guide.getViewPager2().setCurrentItem(next);
            w.idle(500);
            w.show();
        }
        w.tap(finish.isShown() ? finish : launch.findViewById(R.id.launch_top));

        if (!(w.current() instanceof MainActivity)) {
            throw new AssertionError("the guide did not lead to MainActivity but to " + w.current());
        }
        Activity main = w.current();
        boolean filled = w.waitFor(() -> {
            RecyclerView stores = main.findViewById(R.id.rv_goods);
            View loading = main.findViewById(R.id.home_load);
            return stores != null && loading != null && loading.getVisibility() == View.GONE
                    && stores.getAdapter() != null && stores.getAdapter().getItemCount() > 0;
        });
        w.settle();
        Set<String> home = w.show();
        if (!filled) {
            throw new AssertionError("the home tab was not filled from the server stand-in within "
                    + AppWalker.NETWORK_TIMEOUT_MS + " ms");
        }
        return home;
    }
}
