/*
 * Fetches the selectable banks and submits a card binding, reporting each outcome to the
 * AddBankView given at construction. restClientForBankList turns the bank list response into two
 * parallel string lists, names and ids, where the same index refers to the same bank.
 * commitAddBank drops the request without any callback when the bank id, card number or
 * verification code fails its check. Otherwise it posts the form fields and maps server code 1 to
 * success and any other code to an error message.
 */
package com.quatalio.trilateralshop.ui.mine.bank.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.AddBankBean;
import com.quatalio.trilateralshop.bean.AddBankListBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.callback.IError;
import com.quatalio.trilateralshop.framework.net.callback.IFailure;
import com.quatalio.trilateralshop.framework.net.callback.ISuccess;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.mine.bank.v.AddBankView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import okhttp3.Call;

//网络请求
public class AddBankPresenterImpl implements AddBankPresenter {

    /**
     * Receives every result of both requests; set once in the constructor and never replaced.
     */
    private AddBankView addBankView;

    public AddBankPresenterImpl(AddBankView addBankView) {
        this.addBankView = addBankView;
    }

    @Override
    public void restClientForBankList() {
        OkHttpUtils
                .get()
                .url("https://api.shop.example/App/GetBankList")
                .build()
                .execute(new GsonCallBack<AddBankListBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        addBankView.getBankListError("获取银行列表异常");
                    }

                    @Override
                    public void onResponse(AddBankListBean response, int id) {
                        List<String> beanList = new ArrayList<>();  // 存放银行 名字的list列表
                        List<String>  bankIDList = new ArrayList<>(); //存放，银行 所对应的银行 id 的ID列表
                        // Only the outer data object is checked; when it is present but holds an
                        // empty list, the loop runs zero times and the view gets two empty lists
                        // rather than an error.
                        if (response.getData() != null) {  // 判非
                            // Builds both lists in one pass so positions line up: the bank at
                            // index 2 has its name in beanList[2] and its id, turned into text by
                            // string concatenation, in bankIDList[2].
                            for (int i = 0; i < response.getData().getData().size(); i++) {
                                beanList.add(response.getData().getData().get(i).getBank_name());   // 第i个 银行的名字放到  beanList列表中。
                                bankIDList.add(response.getData().getData().get(i).getId() +""); //第i个银行的id值
                            }
                            addBankView.getBankListSuccess(beanList,bankIDList);
                        } else {
                            addBankView.getBankListError("暂无银行列表信息");
                        }

                    }
                });

    }

    @Override
    public void commitAddBank(String realName, String bankId, String bankcard, String branch,String bankCode,String code) {
        // Each guard returns silently, so the view gets no callback for a rejected submit; equals
        // is called on the argument itself, so a null bank id, card or code throws
        // NullPointerException instead. A bank id equal to "-99" is rejected here.
        if (bankId.equals("-99")){
            return;
        }

        if (bankcard.equals("")){
            return;
        }

        if (code.equals("")){
            return;
        }


        // Card number, selected bank id, bank code, branch and verification code become the posted
        // form fields under the server's key names.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("bankcard", bankcard);
        params.put("bank_pid", bankId);
        params.put("bank_code",bankCode);
        params.put("account_opening_branch", branch);
        params.put("verification_code", code);

        // Three separate outcomes are handled: a body to parse, an error with status code and
        // message, and a failure with no details, each ending in exactly one view callback.
        RestClient.builder()
                .url("https://api.shop.example/Auth/bindBank")
                .params(params)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        AddBankBean bean = JSONObject.parseObject(response, AddBankBean.class);
                        // The server reports its own result in code, where 1 means the card was
                        // bound; any other value forwards the server's err text.
                        if (bean.getCode() == 1) {
                            addBankView.bandBankSuccess();
                        } else {
                            addBankView.bandBankError(bean.getErr());
                        }
                    }

                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Message and code are joined with no separator, so msg "busy" with code
                        // 500 shows as "busy500".
                        addBankView.bandBankError(msg+code);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        addBankView.bandBankError("添加银行异常");
                    }
                })
                .build()
                .post();
    }
}
