/*
 * Stand-in for AMap navigation's com.amap.api.navi.model.NaviInfo: what is left of the route
 * being driven, as the stand-in AMapNavi reports it.
 */
package com.amap.api.navi.model;

public class NaviInfo {

    private int pathRetainDistance;
    private int pathRetainTime;
    private NaviLatLng coord;

    /** Metres left to the destination. */
    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public void setPathRetainDistance(int pathRetainDistance) {
        this.pathRetainDistance = pathRetainDistance;
    }

    /** Seconds left to the destination. */
    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public void setPathRetainTime(int pathRetainTime) {
        this.pathRetainTime = pathRetainTime;
    }

    public NaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(NaviLatLng coord) {
        this.coord = coord;
    }
}
