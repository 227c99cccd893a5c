/*
 * Fetches the entries of one region level and hands the parsed result to the view. The type string
 * picks both the endpoint and the name of the parent-id parameter. The reply is parsed with
 * fastjson into AddressBean and passed on only when its code is 1; the error and failure callbacks
 * do nothing.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.AddressView;

import java.util.WeakHashMap;

public class AddressPresenterImpl implements AddressPresenter{
    private AddressView addressView;

    public AddressPresenterImpl(AddressView addressView) {
        this.addressView = addressView;
    }

    @Override
    public void queryAddress(String type, String value) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        String url=null;
        // Example: type "2" with value "15" sends a GET to the County endpoint with City_id=15;
        // type "1" sends Province_id to City, and type "3" sends County_id to Town.
        if (type.equals("1")){
            url= "https://api.shop.example/App/City";
            params.put("Province_id",value);
        }else if (type.equals("2")){
            url= "https://api.shop.example/App/County";
            params.put("City_id",value);
        }else if (type.equals("3")){
            url= "https://api.shop.example/App/Town";
            params.put("County_id",value);
        }

        RestClient.builder()
                .url(url)
                .params(params)
                .success(res ->{
                    AddressBean addressBean = JSONObject.parseObject(res, AddressBean.class);
                    // Any other code gives the view no call at all.
                    if (addressBean.getCode() == 1) {
                        addressView.queryAddressSuccess(addressBean);
                    }
                })
                .error((s, res) -> {
                })
                .failure(()->{

                })
                .build()
                .get();
    }
}
