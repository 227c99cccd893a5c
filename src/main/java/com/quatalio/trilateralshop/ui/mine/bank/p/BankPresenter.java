/*
 * Declares the card screen's calls: real-name check, bound card list, and card removal by id.
 */
package com.quatalio.trilateralshop.ui.mine.bank.p;

public interface BankPresenter {

    void checkIsAuthentication();

    void  getBankList();

    void   deleteBankList(int id);

}
