/*
 * Callbacks PriceInputActivity implements so the presenter can show the passenger, address and
 * costs, reset the slide bar, and move on after completion, a status change or a price
 * confirmation.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

public interface PriceInputContract$View extends IBaseView<PriceInputContract$Presenter> {
  void showPassenger(PassengerVO passengerVO);

  void showCost(OrderCostEntity costItems);

  void showOrderComplete(OrderVO orderVO, double totalPrice);

  void navigateByStatus(OrderVO orderVO);

  void confirmPriceAndGoNext(OrderVO order);

  void resetSlide();

  void showOrderAddress(OrderVO order);
}
