/*
 * Stand-in for AMap navigation's com.amap.api.navi.AMapNaviListener, with the callbacks the
 * stand-in AMapNavi makes.
 */
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

public interface AMapNaviListener {

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onLocationChange(AMapNaviLocation location);

    void onNaviInfoUpdate(NaviInfo naviInfo);

    void onArriveDestination();
}
