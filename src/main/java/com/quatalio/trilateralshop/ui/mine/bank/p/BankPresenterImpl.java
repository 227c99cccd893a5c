/*
 * Drives the bound-card screen for a BankView: it fetches the user's real-name verification record
 * and the list of cards already bound, and removes a card by id. The two reads use OkHttpUtils GET
 * requests with a Gson-parsed callback, while removal posts through RestClient and parses the body
 * with fastjson. Each response checks the server's code field, treating 1 as success and otherwise
 * passing the server's err text to the matching error callback; transport errors get fixed
 * messages instead. The three calls are independent and need no order.
 */
package com.quatalio.trilateralshop.ui.mine.bank.p;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.BankAuthenticationBean;
import com.quatalio.trilateralshop.bean.DeleteBankBean;
import com.quatalio.trilateralshop.entity.BindBankListEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.callback.IError;
import com.quatalio.trilateralshop.framework.net.callback.IFailure;
import com.quatalio.trilateralshop.framework.net.callback.ISuccess;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.mine.bank.v.BankView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class BankPresenterImpl implements BankPresenter {
    private BankView bankView;

    public BankPresenterImpl(BankView bankView) {
        this.bankView = bankView;
    }

    @Override
    public void checkIsAuthentication() {
        OkHttpUtils
                .get()
                .url("https://api.shop.example/Auth/RealNameInfo")
                .build()
                .execute(new GsonCallBack<BankAuthenticationBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        bankView.getAuthenticationError("请求实名认证信息异常");
                    }

                    @Override
                    public void onResponse(BankAuthenticationBean response, int id) {
                        // Code 1 hands only the inner data record to the view; other codes pass
                        // err through unchecked, unlike the list request below.
                        if (response.getCode() == 1) {
                            bankView.getAuthentication(response.getData());
                        }else{
                            bankView.getAuthenticationError(response.getErr());
                        }
                    }
                });
    }

    @Override
    public void getBankList() {

        // Fixed query: page 1 with size 20, descending, type "0", and empty sort_field and select
        // sent as given; nothing here requests later pages.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "20");
        params.put("type", "0");
        params.put("sort", "desc");
        params.put("sort_field", "");
        params.put("select", "");

        OkHttpUtils
                .get()
                .url("https://api.shop.example/Auth/BankList")
                .params(params)
                .build()
                .execute(new GsonCallBack<BindBankListEntity>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        bankView.getBankListError("请求银行卡列表异常");
                    }

                    @Override
                    public void onResponse(BindBankListEntity entity, int id) {

                        if (entity.getCode() ==1) {

                            //已经绑定银行卡
                            bankView.getBankListSuccess(entity.getData());
                        } else {
                            // TextUtils.isEmpty covers both null and empty err, so the view never
                            // receives a blank message on this path.
                            if (TextUtils.isEmpty(entity.getErr())){
                                bankView.getBankListError("请求银行卡列表异常");
                            }else{
                                bankView.getBankListError(entity.getErr());
                            }
                        }

                    }
                });

    }

    @Override
    public void deleteBankList(int id) {

        // The id is the only parameter, sent to the relative path Auth/rmBank, unlike the full
        // URLs used by the other requests.
        RestClient.builder()
                .params("id", id)
                .url("Auth/rmBank")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // fastjson maps the raw body onto DeleteBankBean; code 1 confirms the
                        // removal.
                        DeleteBankBean bean = JSONObject.parseObject(response, DeleteBankBean.class);
                        if (bean.getCode() == 1) {
                           bankView.deleteSuccess();
                        } else {
                            bankView.deleteError(bean.getErr());
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Prefixed text plus message and code, so msg "denied" with code 403 gives
                        // "message:denied403".
                        bankView.deleteError("message:" + msg + code);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        bankView.deleteError("删除失败");
                    }
                })
                .build()
                .post();
    }
}
