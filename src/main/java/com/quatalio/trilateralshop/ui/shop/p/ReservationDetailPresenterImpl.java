/*
 * Loads a product's details from Page/store/productInfo and gives the data to
 * ReservationDetailView. It reports an error message instead when the id is "-1", when the
 * response code is not 1 or when the request fails.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.ProductInfoBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.shop.v.ReservationDetailView;

public class ReservationDetailPresenterImpl implements ReservationDetailPresenter {
    private ReservationDetailView view;
    public ReservationDetailPresenterImpl(ReservationDetailView view) {
        this.view = view;
    }

    @Override
    public void productInfo(String product_id) {
        // "-1" stands for a missing id, and no request is sent for it.
        if (product_id.equals("-1")){
            view.errorMsg("订单id异常");
            return;
        }
        RestClient.builder()
                .params("product_id",product_id)
                .url("Page/store/productInfo")
                .success((response)->{
                    ProductInfoBean productInfoBean = JSONObject.parseObject(response, ProductInfoBean.class);
                    if (productInfoBean.getCode() == 1){
                        view.getProductInfoSuccess(productInfoBean.getData());
                    } else {
                        // The server's err text is not used here, so the view always gets this
                        // fixed message.
                        view.errorMsg("获取商品信息失败");
                    }
                })
                .error((i,e)->{ view.errorMsg("获取商品信息失败"); })
                .failure(()->{ view.errorMsg("网络请求失败"); })
                .build()
                .get();

    }
}
