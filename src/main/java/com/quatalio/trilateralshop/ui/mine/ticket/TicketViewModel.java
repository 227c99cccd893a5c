/*
 * Holds the selected coupon category and page as LiveData, both starting at 0, shared by
 * TicketActivity and its layout.
 */
package com.quatalio.trilateralshop.ui.mine.ticket;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TicketViewModel extends ViewModel {
    private static final String TAG = "TicketViewModel";

    public final MutableLiveData<Integer> category = new MutableLiveData<>(0);
    public final MutableLiveData<Integer> page = new MutableLiveData<>(0);

    public TicketViewModel() {
    }

    public void selectCategory(int selectCategory) {
        if(category.getValue() != null){
            // The Integer is unboxed before the compare, so equal values skip setValue and
            // observers are not re-notified.
            if(category.getValue() != selectCategory){
                this.category.setValue(selectCategory);
            }
        }
    }


}
