/*
 * Declares the two calls an add-bank screen makes: loading selectable banks and binding a card.
 */
package com.quatalio.trilateralshop.ui.mine.bank.p;

public interface AddBankPresenter {


    void restClientForBankList();  //不需要参数

    void commitAddBank(String realName, String bankId, String bankcard, String branch,String bankCode,String code);

}
