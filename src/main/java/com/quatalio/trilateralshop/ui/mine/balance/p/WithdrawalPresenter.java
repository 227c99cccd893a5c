package com.quatalio.trilateralshop.ui.mine.balance.p;

/**
 * Withdrawal actions for the withdrawal screen. Each result goes back to a WithdrawalView callback
 * or is shown as a toast.
 */
public interface WithdrawalPresenter {

    /**
     * 查询提现配置信息
     */
    void queryConfig();

    /**
     * 获取短信验证码
     */
    void getCode();

    /**
     * 确认提现
     *
     * @param type         提现类型, 3: 提现到支付宝
     * @param money        提现金额
     * @param verifyCode   验证码
     * @param aiPayAccount 支付宝账号
     * @param aiPayName    支付宝姓名
     */
    void withdrawalMoney(int type, String money, String verifyCode, String aiPayAccount, String aiPayName);

    /**
     * 绑定支付宝-查询参数
     */
    void bindingAli();

    /**
     * 绑定支付宝
     */
    void bindingAliByCode(String code, int type);
}
