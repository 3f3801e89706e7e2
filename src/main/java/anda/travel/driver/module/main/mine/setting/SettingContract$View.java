/*
 * Callbacks the settings presenter makes back into its screen: an upgrade result or failure, and
 * logout completion.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.UpgradeEntity;

public interface SettingContract$View extends IBaseView<SettingContract$Presenter> {
  void showUpgrade(UpgradeEntity upgradeEntity);
  
  void onLogoutDone();
  
  void showUpgradeFailed();
}
