// Stand-in for the ms banner library's com.ms.banner.holder.BannerViewHolder (not served by any registry
// here). Written for this project from how its screens use it: makes the view of one banner page.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

public interface BannerViewHolder<T> {
    View createView(Context context, int position, T data);
}
