/*
 * Stand-in for AMap navigation's com.amap.api.navi.model.AMapNaviLocation: a position given to
 * the stand-in AMapNavi, as it reports it back.
 */
package com.amap.api.navi.model;

public class AMapNaviLocation {

    private NaviLatLng coord;
    private float speed;
    private float bearing;
    private long time;
    private float accuracy;

    public NaviLatLng getCoord() {
        return coord;
    }

    public void setCoord(NaviLatLng coord) {
        this.coord = coord;
    }

    /** km/h */
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getBearing() {
        return bearing;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /** 1 when the position lies on the route; the stand-in plans no roads and reports 0. */
    public int getMatchStatus() {
        return 0;
    }
}
