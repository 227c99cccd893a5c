// Stand-in for SmartRefreshLayout 1.x (not served by any registry here): what the layout tells its header
// and footer views. Written for this project; not part of the callers' API.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshInternal {
    /** The view placed in the layout. */
    View getView();

    /** While pulled: percent of the trigger distance (1 = release starts the action). */
    void onMoving(float percent);

    /** The refresh or load-more has started. */
    void onStartAnimator();

    /** The refresh or load-more has ended. */
    void onFinish();
}
