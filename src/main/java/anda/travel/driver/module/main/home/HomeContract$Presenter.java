/*
 * Lists the calls the home screen makes on its presenter: loading the home page, orders, messages
 * and trip info; handling incoming messages; checking for upgrades; and starting and stopping
 * polling. getDispatchInfo is its one method returning data.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.module.vo.DispatchVO;

public interface HomeContract$Presenter extends IBasePresenter {
  void handleMessage(AndaMessageEntity message);

  void loadOrder(String orderId);

  void handleOrderMessage(String id, AndaMessageEntity message);

  void loadTripInfo(String dispatchId);

  void loadHomePage();

  void loadOrderDetail(String orderId);

  void loadMessages();

  void readMessage(String dispatchId);

  void refresh();

  void checkUpgrade();

  DispatchVO getDispatchInfo();

  void loadOrders();

  void startPolling();

  void stopPolling();

  void clearMessages();
}
