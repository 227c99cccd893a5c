/*
 * Contract for loading, cancelling and confirming receipt of an after-sale exchange by its id.
 */
package com.quatalio.trilateralshop.ui.order.p;

public interface ExchangeProgressPresenter {
    void queryExchangeById(int id);
    void cancelExchange(int id);
    void signExpress(int id);
}
