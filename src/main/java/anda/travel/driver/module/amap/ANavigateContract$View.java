/*
 * Operations a navigation screen offers its presenter: camera padding and moves, route and
 * position display, turn info updates, and the auto-zoom and voice toggles.
 */
package anda.travel.driver.module.amap;

import anda.travel.driver.common.impl.IBaseView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviInfo;

public interface ANavigateContract$View extends IBaseView<ANavigateContract$Presenter> {

  void showCameraPadding(int x, int y);

  void showCurrentPosition(LatLng locationLatLng);

  void showRoute(LatLng startLatLng, LatLng endLatLng);

  void showNaviInfo(NaviInfo naviInfo);

  void drawRouteLine(LatLng start, LatLng end);

  void moveCameraTo(LatLng location, LatLng end);

  void setAutoZoom(boolean zoom);

  void setVoiceEnabled(boolean enabled);

}
