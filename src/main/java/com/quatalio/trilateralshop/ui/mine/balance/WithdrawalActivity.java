/*
 * Runs a balance-withdrawal screen whose actions all depend on a configuration that
 * WithdrawalPresenter loads on creation and returns through getConfigSuccess, which stores it in
 * dataBean and sets config to 1. Until then, most buttons only show a loading toast. The user
 * picks a payout method, which sets checkType, enters an amount that the text watcher keeps within
 * format and balance, and requests a code that starts a 60-second countdown on the handler. Submit
 * checks real-name status and account binding, then calls presenter.withdrawalMoney. Alipay
 * binding runs the SDK's AuthTask on a worker thread, posts the result back to the handler, and
 * reloads the config after binding succeeds.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.WithdrawalConfigBean;
import com.quatalio.trilateralshop.databinding.ActivityWithdrawalBinding;
import com.quatalio.trilateralshop.entity.AliAuthResultEntity;
import com.quatalio.trilateralshop.ui.mine.balance.p.WithdrawalPresenter;
import com.quatalio.trilateralshop.ui.mine.balance.p.WithdrawalPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.balance.v.WithdrawalView;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.Map;

public class WithdrawalActivity extends BaseActivity implements WithdrawalView {
    private ActivityWithdrawalBinding binding;
    private WithdrawalPresenter presenter;
    private WithdrawalConfigBean.DataBean dataBean;
    /**
     * Stays -1 until getConfigSuccess sets it to 1; every method handler and submit test this
     * before reading dataBean, which is null until then.
     */
    private int config = -1;
    /**
     * 1 means the method list is collapsed and 2 means it is expanded; the toggle and each method
     * pick keep this in step with the list's visibility and the arrow's rotation.
     */
    private int buttonType = 1;
    private int checkType = 0;//0:未选择 1：支付宝绑定 2:微信 3:支付宝其他
    private final int PAY_CODE = 10001;
    private final int BINDING_ALI = 10002;
    /**
     * Seconds left on the code countdown; it is reset to 60 when the countdown finishes and again
     * when a new code is sent.
     */
    private int codeNum = 60;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * UI and presenter calls inside it run on the main thread, even for results posted from the
     * auth thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PAY_CODE) {
                // One message per second: shows the current number, decrements it and reschedules
                // itself. Starting from 60, the button shows 60 down to 1, and the 61st message
                // restores the label and makes the button clickable again.
                if (codeNum == 0) {
                    binding.withdrawalCode.setText("发送验证码");
                    binding.withdrawalCode.setClickable(true);
                    codeNum = 60;
                } else {
                    binding.withdrawalCode.setText("" + codeNum);
                    binding.withdrawalCode.setClickable(false);
                    codeNum--;
                    handler.sendEmptyMessageDelayed(PAY_CODE, 1000);
                }
            } else if (msg.what == BINDING_ALI) {
                // The obj is the map returned by AuthTask.authV2, posted by queryAliConfigSuccess.
                Map<String, String> result = (Map<String, String>) msg.obj;
                AliAuthResultEntity getAuthTaskResult = new AliAuthResultEntity(result, true);
                // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                if (TextUtils.equals(getAuthTaskResult.getResultStatus(), "9000")
                        && TextUtils.equals(getAuthTaskResult.getResultCode(), "200")) {
                    presenter.bindingAliByCode(getAuthTaskResult.getAuthCode(), 2);
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(WithdrawalActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };


    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawalActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which writes the masked phone number. initView
        // also creates the presenter, which initData and every listener call, so this order
        // matters.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal);
        initView();
        initData();
        initListener();
    }


    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Toggles the method list. Opening rotates the arrow from 0 to 180 degrees, and
        // setFillAfter keeps it there. It then calls setVisByType to hide the method that is
        // already chosen. Closing rotates the arrow from 180 to 360 degrees, which looks like its
        // original position.
        binding.withdrawalMoreType.setOnClickListener(v -> {
            if (config == 1) {
                if (buttonType == 1) {//开启
                    buttonType = 2;
                    binding.withdrawalTypeCheck.setVisibility(View.VISIBLE);
                    Animation a = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    a.setFillAfter(true);
                    a.setDuration(50);//设置动画持续周期
                    a.setRepeatCount(0);//设置重复次数
                    a.setInterpolator(new LinearInterpolator());//动画插入器，控制动画的变化速率
                    binding.moreLogo.startAnimation(a);//开始动画
                    setVisByType();
                } else {//关闭
                    buttonType = 1;
                    binding.withdrawalTypeCheck.setVisibility(View.GONE);
                    Animation a = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    a.setFillAfter(true);
                    a.setDuration(50);//设置动画持续周期
                    a.setRepeatCount(0);//设置重复次数
                    a.setInterpolator(new LinearInterpolator());//动画插入器，控制动画的变化速率
                    binding.moreLogo.startAnimation(a);//开始动画
                }
            } else {
                Toast.makeText(this, "配置正在加载。。。", Toast.LENGTH_SHORT).show();
            }


        });
        //微信选择
        binding.wxCheck.setOnClickListener(v -> {
            if (config == 1) {
                // Choosing WeChat collapses the list the same way the toggle closes it, sets
                // checkType to 2, and hides the other-account inputs, so submit sends no account
                // or name.
                if (dataBean.getOpen().isWXPAY()) {//微信开放
                    buttonType = 1;
                    binding.withdrawalTypeCheck.setVisibility(View.GONE);
                    Animation a = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    a.setFillAfter(true);
                    a.setDuration(50);//设置动画持续周期
                    a.setRepeatCount(0);//设置重复次数
                    a.setInterpolator(new LinearInterpolator());//动画插入器，控制动画的变化速率
                    binding.moreLogo.startAnimation(a);//开始动画
                    binding.withdrawalLogo.setImageResource(R.mipmap.wx_pay_logo);
                    binding.withdrawalName.setText("微信");
                    binding.withdrawalDec.setText("提现到微信");
                    binding.aliCheckOther.setVisibility(View.GONE);
                    checkType = 2;
                    binding.aliCheckOtherInput.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "微信提现暂未开通", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "配置正在加载。。。", Toast.LENGTH_SHORT).show();
            }
        });
        //支付宝绑定选择
        binding.aliCheck.setOnClickListener(v -> {
            if (config == 1) {
                // Choosing the bound Alipay account sets checkType to 1. Submit later requires
                // isBind_aliapy for this choice or starts the binding flow.
                if (dataBean.getOpen().isALIPAY()) {//支付宝开放
                    buttonType = 1;
                    binding.withdrawalTypeCheck.setVisibility(View.GONE);
                    Animation a = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    a.setFillAfter(true);
                    a.setDuration(50);//设置动画持续周期
                    a.setRepeatCount(0);//设置重复次数
                    a.setInterpolator(new LinearInterpolator());//动画插入器，控制动画的变化速率
                    binding.moreLogo.startAnimation(a);//开始动画
                    binding.withdrawalLogo.setImageResource(R.mipmap.ali_pay_logo);
                    binding.withdrawalName.setText("支付宝");
                    binding.withdrawalDec.setText("提现到支付宝账号");
                    binding.aliCheckOther.setVisibility(View.VISIBLE);
                    checkType = 1;
                    binding.aliCheckOtherInput.setVisibility(View.GONE);
                } else {
                    Toast.makeText(this, "支付宝提现暂未开通", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "配置正在加载。。。", Toast.LENGTH_SHORT).show();
            }
        });
        //支付宝其他选择
        binding.aliCheckOther.setOnClickListener(v -> {
            if (config == 1) {
                // Choosing another Alipay account sets checkType to 3 and shows the aliNum and
                // aliName inputs, whose text submit sends along with the amount and code.
                if (dataBean.getOpen().isALIPAY()) {//支付宝开放
                    buttonType = 1;
                    binding.withdrawalTypeCheck.setVisibility(View.GONE);
                    Animation a = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    a.setFillAfter(true);
                    a.setDuration(50);//设置动画持续周期
                    a.setRepeatCount(0);//设置重复次数
                    a.setInterpolator(new LinearInterpolator());//动画插入器，控制动画的变化速率
                    binding.moreLogo.startAnimation(a);//开始动画
                    binding.withdrawalLogo.setImageResource(R.mipmap.ali_pay_logo);
                    binding.withdrawalName.setText("支付宝");
                    binding.withdrawalDec.setText("提现到其他支付宝账号");
                    binding.aliCheckOther.setVisibility(View.VISIBLE);
                    checkType = 3;
                    binding.aliCheckOtherInput.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "支付宝提现暂未开通", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "配置正在加载。。。", Toast.LENGTH_SHORT).show();
            }
        });
        //全部提现选择
        binding.withdrawalAll.setOnClickListener(v -> {
            // Copies the full balance string into the amount field; the text watcher below then
            // parses it.
            if (dataBean != null && dataBean.getUser().getMoney() != null) {
                binding.withdrawalMoney.setText(dataBean.getUser().getMoney());
            }
        });
        binding.withdrawalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero may only be followed by a decimal point: "05" is cut back to "0".
                // Because setText fires this watcher again with the new text, the method returns
                // at once instead of checking stale input.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.withdrawalMoney.setText(s.subSequence(0, 1));
                        binding.withdrawalMoney.setSelection(1);
                        return;
                    }
                }
                // An amount cannot start with a decimal point, so ".5" clears the field.
                if (s.toString().startsWith(".")) {
                    binding.withdrawalMoney.setText("");
                    return;
                }


                //小数点后最多保留两位
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    binding.withdrawalMoney.setText(s);
                    binding.withdrawalMoney.setSelection(s.length());

                }
                // Caps the amount at the balance. The float is written back through string
                // concatenation, so with a balance of "100" an input of "150" becomes "100.0".
                if (!"".equals(s.toString())) {
                    if (dataBean != null && dataBean.getUser() != null && dataBean.getUser().getMoney() != null) {
                        float inputMoney = Float.parseFloat(s.toString());
                        float allMoney = Float.parseFloat(dataBean.getUser().getMoney());
                        if (inputMoney > allMoney) {
                            binding.withdrawalMoney.setText(allMoney + "");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //获取验证码
        binding.withdrawalCode.setOnClickListener(v -> {
            // Only sends the request; the countdown starts in getCodeSuccess, not here.
            presenter.getCode();
        });
        //提交
        binding.withdrawalCommit.setOnClickListener(v -> {
            // Submit checks, in order: config loaded, method chosen, real-name verified, then the
            // binding that the method needs. Only when all pass does it call withdrawalMoney.
            if (config == 1) {
                if (checkType == 0) {
                    Toast.makeText(WithdrawalActivity.this, "请选择提现方式", Toast.LENGTH_SHORT).show();
                } else {
                    if (!dataBean.getUser().isVerified()) {//未实名
                        Toast.makeText(WithdrawalActivity.this, "请进行实名认证", Toast.LENGTH_SHORT).show();
                        // Request code 1001 makes onActivityResult reload the config, so the
                        // verified flag is fresh when the user returns.
                        startActivityForResult(new Intent(WithdrawalActivity.this, RealNameActivity.class), 1001);
                    } else {
                        //已实名
                        if (checkType == 1 && !dataBean.getUser().isBind_aliapy()) {//绑定支付宝
                            Toast.makeText(this, "当前账户未绑定支付宝,正在跳转绑定支付宝", Toast.LENGTH_SHORT).show();
                            // This does not withdraw. It starts the binding flow that ends in
                            // queryAliConfigSuccess and bindingAliSuccess, after which the user
                            // must submit again.
                            presenter.bindingAli();
                        } else {
                            // Passes for checkType 1 and 3, and for 2 only when WeChat is bound.
                            // Types 1 and 2 send null account and name; type 3 sends the
                            // other-account inputs.
                            if (checkType != 2 || dataBean.getUser().isBind_wx()) {
                                if (checkType == 1 || checkType == 2) {
                                    presenter.withdrawalMoney(checkType, binding.withdrawalMoney.getText().toString(),
                                            binding.withdrawalInputCode.getText().toString(), null, null);
                                } else {
                                    presenter.withdrawalMoney(checkType, binding.withdrawalMoney.getText().toString(),
                                            binding.withdrawalInputCode.getText().toString(), binding.aliNum.getText().toString(),
                                            binding.aliName.getText().toString());
                                }
                            } else {
                                Toast.makeText(this, "当前账户未绑定微信", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(this, "配置正在加载。。。", Toast.LENGTH_SHORT).show();
            }
        });
        //提现说明
        binding.withdrawalRuler.setOnClickListener(v -> {
            if (dataBean != null) {
                // Opens the rule page whose address comes from the loaded config; nothing happens
                // before the config arrives.
                ActJumpUtils.jumpWeb(mContext, false, dataBean.getWithdraw_rule());
            }
        });
        //提现记录
        binding.withdrawalList.setOnClickListener(v -> {
            WithdrawalRecordActivity.start(mContext);
        });
    }

    /**
     * Hides the entry for the method that is currently chosen and shows the others. With nothing
     * chosen (checkType 0), all three entries show.
     */
    private void setVisByType() {
        if (checkType == 0) {
            binding.aliCheck.setVisibility(View.VISIBLE);
            binding.aliCheckOther.setVisibility(View.VISIBLE);
            binding.wxCheck.setVisibility(View.VISIBLE);
        } else if (checkType == 1) {
            binding.aliCheck.setVisibility(View.GONE);
            binding.wxCheck.setVisibility(View.VISIBLE);
            binding.aliCheckOther.setVisibility(View.VISIBLE);
        } else if (checkType == 2) {
            binding.aliCheck.setVisibility(View.VISIBLE);
            binding.wxCheck.setVisibility(View.GONE);
            binding.aliCheckOther.setVisibility(View.VISIBLE);
        } else if (checkType == 3) {
            binding.aliCheck.setVisibility(View.VISIBLE);
            binding.wxCheck.setVisibility(View.VISIBLE);
            binding.aliCheckOther.setVisibility(View.GONE);
        }
    }

    private void initData() {
        presenter.queryConfig();
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        presenter = new WithdrawalPresenterImpl(this);
        // Masks an 11-character stored phone number, keeping the first 3 and last 4 characters:
        // "12345678901" becomes "123****8901". Any other length leaves the view unchanged.
        if (SharedPrefs.getInstance().getPhoneNumber() != null && SharedPrefs.getInstance().getPhoneNumber().length() == 11) {
            binding.phone.setText(SharedPrefs.getInstance().getPhoneNumber().substring(0, 3) + "****"
                    + SharedPrefs.getInstance().getPhoneNumber().substring(7, 11));
        }
    }

    @Override
    public void getConfigError(String s) {
        Toast.makeText(WithdrawalActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getConfigSuccess(WithdrawalConfigBean.DataBean s) {
        // Setting config to 1 unlocks the handlers. Each reload replaces dataBean, which refreshes
        // the balance, verified status and binding flags that submit reads.
        config = 1;
        dataBean = s;
        binding.withdrawalMoneyCount.setText(UIUtils.priceTransformation(Double.parseDouble(s.getUser().getMoney())) + "元");
    }

    @Override
    public void getCodeSuccess() {
        Toast.makeText(WithdrawalActivity.this, "获取成功", Toast.LENGTH_SHORT).show();
        // Clears any countdown message still pending, so a second successful request restarts from
        // 60 instead of running two countdowns that tick twice per second.
        handler.removeMessages(PAY_CODE);
        codeNum = 60;
        handler.sendEmptyMessage(PAY_CODE);
    }

    @Override
    public void getCodeError(String s) {
        Toast.makeText(WithdrawalActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void queryAliConfigSuccess(String alliOrderString) {
        // authV2 blocks while the Alipay SDK runs its auth flow, so it runs on a new thread. Its
        // result map goes back to the main-thread handler as a BINDING_ALI message, where the
        // status is checked and the auth code is sent to the presenter.
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(WithdrawalActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(alliOrderString, true);

            Message msg = new Message();
            msg.what = BINDING_ALI;
            msg.obj = result;
            handler.sendMessage(msg);

        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void bindingAliSuccess() {
        Toast.makeText(WithdrawalActivity.this, "支付宝绑定成功,请申请提现", Toast.LENGTH_SHORT).show();
        // Reloads the config so isBind_aliapy reflects the new binding before the next submit.
        presenter.queryConfig();
    }

    @Override
    public void withdrawalSuccess() {
        // Reloads the config to refresh the displayed balance, then opens the withdrawal records
        // screen.
        presenter.queryConfig();
        WithdrawalRecordActivity.start(mContext);
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the handler does not update the binding's views after
        // the activity is gone.
        handler.removeMessages(PAY_CODE);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for the real-name screen started by submit, whatever its result code, so the
        // verified flag is read again from the server.
        if (requestCode == 1001) {
            presenter.queryConfig();
        }
    }
}
