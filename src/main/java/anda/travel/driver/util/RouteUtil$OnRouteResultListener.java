package anda.travel.driver.util;

import com.amap.api.services.route.DrivePath;

public interface RouteUtil$OnRouteResultListener {
    /**
     * Receives the first path of a successful drive search.
     */
    void onRouteFound(DrivePath drivePath);

    void onRouteFailed();
}
