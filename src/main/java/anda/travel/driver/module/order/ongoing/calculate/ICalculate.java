package anda.travel.driver.module.order.ongoing.calculate;

import anda.travel.driver.data.entity.PointEntity;

import com.amap.api.trace.TraceLocation;

/**
 * Trip mileage of one order, from the positions driven through.
 */
public interface ICalculate {

    /** A position for the trace-correction calculator. */
    void addTraceLocation(TraceLocation location);

    /** A position for the straight-line calculator. */
    void addPoint(PointEntity pointEntity);

    /** Positions added so far. */
    int size();

    /** Metres summed so far (the straight-line calculator). */
    double getDistance();

    /** Metres worked out through a callback (the trace-correction calculator). */
    void calculate(int tag, ICalculateResult result);
}
