/*
 * Callback that receives the clicked interest row's adapter position.
 */
package com.quatalio.trilateralshop.ui.discover.interest;

public interface ItemClickListener {
    void onItemClickListener(int position);
}
