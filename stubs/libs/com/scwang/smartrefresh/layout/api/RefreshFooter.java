// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshFooter (not served by any
// registry here). Written for this project: a view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows (true) or hides the "no more data" state. */
    void setNoMoreData(boolean noMoreData);
}
