/*
 * Operations the settings screen calls on its presenter: an upgrade check by type, logout, and
 * reading or saving the screen-on, report-all, user-info and on-setting state.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.data.entity.DriverEntity;

public interface SettingContract$Presenter extends IBasePresenter {
  void checkUpgrade(String type);
  
  void setScreenStatus(boolean isOpen);
  
  void setOnSetting(boolean isOnSetting);
  
  void logout();
  
  boolean isScreenOn();
  
  DriverEntity getUserInfo();
  
  boolean isReportAll();
}
