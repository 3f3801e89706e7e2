/*
 * View side of the volume screen, typed to its presenter contract.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.common.impl.IBaseView;

public interface VolumeContract$View extends IBaseView<VolumeContract$Presenter> {
}
