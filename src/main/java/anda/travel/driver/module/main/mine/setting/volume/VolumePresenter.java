/*
 * Presenter for the volume screen that passes every read and write of the mode and volume levels
 * straight to the UserRepository. It holds none of these values itself, so the repository is the
 * only place they live, and a new presenter sees whatever the repository already holds.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;

import javax.inject.Inject;

/**
 * 音量设置
 */

public class VolumePresenter extends BasePresenter implements VolumeContract$Presenter {

  private VolumeContract$View view;
  private UserRepository repository;

  @Inject
  public VolumePresenter(UserRepository repository, VolumeContract$View view) {
    this.repository = repository;
    this.view = view;
  }

  @Override
  public void setVolumeType(boolean flag) {
    repository.setVolumeType(flag);
  }

  @Override
  public boolean isImmobilizationVolume() {
    return repository.isImmobilizationVolum();
  }

  @Override
  public void setImmobilizationVolumeSize(int value) {
    repository.setImmobilizationVolumeSize(value);
  }

  @Override
  public int getImmobilizationVolumeSize() {
    return repository.getImmobilizationVolumeSize();
  }

  @Override
  public void setSystemVolumeSize(int value) {
    repository.setSystemVolumeSize(value);
  }

  @Override
  public int getSystemVolumeSize() {
    return repository.getSystemVolumeSize();
  }

}
