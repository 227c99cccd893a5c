/*
 * Holds the phone number and password category for RememberPasswordActivity as LiveData, set to ""
 * and -1 until that activity copies in its Intent extras.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 账号安全 修改密码的ViewModel
 * */
public class AccountSecurityViewModel extends ViewModel {

    private static final String TAG = "AccountSecurityViewModel";
    public MutableLiveData<String> phoneNo = new MutableLiveData<>("");
    public MutableLiveData<Integer> category = new MutableLiveData<>(-1);


}
