/*
 * Contract the help screen calls to load help groups for a search string; the initial load passes
 * an empty string.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help.p;

public interface CustomerHelpPresenter {

    void queryHelpData(String search);
}
