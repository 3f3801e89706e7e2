/*
 * Marker presenter contract for the map screen; it adds nothing to IBasePresenter.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBasePresenter;

public interface AMapContract$Presenter extends IBasePresenter {
}
