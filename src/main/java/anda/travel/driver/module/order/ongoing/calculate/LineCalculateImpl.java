/*
 * Adds up the straight-line distances between each position and the one before it, and stores
 * every position for the order through AnalyzeRepository. addTraceLocation converts to a
 * PointEntity and calls addPoint, so both entry points count and store a position in the same way.
 * calculate answers at once through the callback.
 */
package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.entity.PointEntity;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

/**
 * Mileage of one order (mileType 2): the straight lines between consecutive positions, summed.
 */
public class LineCalculateImpl implements ICalculate {
    AnalyzeRepository analyzeRepository;
    String orderId;
    private LatLng lastPoint;
    private int pointCount;
    private double distance;

    public LineCalculateImpl(AnalyzeRepository analyzeRepository, String orderId) {
        this.analyzeRepository = analyzeRepository;
        this.orderId = orderId;
    }

    @Override
    public void addTraceLocation(TraceLocation location) {
        PointEntity pointEntity = new PointEntity();
        pointEntity.setLat(location.getLatitude());
        pointEntity.setLon(location.getLongitude());
        pointEntity.setLoctime(location.getTime());
        pointEntity.setSpeed(location.getSpeed());
        pointEntity.setBearing(location.getBearing());
        addPoint(pointEntity);
    }

    @Override
    public void addPoint(PointEntity pointEntity) {
        LatLng point = new LatLng(pointEntity.getLat(), pointEntity.getLon());
        // The first position only sets lastPoint. Points A, B and C give AB + BC.
        if (lastPoint != null) {
            distance += AMapUtils.calculateLineDistance(lastPoint, point);
        }
        lastPoint = point;
        pointCount++;
        TraceLocation location = new TraceLocation();
        location.setLatitude(point.latitude);
        location.setLongitude(point.longitude);
        location.setSpeed(pointEntity.getSpeed());
        location.setBearing(pointEntity.getBearing());
        location.setTime(pointEntity.getLoctime());
        // Every point is stored, including the first one and a repeat of the last position, which
        // adds 0 metres.
        analyzeRepository.insertPoint(orderId, location);
    }

    @Override
    public int size() {
        return pointCount;
    }

    @Override
    public double getDistance() {
        return distance;
    }

    @Override
    public void calculate(int tag, ICalculateResult result) {
        // With a null callback nothing happens and no result is reported.
        if (result != null) {
            // The cast drops the fraction: 1234.9 metres is reported as 1234.
            result.onFinished(tag, (int) distance);
        }
    }
}
