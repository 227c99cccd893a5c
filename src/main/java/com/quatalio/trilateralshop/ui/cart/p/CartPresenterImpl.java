/*
 * Runs cart requests through RestClient and reports the outcomes to the CartView passed to the
 * constructor. Each success callback parses the response with fastjson and counts only code 1 as
 * success. Listing and quantity results reach the view. Delete problems are shown as toasts
 * instead, and only a successful delete calls the view.
 */
package com.quatalio.trilateralshop.ui.cart.p;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.CartListBean;
import com.quatalio.trilateralshop.bean.DeleteCartBean;
import com.quatalio.trilateralshop.bean.ShoppingCartBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.cart.v.CartView;

import java.util.List;

public class CartPresenterImpl implements CartPresenter{
    private CartView cartView;
    public CartPresenterImpl(CartView cartView) {
        this.cartView = cartView;
    }

    @Override
    public void queryCartList(int page) {
        // Sends a GET with the page number. A non-1 code, a failure and an error all map to the
        // same queryError, so the view cannot tell them apart.
        RestClient.builder().params("page",page).url("https://api.shop.example/ShoppingAuth/GetShoppingCart")
        .success(result ->{
            CartListBean cartListBean = JSONObject.parseObject(result, CartListBean.class);
            if (cartListBean.getCode() == 1) {
                for (int i = 0; i < cartListBean.getData().getData().size(); i++) {
                    // Copies the list-level is_vip value (1 means true, anything else false) onto
                    // every item before the items reach the view.
                    if (cartListBean.getData().getIs_vip() == 1) {
                        cartListBean.getData().getData().get(i).setIs_vip(true);
                    } else {
                        cartListBean.getData().getData().get(i).setIs_vip(false);
                    }
                }
                cartView.querySuccess(cartListBean.getData());
            }else{
                cartView.queryError();
            }
        })
        .failure(() ->{
            cartView.queryError();
        })
        .error((code, msg) ->{
            cartView.queryError();
        })
        .build().get();
    }

    @Override
    public void setShoppingCart(int num, int id, int position) {
        RestClient.builder()
                .url("https://api.shop.example/ShoppingAuth/setShoppingCart")
                .params("ShoppingCartId", id)
                .params("num", num)
                .success(response->{
                    ShoppingCartBean shoppingCartBean = JSONObject.parseObject(response, ShoppingCartBean.class);
                    // Success needs code 1 and a first data element of true. The view then gets
                    // back the caller's own position and num, so it can update that row without
                    // reloading the list.
                    if (shoppingCartBean.getCode() == 1 && shoppingCartBean.getData().get(0)) {
                        cartView.setShoppingCountSuccess(position,num);
                    } else {
                        cartView.setShoppingCountError(shoppingCartBean.getErr());
                    }
                })
                .error((code, msg) ->{
                    // Appends the code directly after the message, with no separator.
                    cartView.setShoppingCountError(msg+code);
                })
                .failure(()->{
                    cartView.setShoppingCountError("购物车操作错误");
                }).build().post();
    }

    @Override
    public void deleteChecked(List<CartListBean.DataBeanX.DataBean> data) {
        // Joins the ids of checked items with commas. For example, checked ids 5 and 9 give "5,9".
        // The first flag keeps a comma from leading the string.
        String ids="";
        boolean first = true;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked() == true) {
                if (!first) {
                    ids += ","+data.get(i).getId();
                } else {
                    ids += data.get(i).getId();
                    first = false;
                }
            }
        }

        // When nothing is checked, ids stays empty, so the user gets a toast and no request is
        // sent.
        if("".equals(ids)) {
            Toast.makeText(Latte.getApplicationContext(), "请选择需要删除的商品", Toast.LENGTH_SHORT).show();
            return;
        }

    // Posts the joined ids. Every non-success outcome is shown through the application context,
    // which does not depend on any particular screen being open.
    RestClient.builder()
            .url("https://api.shop.example/ShoppingAuth/rmShoppingCart")
            .params("ids",ids)
            .success(response ->{
                DeleteCartBean deleteBean = JSONObject.parseObject(response, DeleteCartBean.class);
                if (deleteBean.getCode() == 1) {
                    cartView.deleteSuccess();
                } else {
                    Toast.makeText(Latte.getApplicationContext(),deleteBean.getErr(),Toast.LENGTH_SHORT).show();
                }
            })
            .error((code, msg) ->{
                Toast.makeText(Latte.getApplicationContext(), msg+code,Toast.LENGTH_SHORT).show();
            })
            .failure(() ->{
                Toast.makeText(Latte.getApplicationContext(), "删除购物车错误",Toast.LENGTH_SHORT).show();
            })
            .build()
            .post();

    }
}
