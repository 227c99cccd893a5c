package com.quatalio.trilateralshop.ui.index.adapter;

import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Reports when a collapsing top bar becomes fully expanded, fully collapsed or lies in between, and
 * fades the given backgrounds with the offset. Each flag of the list belongs to the view at the
 * same place: false fades the view in as the bar collapses, true fades it out.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    private final List<Boolean> reverse;
    private final ImageView[] views;
    private State mCurrentState = State.IDLE;

    public AppBarStateChangeListener(List<Boolean> reverse, ImageView... views) {
        this.reverse = reverse;
        this.views = views;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int range = appBarLayout.getTotalScrollRange();
        float fraction = range == 0 ? 0f : Math.abs(offset) / (float) range;
        for (int i = 0; i < views.length && i < reverse.size(); i++) {
            if (views[i] != null) {
                views[i].setAlpha(reverse.get(i) ? 1f - fraction : fraction);
            }
        }
        State state;
        if (offset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= range) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state, offset);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int offset);
}
