/*
 * Checks and saves takeout addresses and deletes them, reporting the results to StoreAddressView.
 * addressChange checks the location, the detail address, the contact name and the phone in that
 * order and stops at the first one missing. It then posts the fields, with converted coordinates,
 * to store/addTakeoutAddress. deleteAddress sends a GET to store/delTakeoutAddress. Save errors
 * reach changeError, while delete errors only show toasts.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.AddressAddBean;
import com.quatalio.trilateralshop.bean.DeleteOutAddressBean;
import com.quatalio.trilateralshop.bean.UpdataAddressBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.shop.v.StoreAddressView;
import com.quatalio.trilateralshop.utils.CoordinateTransform;

import java.util.WeakHashMap;

public class StoreAddressPresenterImpl implements StoreAddressPresenter {
    private StoreAddressView storeAddressView;

    public StoreAddressPresenterImpl(StoreAddressView storeAddressView) {
        this.storeAddressView = storeAddressView;
    }

    @Override
    public void addressChange(UpdataAddressBean address) {
        // The location is checked first because the coordinate conversion below reads its
        // longitude and latitude.
        if (address.getLocation() == null){
            storeAddressView.changeError("请选择地址后提交");
            return;
        }
        if (TextUtils.isEmpty(address.getAddress_2())){
            storeAddressView.changeError("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(address.getName())){
            storeAddressView.changeError("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(address.getPhone())){
            storeAddressView.changeError("请输入联系人手机号");
            return;
        }
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // The id is sent only when the bean carries one; otherwise the same endpoint gets the
        // address without an id.
        if (address.getId() != null){
            map.put("id",address.getId());
        }
        map.put("address",address.getAddress());
        map.put("address_1",address.getAddress_1());
        map.put("address_2",address.getAddress_2());
        // The conversion takes longitude first, so the result is read back as [0] = lon and [1] =
        // lat.
        double[] doubles = CoordinateTransform.transformBD09ToWGS84(address.getLocation().longitude, address.getLocation().latitude);
        map.put("lat",doubles[1]);
        map.put("lon",doubles[0]);
        map.put("name",address.getName());
        map.put("phone",address.getPhone());
        map.put("sex",address.getSex());
        RestClient.builder()
                .url("store/addTakeoutAddress")
                .params(map)
                .success((response)->{
                    AddressAddBean addressAddBean = JSONObject.parseObject(response, AddressAddBean.class);
                    // On code 1 the server's msg text is handed to changeSuccess to show the
                    // outcome.
                    if (addressAddBean.getCode() == 1){
                        //刷新界面信息
                        storeAddressView.changeSuccess(addressAddBean.getData().getMsg());
                    }else {
                        storeAddressView.changeError(addressAddBean.getErr());
                    }
                })
                .failure(()->storeAddressView.changeError("修改地址错误"))
                .error((i,e)->storeAddressView.changeError(e+i))
                .build()
                .post();
    }

    @Override
    public void deleteAddress(String id) {
        RestClient.builder()
                .url("store/delTakeoutAddress")
                .params("id",id)
                .success((response)->{
                    DeleteOutAddressBean deleteOutAddressBean = JSONObject.parseObject(response, DeleteOutAddressBean.class);
                    if (deleteOutAddressBean.getCode() == 1){
                        //刷新界面信息
                        storeAddressView.deleteSuccess();
                    }else {
                        // A delete rejected by the server shows only a toast, and the view is not
                        // told.
                        Toast.makeText(Latte.getApplicationContext(),deleteOutAddressBean.getErr(),Toast.LENGTH_SHORT).show();
                    }
                })
                .failure(()->Toast.makeText(Latte.getApplicationContext(),"删除地址错误",Toast.LENGTH_SHORT).show())
                .error((i,e)->Toast.makeText(Latte.getApplicationContext(),e+i,Toast.LENGTH_SHORT).show())
                .build()
                .get();

    }
}
