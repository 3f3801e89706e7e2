/*
 * Draws a planned driving route on an AMap map as polylines and tracks every added line so it can
 * be removed. drawRoute flattens the path's steps into one point list plus the traffic segments of
 * those steps. It then draws either a single line in the route color or, when traffic is shown and
 * present, one colored line per traffic segment with dotted links from the start point and to the
 * end point. getBounds covers the start, end, waypoints and drawn route points. clearRoute removes
 * every tracked marker and line. The width and traffic setters take effect only on the next
 * drawRoute.
 */
package anda.travel.driver.util;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * ==================
 * 驾车路线绘制
 * ==================
 */

public class RouteOverLayUtil {
    private AMap map;
    private DrivePath drivePath;
    protected LatLng startPoint;
    protected LatLng endPoint;
    private List<LatLonPoint> wayPoints;
    /**
     * Route points in order across all steps. drawRoute fills this list; drawTrafficLines and
     * getBounds read it, so getBounds includes these points only after a drawRoute.
     */
    private List<LatLng> routePoints;
    /**
     * Traffic segments of all steps in path order; drawTrafficLines consumes their distances in
     * turn along routePoints.
     */
    private List<TMC> trafficStatuses;

    /**
     * Options for the single plain line, rebuilt on each drawRoute to hold the start point, every
     * step point and the end point.
     */
    private PolylineOptions polylineOptions;
    /**
     * The marker lists are only shown, hidden or removed here, and clearRoute empties them.
     */
    private List<Marker> labelMarkers = new ArrayList<Marker>();

    private boolean showTraffic = true;

    /**
     * A width of 0 makes drawRoute draw nothing.
     */
    private float lineWidth = 17;

    protected boolean markersVisible = true;

    protected List<Marker> markers = new ArrayList<Marker>();
    /**
     * Every polyline added through addPolylineToMap, kept so that clearRoute can remove them.
     */
    protected List<Polyline> polylines = new ArrayList<Polyline>();

    public RouteOverLayUtil(AMap map, DrivePath drivePath, LatLng startPoint, LatLng endPoint, List<LatLonPoint> wayPoints) {
        this.map = map;
        this.drivePath = drivePath;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.wayPoints = wayPoints;

    }


    /**
     *  设置显示路况信息
     * @param showTraffic true:显示 false:不显示
     */
    public void setShowTraffic(boolean showTraffic) {
        this.showTraffic = showTraffic;
    }

    /**
     * 设置轨迹宽度
     * @param width
     */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /**
     * 绘制路线
     */
    public void drawRoute() {
        // drawRoute does not remove lines from an earlier call, so call clearRoute first when
        // redrawing. Options are reset before the checks, so they always carry the current width.
        resetPolylineOptions();
        try {
            if (map == null) {
                return;
            }
            if (lineWidth == 0 || drivePath == null) {
                return;
            }
            // 用于存储规划路径的路点
            routePoints = new ArrayList<LatLng>();
            // 用于储存路况的路段
            trafficStatuses = new ArrayList<TMC>();
            List<DriveStep> driveSteps = drivePath.getSteps();
            // 循环处理每条步骤
            polylineOptions.add(startPoint);
            for (DriveStep step : driveSteps) {
                // 将每条步骤的路段push到数组中
                List<LatLonPoint> latLonPoints = step.getPolyline();
                List<TMC> tmcSegmentList = step.getTMCs();
                // 合并路况所有路段
                trafficStatuses.addAll(tmcSegmentList);
                for (LatLonPoint latlonPoint : latLonPoints) {
                    polylineOptions.add(toLatLng(latlonPoint));
                    // 将步骤中的路点合并入数组
                    routePoints.add(toLatLng(latlonPoint));
                }
            }
            polylineOptions.add(endPoint);
            // 绘制路线
            if (showTraffic && trafficStatuses.size() > 0) {
                drawTrafficLines(trafficStatuses);
            } else {
                addRouteLine();
            }
        } catch (Throwable t) {
            // Any failure is only printed, and lines added before the failure stay on the map.
            t.printStackTrace();
        }

    }

    private void resetPolylineOptions() {
        polylineOptions = null;
        polylineOptions = new PolylineOptions();
        polylineOptions.color(getRouteColor()).width(lineWidth);
    }

    private void addRouteLine() {
        addPolylineToMap(polylineOptions);
    }

    private void drawTrafficLines(List<TMC> trafficStatuses) {
        if (map == null) {
            return;
        }
        if (routePoints == null || routePoints.size() <= 0) {
            return;
        }
        if (trafficStatuses == null || trafficStatuses.size() <= 0) {
            return;
        }
        List<LatLng> showList = new ArrayList<LatLng>();
        // lastPoint marks where the line drawn so far ends; it starts at the first route point.
        LatLng lastPoint = routePoints.get(0);
        // 绘制起点至路径起始段
        addPolylineToMap(new PolylineOptions()
                .add(startPoint, lastPoint).setDottedLine(true));
        // 绘制终点到路径结束段
        addPolylineToMap(new PolylineOptions()
                .add(routePoints.get(routePoints.size() - 1), endPoint)
                .setDottedLine(true));

        // Walks the route points while spending each segment's distance in turn, cutting a point
        // between two route points wherever a segment ends.
        int segmentIndex = 0;//记录每段的index
        double segmentTotalLong = 0;//当前路况段已累计的长度
        for (int i = 0; i < routePoints.size(); i++) {
            if (segmentIndex >= trafficStatuses.size()) {
                break;
            }
            TMC segment = trafficStatuses.get(segmentIndex);
            LatLng nextPoint = routePoints.get(i);
            double dis = AMapUtils.calculateLineDistance(lastPoint, nextPoint);
            segmentTotalLong += dis;
            // The 1 m tolerance keeps a tiny overshoot from splitting a segment. For example, with
            // a segment of 100 m, 95 m already summed and a next point 12 m away, the total is 107
            // > 101. The cut lands 12 - (107 - 100) = 5 m from lastPoint, and i-- revisits the
            // same point for the next segment, which then starts with the remaining 7 m.
            if (segmentTotalLong > segment.getDistance() + 1) {
                // 超出当前路况段时，在两点之间截取路况段的结束点
                lastPoint = interpolatePoint(lastPoint, nextPoint,
                        dis - (segmentTotalLong - segment.getDistance()));
                showList.add(lastPoint);
                i--;
            } else {
                showList.add(nextPoint);
                lastPoint = nextPoint;
            }
            // A segment closes when its distance is reached or the route runs out of points; then
            // its points are drawn in the segment's color.
            if (segmentTotalLong >= segment.getDistance()
                    || i == routePoints.size() - 1) {
               /* 如果该段路况信息是最后一段的信息，
                将该点之后的所有轨迹点作
                    为最后一段的绘制点*/
                if (segmentIndex == trafficStatuses.size() - 1
                        && i < routePoints.size() - 1) {
                    for (int k = i + 1; k < routePoints.size(); k++) {
                        showList.add(routePoints.get(k));
                    }
                }

                // Statuses are compared as exact text, and any unmatched status falls through to
                // the final blue branch.
                segmentIndex++;
                if (segment.getStatus().equals("畅通")) {
                    // 绿色
                    addPolylineToMap(new PolylineOptions().addAll(showList)
                            .width(lineWidth).color(Color.GREEN));
                } else if (segment.getStatus().equals("缓行")) {
                    // 黄色
                    addPolylineToMap(new PolylineOptions().addAll(showList)
                            .width(lineWidth).color(Color.YELLOW));
                } else if (segment.getStatus().equals("拥堵")) {
                    // 红色
                    addPolylineToMap(new PolylineOptions().addAll(showList)
                            .width(lineWidth).color(Color.RED));
                } else if (segment.getStatus().equals("严重拥堵")) {
                    // 深红色
                    addPolylineToMap(new PolylineOptions().addAll(showList)
                            .width(lineWidth).color((Color.parseColor("#990033"))));
                } else {
                    // 没有数据
                    addPolylineToMap(new PolylineOptions().addAll(showList)
                            .width(lineWidth)
                            .color(Color.parseColor("#537edc")));
                }

                // The next segment starts from the point where this one ended, so neighbouring
                // colored lines join without a gap.
                showList.clear();
                showList.add(lastPoint);
                segmentTotalLong = 0;
            }
            // At the last route point, a dotted line links it to endPoint.
            if (i == routePoints.size() - 1) {
                // 绘制终点到路径结束段
                addPolylineToMap(new PolylineOptions()
                        .add(nextPoint, endPoint).setDottedLine(true));
            }
        }
    }

    private LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * Needs non-null start and end points; the route points are added only once drawRoute has
     * filled them.
     */
    public LatLngBounds getBounds() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        b.include(new LatLng(startPoint.latitude, startPoint.longitude));
        b.include(new LatLng(endPoint.latitude, endPoint.longitude));
        if (wayPoints != null && wayPoints.size() > 0) {
            for (int i = 0; i < wayPoints.size(); i++) {
                b.include(new LatLng(wayPoints.get(i).getLatitude(),
                        wayPoints.get(i).getLongitude()));
            }
        }
        if (routePoints != null && routePoints.size() > 0) {
            for (int i = 0; i < routePoints.size(); i++) {
                b.include(new LatLng(routePoints.get(i).latitude,
                        routePoints.get(i).longitude));
            }
        }

        return b.build();
    }

    private void addPolylineToMap(PolylineOptions option) {
        if (option == null) {
            return;
        }
        Polyline polyline = map.addPolyline(option);
        // Only non-null results are tracked for later removal.
        if (polyline != null) {
            polylines.add(polyline);
        }
    }

    private int getRouteColor() {
        return Color.parseColor("#3E88F5");
    }

    /**
     * 计算两点之间一段距离（m）的某一点
     * @param from  出发点
     * @param to    目的点
     * @param percent 距离：米
     * @return
     */
    private LatLng interpolatePoint(final LatLng from, final LatLng to,
                                    double percent) {
        double fromLat = from.latitude;
        double fromLng = from.longitude;
        double toLat = to.latitude;
        double toLng = to.longitude;
        double a = (toLat - fromLat);
        double b = (toLng - fromLng);
        double c = AMapUtils.calculateLineDistance(from, to);
        // The distance in metres becomes a fraction of the from-to distance, and latitude and
        // longitude are moved linearly by it. For example, 5 m of a 12 m step moves 5/12 of each
        // coordinate difference.
        percent = percent / c;
        double latitude = fromLat + percent * a;
        double longitude = fromLng + percent * b;
        return new LatLng(latitude, longitude);
    }

    /**
     * 根据图标点，显示路况信息标注。
     * @param visible
     */
    public void setLabelMarkersVisible(boolean visible) {
        try {
            if (labelMarkers != null && labelMarkers.size() > 0) {
                for (int i = 0; i < labelMarkers.size(); i++) {
                    labelMarkers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void setMarkersVisible(boolean visible) {
        try {
            // Remembers the requested visibility in markersVisible as well as applying it to each
            // current marker.
            markersVisible = visible;
            if (markers != null && markers.size() > 0) {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除路线
     */
    public void clearRoute() {
        // Removes every tracked marker, polyline and label marker from the map and empties their
        // lists; any error is only printed.
        try {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
            for (Polyline line : polylines) {
                line.remove();
            }
            polylines.clear();
            if (labelMarkers != null && labelMarkers.size() > 0) {
                for (int i = 0; i < labelMarkers.size(); i++) {
                    labelMarkers.get(i).remove();
                }
                labelMarkers.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
