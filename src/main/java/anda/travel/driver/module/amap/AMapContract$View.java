/*
 * Map screen view contract, typed to its presenter; it declares nothing beyond IBaseView.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBaseView;

public interface AMapContract$View extends IBaseView<AMapContract$Presenter> {

}
