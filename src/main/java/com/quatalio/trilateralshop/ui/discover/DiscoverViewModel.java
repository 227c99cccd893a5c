/*
 * Holds the Discover pager's selected page index, starting at 0.
 */
package com.quatalio.trilateralshop.ui.discover;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class DiscoverViewModel extends ViewModel {
    private static final String TAG = "DiscoverViewModel";

    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>(0);


    public DiscoverViewModel() {
    }

    public void setCurrentPage(int index) {
        // Writes only on change, so observers never receive a repeated index.
        if(pageIndex.getValue() != null && pageIndex.getValue() != index){
            pageIndex.setValue(index);
        }
    }
}
