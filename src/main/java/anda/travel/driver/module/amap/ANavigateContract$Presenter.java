/*
 * Navigation presenter contract: starting navigation between two points with a type code, and
 * reporting the current location.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBasePresenter;

import com.amap.api.maps.model.LatLng;

public interface ANavigateContract$Presenter extends IBasePresenter {

  void startNavigation(LatLng start, LatLng end, int navigationType);

  LatLng getLocation();
}
