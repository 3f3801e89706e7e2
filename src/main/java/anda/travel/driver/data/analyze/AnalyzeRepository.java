/*
 * Appends one row per mileage-audit event to the local LitePal table of AnalyzeNavi, and reads all
 * rows back as text. Each public insert method turns its event into a kind tag (order, total,
 * point, request, fail or success) and a log text. The private insert then adds a formatted time
 * and saves the row. getLocalLog reads every stored row, of every order, and joins them into
 * lines.
 */
package anda.travel.driver.data.analyze;

import anda.travel.driver.data.entity.AnalyzeNavi;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import org.litepal.crud.DataSupport;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 分析: the mileage audit log of each order, rows of AnalyzeNavi in the local store.
 */
@Singleton
public class AnalyzeRepository {

    @Inject
    public AnalyzeRepository() {
    }

    public void insertOrder(String orderUuid) {
        insert(orderUuid, "order", "start", System.currentTimeMillis());
    }

    public void insertTotalDistance(String orderUuid, int metres) {
        insert(orderUuid, "total", "distance=" + metres, System.currentTimeMillis());
    }

    /**
     * The row's time is the fix's own time from the TraceLocation, not the time the row is saved.
     */
    public void insertPoint(String orderId, TraceLocation location) {
        insert(orderId, "point", location.getLatitude() + "," + location.getLongitude()
                + " speed=" + location.getSpeed() + " bearing=" + location.getBearing(), location.getTime());
    }

    /**
     * Only the point count is logged, not the points themselves; a null list counts as 0, as it
     * does in the success result.
     */
    public void insertRequest(String orderId, String requestId, long time, List<TraceLocation> points) {
        insert(orderId, "request", "requestId=" + requestId + " points=" + (points == null ? 0 : points.size()), time);
    }

    public void insertFailResult(String orderId, String requestId, long time, String error) {
        insert(orderId, "fail", "requestId=" + requestId + " error=" + error, time);
    }

    public void insertSuccessResult(String orderId, String requestId, long time, int distance, int previous,
                                    int total, List<LatLng> points, boolean used) {
        insert(orderId, "success", "requestId=" + requestId + " distance=" + distance + " previous=" + previous
                + " total=" + total + " points=" + (points == null ? 0 : points.size()) + " used=" + used, time);
    }

    /**
     * The local log to upload: every stored row, one line each.
     */
    public String getLocalLog() {
        StringBuilder log = new StringBuilder();
        // findAll has no filter or order clause here, so the rows of all orders come back; each
        // line reads "timeStr orderUuid kind log".
        for (AnalyzeNavi navi : DataSupport.findAll(AnalyzeNavi.class)) {
            log.append(navi.timeStr).append(' ').append(navi.orderUuid).append(' ')
                    .append(navi.subStatus).append(' ').append(navi.log).append('\n');
        }
        return log.toString();
    }

    private void insert(String orderUuid, String kind, String log, long time) {
        // A new formatter is made on each call; SimpleDateFormat formats in the device's default
        // time zone.
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time));
        new AnalyzeNavi(orderUuid, kind, log, time, timeStr).save();
    }
}
