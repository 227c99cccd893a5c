/*
 * Fetches every product of one type for a store and passes the list to ShopProductView's
 * querySuccess. A response code other than 1, a failed request and an error each show only a
 * toast, and the view gets no callback for them.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.shop.v.ShopProductView;

public class ShopProductPresenterImpl implements ShopProductPresenter {
    private ShopProductView shopProductView;
    public ShopProductPresenterImpl(ShopProductView shopProductView) {
        this.shopProductView = shopProductView;
    }

    @Override
    public void queryListByType(String type, String store_id) {
        // The request asks for page 1 with limit 9999, so all products come in one page and no
        // paging state is kept; a type with more than 9999 products would be cut at that count.
        RestClient.builder()
                .url("Page/store/product")
                .params("type",type)
                .params("store_id",store_id)
                .params("page","1")
                .params("limit","9999")
                .success((response)->{
                    ShopProductBean shopProductBean = JSONObject.parseObject(response, ShopProductBean.class);
                    // On code 1 the list inside data replaces whatever the view showed before,
                    // since there is only this one page.
                    if (shopProductBean.getCode() == 1){
                        //刷新商品列表信息
                        shopProductView.querySuccess(shopProductBean.getData().getList());
                    }else {
                        //请求错误信息
                        Toast.makeText(Latte.getApplicationContext(),shopProductBean.getErr(),Toast.LENGTH_SHORT).show();
                    }
                })
                .failure(()->Toast.makeText(Latte.getApplicationContext(),"加载数据错误",Toast.LENGTH_SHORT).show())
                .error((i,e)->Toast.makeText(Latte.getApplicationContext(),"加载数据错误"+e+i,Toast.LENGTH_SHORT).show())
                .build()
                .get();
    }
}
