/*
 * Collects GPS trace points for one order and turns them into a corrected driving distance by
 * sending the buffered points to the AMap trace-correction service. Each added point is also
 * recorded through the analyze repository, and so is each correction request with its outcome.
 * processedCount holds distance that is already fixed, and calculate reports that plus the newly
 * corrected distance. Once a batch is long enough, its distance is fixed and its points are
 * dropped, except the last one, which starts the next batch.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.entity.PointEntity;
import anda.travel.utils.Logger;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CalculateImpl implements ICalculate {
    private LBSTraceClient traceClient;
    /**
     * Points not yet folded into processedCount; both addTraceLocation and the asynchronous
     * correction callback change this list.
     */
    List<TraceLocation> locations;
    int processedCount; //已固定的纠偏里程
    AnalyzeRepository analyzeRepository;
    String orderId;
    /**
     * Counts every point ever added and is never reduced when fixed points are dropped from
     * locations.
     */
    private int pointCount;
    private static final int MIN_POINT_COUNT = 60; //固定纠偏结果所需的最少点数
    private static final int MIN_DISTANCE_METERS = 600; //固定纠偏结果所需的首尾最小直线距离（米）

    public CalculateImpl(Context context, AnalyzeRepository analyzeRepository, String orderId) {
        this.traceClient = LBSTraceClient.getInstance(context);
        this.locations = new ArrayList<>();
        this.processedCount = 0;
        this.pointCount = 0;
        this.analyzeRepository = analyzeRepository;
        this.orderId = orderId;
    }

    @Override
    public void addTraceLocation(TraceLocation location) {
        pointCount++;
        locations.add(location);
        analyzeRepository.insertPoint(orderId, location);
    }

    @Override
    public void addPoint(PointEntity pointEntity) {
        // Only logs an error; the entity is ignored and nothing is stored.
        Logger.e("请检查代码逻辑！轨迹纠偏方案，无需调用该方法！");
    }

    @Override
    public int size() {
        // Reports the total number of points added, not the number still waiting in locations.
        return pointCount;
    }

    @Override
    public double getDistance() {
        // Always 0; the distance is delivered only through the calculate callback.
        Logger.e("请检查代码逻辑！轨迹纠偏方案，无需调用该方法！");
        return 0;
    }

    @Override
    public void calculate(final int requestTag, final ICalculateResult callback) {
        // With fewer than two points no request is sent, and the callback simply gets the distance
        // fixed so far.
        if (locations.size() < 2) {
            if (callback != null) {
                callback.onFinished(requestTag, processedCount);
            }
            return;
        }
        // locations长度必须大于1
        final String requestId = UUID.randomUUID().toString();
        // Works on a snapshot, so points added while the request is in flight are not affected by
        // the later removal.
        final List<TraceLocation> traceList = new ArrayList<>();
        traceList.addAll(locations);
        final long requestTime = System.currentTimeMillis();
        analyzeRepository.insertRequest(orderId, requestId, requestTime, traceList);
        traceClient.queryProcessedTrace(0, traceList, 1, new TraceListener() {
            @Override
            public void onRequestFailed(int lineID, String errorInfo) {
                analyzeRepository.insertFailResult(orderId, requestId, System.currentTimeMillis(), errorInfo);
                if (callback != null) {
                    callback.onFinished(requestTag, processedCount);
                }
            }

            @Override
            public void onTraceProcessing(int lineID, int index, List<LatLng> segments) {
            }

            @Override
            public void onFinished(int lineID, List<LatLng> linepoints, int distance, int waitingtime) {
                // Example: processedCount 1200 and a corrected distance of 350 give a total of
                // 1550, which is reported whether or not it is fixed.
                int previousDistance = processedCount;
                int totalDistance = previousDistance + distance;
                boolean used = false;
                // Fixes the result only when there are at least 60 points and the first and last
                // points are at least 600 m apart in a straight line.
                if (traceList.size() >= MIN_POINT_COUNT && distanceBetween(traceList.get(0), traceList.get(traceList.size() - 1)) >= MIN_DISTANCE_METERS) {
                    processedCount = totalDistance;
                    used = true;
                    // With 80 points sent, 79 are removed and the last stays in locations,
                    // together with any points added meanwhile, as the start of the next batch.
                    traceList.remove(traceList.size() - 1);
                    locations.removeAll(traceList);
                }
                analyzeRepository.insertSuccessResult(orderId, requestId, System.currentTimeMillis(), distance, previousDistance, totalDistance, linepoints, used);
                if (callback != null) {
                    // If the result was not fixed, processedCount stays the same, so the next call
                    // sends these points again along with any new ones.
                    callback.onFinished(requestTag, totalDistance);
                }
            }
        });
    }

    /**
     * Straight-line distance in metres between two trace points.
     */
    private float distanceBetween(TraceLocation start, TraceLocation end) {
        LatLng startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        LatLng endPoint = new LatLng(end.getLatitude(), end.getLongitude());
        return AMapUtils.calculateLineDistance(startPoint, endPoint);
    }
}
