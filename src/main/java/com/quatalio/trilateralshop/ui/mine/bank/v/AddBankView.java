/*
 * Callbacks for the add-bank screen: bank names and ids arrive as parallel lists, plus the bind
 * outcome.
 */
package com.quatalio.trilateralshop.ui.mine.bank.v;

import java.util.List;

public interface AddBankView   {

    void getBankListError(String msg);

    void getBankListSuccess(List<String> beanList,List<String> bankIDList);

    void bandBankSuccess();

    void bandBankError(String msg);
}
