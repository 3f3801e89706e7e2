/*
 * Stand-in for AMap navigation's engine, com.amap.api.navi.AMapNavi (the navigation SDK is not
 * served in a form this code can use). It plans no roads: a route is its start and end points,
 * and for each position it is given (setExtraGPSData) it reports the straight-line distance left
 * to the end and the time at the position's speed (or 30 km/h when the position has none), and
 * the arrival when within ARRIVE_METRES of the end. Callbacks run on the caller's thread.
 */
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;

import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    static final int ARRIVE_METRES = 50;
    private static final double DEFAULT_SPEED_MS = 30 / 3.6;
    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private NaviLatLng end;
    private boolean navigating;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** A drive route from the first start to the first end; fails (code 2) without both. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        end = to == null || to.isEmpty() ? null : to.get(0);
        navigating = false;
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            if (end == null || from == null || from.isEmpty()) {
                l.onCalculateRouteFailure(2);
            } else {
                l.onCalculateRouteSuccess(new int[]{1});
            }
        }
        return end != null;
    }

    public boolean startNavi(int naviType) {
        navigating = end != null;
        return navigating;
    }

    public void stopNavi() {
        navigating = false;
    }

    public void destroy() {
        stopNavi();
        end = null;
        listeners.clear();
        instance = null;
    }

    /** A position (type 1 WGS84 or 2 GCJ-02, both taken as is) on the way. */
    public void setExtraGPSData(int type, Location location) {
        if (!navigating || location == null) return;
        NaviLatLng here = new NaviLatLng(location.getLatitude(), location.getLongitude());
        float[] metres = new float[1];
        Location.distanceBetween(here.getLatitude(), here.getLongitude(), end.getLatitude(), end.getLongitude(), metres);
        double speed = location.hasSpeed() && location.getSpeed() > 0 ? location.getSpeed() : DEFAULT_SPEED_MS;

        AMapNaviLocation naviLocation = new AMapNaviLocation();
        naviLocation.setCoord(here);
        naviLocation.setSpeed((float) (speed * 3.6));
        naviLocation.setBearing(location.getBearing());
        naviLocation.setTime(location.getTime());
        naviLocation.setAccuracy(location.getAccuracy());
        NaviInfo info = new NaviInfo();
        info.setCoord(here);
        info.setPathRetainDistance(Math.round(metres[0]));
        info.setPathRetainTime((int) Math.round(metres[0] / speed));
        boolean arrived = metres[0] <= ARRIVE_METRES;
        if (arrived) navigating = false;
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onLocationChange(naviLocation);
            l.onNaviInfoUpdate(info);
            if (arrived) l.onArriveDestination();
        }
    }
}
