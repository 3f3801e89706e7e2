/*
 * Serializable holder for one sub-order of a trip, with an order id, a tail-number string, a
 * passenger count and fare text, each behind a plain getter and setter pair. Instances are placed
 * in TripInfoEntity's sub-order list, so they must stay serializable for the parent trip to
 * serialize.
 */
package anda.travel.driver.data.entity;

import java.io.Serializable;

/**
 * 子订单列表  一个行程 对应多个子订单
 */

public class TripOrderListEntity implements Serializable{


    private String passTailNumber;  //尾号
    private int actualPassNum;  //乘客人数
    /**
     * Fare is text, so the trip and its sub-orders are never summed here.
     */
    private String fare;       //该订单价格
    private String orderUuid;  //子订单号

    public String getPassTailNumber() {
        return passTailNumber;
    }

    public void setPassTailNumber(String passTailNumber) {
        this.passTailNumber = passTailNumber;
    }

    public int getActualPassNum() {
        return actualPassNum;
    }

    public void setActualPassNum(int actualPassNum) {
        this.actualPassNum = actualPassNum;
    }

    public String getFare() {
        return fare;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }
}
