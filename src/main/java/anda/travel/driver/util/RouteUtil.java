/*
 * Requests a driving route between two points from the AMap route search service and passes the
 * first returned path to one registered listener. A single shared instance acts as the search
 * callback. searchDriveRoute starts an asynchronous query, and onDriveRouteSearched later reports
 * onRouteFound or onRouteFailed. Because the listener is one field on the shared instance, setting
 * it again replaces the earlier one, and a result that arrives afterwards goes to the newest
 * listener.
 */
package anda.travel.driver.util;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

/**
 * ==================
 * 路径规划工具
 * ==================
 */
@SuppressWarnings("All")
public class RouteUtil implements RouteSearch.OnRouteSearchListener {
    /**
     * The only receiver of results. When it is null, onDriveRouteSearched drops every outcome.
     */
    private RouteUtil$OnRouteResultListener resultListener;

    private RouteUtil() {
    }

    private static RouteUtil instance;

    public void setOnRouteResultListener(RouteUtil$OnRouteResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public static RouteUtil getInstance() {
        if (instance == null) {
            instance = new RouteUtil();
        }
        return instance;
    }

    /**
     * Each call builds a new RouteSearch with this instance as its callback. The query passes no
     * waypoints, no avoid areas and an empty avoid-road string.
     */
    public void searchDriveRoute(Context context, LatLonPoint startPoint, LatLonPoint endPoint) {
        //设置路径规划查询
        RouteSearch routeSearch = new RouteSearch(context);

        //设置查询监听
        routeSearch.setRouteSearchListener(this);

        //设置起终点信息
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // 驾车路径规划策略：0
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                0, null, null, "");

        //异步请求获取路线规划数据
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // 如果为1000，代表成功返回请求数据。
        if (errorCode == 1000) {
            // Only the first path is used. A null result, a null or empty path list, or any code
            // other than 1000 is reported as onRouteFailed.
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    DrivePath drivePath = result.getPaths().get(0);

                    if (resultListener != null) {
                        resultListener.onRouteFound(drivePath);
                    }
                } else if (resultListener != null) {
                    resultListener.onRouteFailed();
                }
            } else if (resultListener != null) {
                resultListener.onRouteFailed();
            }
        } else if (resultListener != null) {
            resultListener.onRouteFailed();
        }
    }

    /**
     * The bus, ride and walk callbacks are left empty because only drive queries are made.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }
}
