/*
 * Operations the volume screen uses: saving whether fixed volume is in use, and reading or saving
 * the fixed and system volume levels.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.impl.IBasePresenter;

/**
 * 音量设置
 */

public interface VolumeContract$Presenter extends IBasePresenter {

  void setVolumeType(boolean flag);

  boolean isImmobilizationVolume();

  void setImmobilizationVolumeSize(int value);

  int getImmobilizationVolumeSize();

  void setSystemVolumeSize(int value);

  int getSystemVolumeSize();
}
