// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener (not served by any
// registry here). Written for this project from how its screens use it: told the chosen index of each of
// the (up to three) columns when the picker is confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
