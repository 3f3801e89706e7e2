/*
 * Holds a parsed GET_LOCATION_ORDER_RESPONSE frame: SocketService converts the frame with fastjson
 * toJavaObject and posts the result as OrderEvent TYPE_4, so the JSON keys must match these setter
 * names.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;

/**
 * The server's answer to GET_LOCATION_ORDER: where the order's driver is, the mileage (km) and the
 * fare so far.
 */
public class GetLocationOrderResponseMessage extends Message {

    private String orderUuid;
    private Double lat;
    private Double lng;
    /**
     * A primitive, so a reply without mileage reads as 0, while lat, lng and totalFare stay null.
     */
    private double mileage;
    private Double totalFare;

    public String getOrderUuid() {
        return orderUuid;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public Double getTotalFare() {
        return totalFare;
    }

    public void setTotalFare(Double totalFare) {
        this.totalFare = totalFare;
    }
}
