/*
 * Presenter side of the dispatch screen: navigation callbacks for route, guidance and location
 * updates, plus the current position and the emulator flag the view can query.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.common.impl.IBasePresenter;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

public interface DispatchContract$Presenter extends IBasePresenter {
    void onRouteReady();
    
    void onNaviInfoUpdate(final NaviInfo naviInfo);
    
    void onLocationUpdate(final AMapNaviLocation location);
    
    LatLng getCurrentLatLng();
    
    boolean isEmulator();
}
