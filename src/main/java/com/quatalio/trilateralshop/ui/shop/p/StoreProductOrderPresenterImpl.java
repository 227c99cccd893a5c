/*
 * Turns the store-order screen's actions into REST calls and sends each outcome back to the
 * StoreProductOrderView given at construction. Every method builds a RestClient request and parses
 * the response body with fastjson into a bean. A code of 1 counts as success and its data goes to
 * the view's success callback. Any other code, a transport error or a failure goes to the matching
 * error callback as the server's err text or a fixed message. queryRulesForOutFood only logs its
 * failures, and createOrder checks the order type and takeout address before posting, so either
 * bad input is reported without a network call.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.AddressOutPayBean;
import com.quatalio.trilateralshop.bean.OutPayPriceBean;
import com.quatalio.trilateralshop.bean.ProductParamsBean;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.bean.StoreOrderCreateBean;
import com.quatalio.trilateralshop.bean.StoreProductRuleBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.shop.v.StoreProductOrderView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class StoreProductOrderPresenterImpl implements StoreProductOrderPresenter {
    /**
     * Set once in the constructor and used by every callback below, so a null view would throw as
     * soon as any response arrives.
     */
    private StoreProductOrderView storeProductOrderView;

    public StoreProductOrderPresenterImpl(StoreProductOrderView storeProductOrderView) {
        this.storeProductOrderView = storeProductOrderView;
    }

    //查询外卖费规则
    @Override
    public void queryRulesForOutFood(String storeId) {
        RestClient.builder()
                .url("store/takeoutRule")
                .params("store_id",storeId)
                .success(response -> {
                    StoreProductRuleBean bean = JSONObject.parseObject(response,StoreProductRuleBean.class);
                    // Only code 1 reaches the view here; on every failure path of this query the
                    // view is never told and the error is only logged under this tag.
                    if (bean.getCode()==1) {
                        storeProductOrderView.queryRuleSuccess(bean.getData());
                    } else {
                        Log.e("查询规则",bean.getErr());
                    }
                })
                .error((code, msg) -> Log.e("查询规则",msg+code))
                .failure(()->Log.e("查询规则","查询规则错误"))
                .build().get();


    }
    //查询外卖地址
    @Override
    public void queryAddressByStoreId(String storeId) {
        RestClient.builder()
                .url("store/getTakeOutAddressApp")
                .params("store_id",storeId)
                .success(response -> {
                    AddressOutPayBean bean = JSONObject.parseObject(response,AddressOutPayBean.class);
                    if (bean.getCode()==1) {
                        storeProductOrderView.queryAddressSuccess(bean.getData());
                    } else {
                        storeProductOrderView.queryAddressError(bean.getErr());
                    }
                })
                .failure(() -> storeProductOrderView.queryAddressError("查询外卖地址失败"))
                .error((code, msg) -> storeProductOrderView.queryAddressError(msg+code))
                .build().get();
    }
    //查询外卖地址
    @Override
    public void queryAddressByStoreId(String storeId, Integer type, Boolean isShowWindow) {

        // Sends the same request as the single-argument overload; type and isShowWindow are not
        // sent to the server but are captured by the lambda and handed back with the address data.
        RestClient.builder()
                .url("store/getTakeOutAddressApp")
                .params("store_id",storeId)
                .success(response -> {
                    AddressOutPayBean bean = JSONObject.parseObject(response,AddressOutPayBean.class);
                    if (bean.getCode()==1) {
                        storeProductOrderView.queryAddressSuccess(bean.getData(),type,isShowWindow);
                    } else {
                        storeProductOrderView.queryAddressError(bean.getErr());
                    }
                })
                .failure(() -> storeProductOrderView.queryAddressError("查询外卖地址失败"))
                .error((code, msg) -> storeProductOrderView.queryAddressError(msg+code))
                .build().get();


    }
    //外卖费
    @Override
    public void queryOutPayMoney(String storeId, Integer takeOutId) {
        RestClient.builder()
                .url("store/getTakeoutMoney")
                .params("store_id",storeId)
                .params("takeout_address_id",takeOutId)
                .success(response -> {
                    OutPayPriceBean bean = JSONObject.parseObject(response,OutPayPriceBean.class);
                    if (bean.getCode() ==1) {
                        // Only the money field of the returned data is passed on.
                        storeProductOrderView.queryOutPayPriceSuccess(bean.getData().getMoney());
                    } else {
                        storeProductOrderView.queryOutPayPriceError(bean.getErr());
                    }
                })
                .error((code, msg) -> storeProductOrderView.queryOutPayPriceError(msg+code))
                .failure(()->storeProductOrderView.queryOutPayPriceError("查询配送价格错误"))
                .build().get();
    }

    @Override
    public void createOrder(int orderType, Integer takeOutAddress, String storeId, String contactsName, String phone, String remark, String takeOutRemark, ArrayList<ShopProductBean.DataBean.ListBean> products) {
        // Collects store_id, the product JSON and the type-specific fields, then goes to the
        // request as one parameter map.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("store_id",storeId);
        //第一步，构建商品列表
        List<ProductParamsBean> listProduct = new ArrayList<>();
        // Adds one entry per cart item with its id and cart count, in cart order and without
        // merging repeated ids; two items with counts 2 and 1 give a two-element JSON array, and
        // an empty cart gives an empty array.
        for(int i=0;i<products.size();i++) {
            listProduct.add(new ProductParamsBean(products.get(i).getId(),products.get(i).getCartCount()));
        }
        String json = JSONObject.toJSONString(listProduct);
        params.put("product",json);
        //第二步，按订单类型填写参数
        switch (orderType) {
            case 1: //自提
                params.put("type",3);
                params.put("contact_name",contactsName);
                params.put("contact_phone",phone);
                params.put("remarks",remark);
                break;
            case 2: //堂吃
                params.put("type",4);
                params.put("contact_name",contactsName);

                params.put("contact_phone",phone);
                params.put("remarks",remark);

                break;
            case 3: //外卖
                // A takeout order with no address is rejected here and the return skips the
                // request entirely.
                if (takeOutAddress != null) {
                    params.put("type",5);

                    params.put("takeout_address_id",takeOutAddress);
                    params.put("remarks",takeOutRemark);

                } else {
                    storeProductOrderView.createOrderError("请选择收货地址");
                    return;
                }
                break;
            // Any other order type is reported to the view and no request is made.
            default:
                storeProductOrderView.createOrderError("创建订单时订单类型异常");
                return;

        }
        // Order creation is sent as a POST, unlike the GET queries above.
        RestClient.builder()
                .url("store/createOrderV2")
                .params(params)
                .success(response -> {
                    StoreOrderCreateBean bean = JSONObject.parseObject(response,StoreOrderCreateBean.class);
                    if (bean.getCode() == 1) {
                        storeProductOrderView.createOrderSuccess(bean.getData());
                    } else
                        storeProductOrderView.createOrderError(bean.getErr());
                })
                .error((code, msg) -> storeProductOrderView.createOrderError(msg+code))
                .failure(()->storeProductOrderView.createOrderError("创建订单异常"))
                .build().post();



    }



}
