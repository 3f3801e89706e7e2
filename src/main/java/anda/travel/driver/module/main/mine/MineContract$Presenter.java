package anda.travel.driver.module.main.mine;

import anda.travel.driver.common.impl.IBasePresenter;

public interface MineContract$Presenter extends IBasePresenter {

  void markDirty();

  void showLocalUserInfo();

  void fetchRemoteUserInfo();

  void loadEvaluates();

  /**
   * Loads the driver and opens the customer-service chat.
   */
  void loadDriverInfo();

  /**
   * open also launches the full-screen barcode.
   */
  void loadBarcode(boolean open);
}
