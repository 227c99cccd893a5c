/*
 * Makes the network calls behind the withdrawal screen: loading the withdrawal configuration,
 * requesting an SMS code, submitting a withdrawal, fetching authorization parameters for binding
 * an Alipay account, and binding with a code. Config and SMS-code results reach the WithdrawalView
 * through paired success and error callbacks. The withdrawal and binding calls report only success
 * to the view and show every failure as a toast on the application context. Submitting checks its
 * inputs locally first and sends nothing if a required field is empty.
 */
package com.quatalio.trilateralshop.ui.mine.balance.p;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.WithdrawalBean;
import com.quatalio.trilateralshop.bean.WithdrawalConfigBean;
import com.quatalio.trilateralshop.entity.AliLoginParamEntity;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.mine.balance.v.WithdrawalView;

import java.util.WeakHashMap;

public class WithdrawalPresenterImpl implements WithdrawalPresenter {
    /**
     * View given at construction; every result that is not shown as a toast is delivered to it.
     */
    private WithdrawalView withdrawalView;

    public WithdrawalPresenterImpl(WithdrawalView withdrawalView) {
        this.withdrawalView = withdrawalView;
    }

    /**
     * 查询提现配置信息
     */
    @Override
    public void queryConfig() {
        RestClient.builder()
                .url("Auth/withdrawConfig")
                .success(response -> {
                    WithdrawalConfigBean result = JSONObject.parseObject(response, WithdrawalConfigBean.class);
                    // Code 1 passes the config data to the view and any other code passes err; the
                    // error path joins message and code with no separator.
                    if (result.getCode() == 1) {
                        withdrawalView.getConfigSuccess(result.getData());
                    } else {
                        withdrawalView.getConfigError(result.getErr());
                    }
                })
                .error((code, msg) -> {
                    withdrawalView.getConfigError(msg + code);
                })
                .failure(() -> {
                    withdrawalView.getConfigError("查询提现配置信息错误");
                })
                .build()
                .get();
    }

    /**
     * 获取短信验证码
     */
    @Override
    public void getCode() {
        RestClient.builder()
                .url("https://api.mall.example/Auth/messageCode")
                .params("type", 1)
                .success(response -> {
                    DataStringBean dataStringBean = JSONObject.parseObject(response, DataStringBean.class);
                    // The view learns only whether the code was sent; the response carries nothing
                    // else to it.
                    if (dataStringBean.getCode() == 1) {
                        withdrawalView.getCodeSuccess();
                    } else {
                        withdrawalView.getCodeError(dataStringBean.getErr());
                    }
                })
                .error((code, msg) -> {
                    withdrawalView.getCodeError(msg + code);
                })
                .failure(() -> {
                    withdrawalView.getCodeError("获取短信验证码错误");
                })
                .build()
                .get();
    }

    /**
     * 确认提现
     *
     * @param type         提现类型, 3: 提现到支付宝
     * @param money        提现金额
     * @param verifyCode   验证码
     * @param aiPayAccount 支付宝账号
     * @param aiPayName    支付宝姓名
     */
    @Override
    public void withdrawalMoney(int type, String money, String verifyCode, String aiPayAccount, String aiPayName) {
        // Checks run in this order: money, verification code, then for type 3 the account and the
        // name. The first empty one shows a toast and returns, so one tap shows at most one
        // prompt. Only the empty string is rejected, so text made of spaces passes.
        if (money.equals("")) {
            Toast.makeText(Latte.getApplicationContext(), "请输入提现金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if (verifyCode.equals("")) {
            Toast.makeText(Latte.getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every type other than 3 sends this empty JSON object as the params field.
        String alipayParams = "{}";
        if (type == 3) {
            // 判断支付宝账号
            if (aiPayAccount.equals("")) {
                Toast.makeText(Latte.getApplicationContext(), "请输入提现支付宝账号", Toast.LENGTH_SHORT).show();
                return;
            }
            // 判断支付宝真实姓名
            if (aiPayName.equals("")) {
                Toast.makeText(Latte.getApplicationContext(), "请输入支付宝真实姓名", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: account "acc1" and name "n1" give a JSON object with alipayUsername "acc1"
            // and aliPayName "n1", sent as one string.
            JSONObject object = new JSONObject();
            object.put("alipayUsername", aiPayAccount);
            object.put("aliPayName", aiPayName);
            alipayParams = object.toString();
        }
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        // Types 1 and 3 both go out as 1, and any other type is sent unchanged. Example: type 3
        // sends type 1 with the filled params; type 2 sends type 2 with "{}".
        if (type == 1 || type == 3) {
            params.put("type", 1);
        } else {
            params.put("type", type);
        }
        params.put("money", money);
        params.put("verificationCode", verifyCode);
        params.put("params", alipayParams);
        RestClient.builder()
                .url("Auth/withdraw")
                .params(params)
                .success(response -> {
                    WithdrawalBean result = JSONObject.parseObject(response, WithdrawalBean.class);
                    // Only code 1 reaches the view; any other code is shown as a toast, and the
                    // view gets no error callback.
                    if (result.getCode() == 1) {
                        withdrawalView.withdrawalSuccess();
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), result.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((code, msg) -> {
                    Toast.makeText(Latte.getApplicationContext(), msg + code, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(Latte.getApplicationContext(), "申请提现失败", Toast.LENGTH_SHORT).show();
                })
                .build()
                .post();
    }

    /**
     * 绑定支付宝-查询参数
     */
    @Override
    public void bindingAli() {
        RestClient.builder()
                .url("https://api.mall.example/App/AliLoginStr")
                .success(response -> {
                    AliLoginParamEntity result = JSONObject.parseObject(response, AliLoginParamEntity.class);
                    if (result.getCode() == 1) {
                        // Passes the parameter string from data to the view; a code other than 1
                        // only shows a toast.
                        withdrawalView.queryAliConfigSuccess(result.getData().getPrams());
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), result.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((code, msg) -> {
                    Toast.makeText(Latte.getApplicationContext(), msg + code, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(Latte.getApplicationContext(), "获取支付宝授权失败", Toast.LENGTH_SHORT).show();
                })
                .build()
                .get();
    }

    /**
     * 绑定支付宝
     */
    @Override
    public void bindingAliByCode(String code, int type) {
        RestClient.builder()
                .url("Auth/bindLogin")
                .params("type", type)
                .params("code", code)
                .success(response -> {
                    DataStringBean result = JSONObject.parseObject(response, DataStringBean.class);
                    // Code 1 tells the view the binding succeeded; any other code only shows a
                    // toast.
                    if (result.getCode() == 1) {
                        withdrawalView.bindingAliSuccess();
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), result.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((errCode, msg) -> {
                    // The lambda parameter is named errCode because Java does not let a lambda
                    // parameter reuse the name of the method parameter code.
                    Toast.makeText(Latte.getApplicationContext(), msg + errCode, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(Latte.getApplicationContext(), "支付宝绑定错误", Toast.LENGTH_SHORT).show();
                })
                .build()
                .post();
    }
}
