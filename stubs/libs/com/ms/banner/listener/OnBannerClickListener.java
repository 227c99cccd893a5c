// Stand-in for the ms banner library's click listener (not served by any registry here). Written for this
// project from how its screens use it: told the banner's data list and the tapped page's index.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    void onBannerClick(List datas, int position);
}
