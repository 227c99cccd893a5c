/*
 * Loads the shipping address list over HTTP and exposes the outcome as LiveData that
 * AddressManageActivity and its adapter observe: the list, a status code, a toast message and the
 * refresh flag. getAddressList returns nothing; callers react only through these fields.
 */
package com.quatalio.trilateralshop.ui.mine.setting.address_manage;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.entity.AddressListEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AddressManagerViewModel extends ViewModel {

    private final static String TAG = "AddressManagerViewModel";

    /*
     * 地址列表
     */
    public final MutableLiveData<List<AddressListEntity.DataBeanX.DataBean>> addressList = new MutableLiveData<>();
    /**
     * 提示信息
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * 是否开始刷新
     */
    final MutableLiveData<Boolean> refreshing = new MutableLiveData<>(false);
    /**
     * 第一次进入界面
     */
    final MutableLiveData<Boolean> firstLoad = new MutableLiveData<>(true);

    /**
     * 接口访问的结果状态
     **/
    final MutableLiveData<Integer> responseStatus = new MutableLiveData<>(1);


    /**
     * 获取收货地址列表
     **/
    void getAddressList() {
        Map<String, String> params = new HashMap<>();
        // Starts an asynchronous GET whose body GsonCallBack parses into AddressListEntity;
        // results arrive only through the two callbacks below.
        OkHttpUtils
                .get()
                .url("https://api.shop.example/Auth/ShoppingAddress")
                .params(params)
                .build()
                .execute(new GsonCallBack<AddressListEntity>() {
                    // A failed request sets responseStatus to -1 so the activity shows its error
                    // page, toasts the exception message and clears refreshing; addressList keeps
                    // its previous value.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        message.setValue(e.getMessage());
                        refreshing.postValue(false);
                        responseStatus.setValue(-1);
                    }

                    @Override
                    public void onResponse(AddressListEntity response, int id) {
                        String result = JSONObject.toJSONString(response);
                        // The server code is published before branching, so any code other than 1
                        // switches the activity to its error page while the message below is also
                        // toasted.
                        responseStatus.setValue(response.getCode());
                        if (response.getCode() == 1) {
                            // Code 1 posts the inner data list; an empty list leads the activity
                            // to its empty page.
                            addressList.postValue(response.getData().getData());
                        } else {
                            // A blank err field falls back to a generic address-list error text.
                            if (TextUtils.isEmpty(response.getErr())) {
                                message.setValue("地址列表异常");
                            } else {
                                message.setValue(response.getErr());
                            }
                        }
                        // Cleared after success and after a server error alike, so the spinner
                        // stops once any response arrives.
                        refreshing.postValue(false);
                    }
                });
    }
}
