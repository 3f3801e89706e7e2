/*
 * Operations PriceInputActivity asks of its presenter: loading fares, setting the order uuid and
 * rural mode, and submitting the fee amounts.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;

public interface PriceInputContract$Presenter extends IBasePresenter {
  void submitOrder(String fee, int toll, int bill, int parking);

  void loadRealtimeFare();

  void loadOrderFare();

  void loadFareItems();

  void setOrderUuid(String orderUuid);

  String getOrderUuid();

  void setRuralMode(boolean rural);
}
