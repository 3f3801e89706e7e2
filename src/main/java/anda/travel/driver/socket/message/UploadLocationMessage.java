/*
 * Builds the UPLOAD_LOCATION frame that SocketService writes out with fastjson JSON.toJSONString.
 * The constructor sets the frame type and the fields every upload has, and the setters add the
 * order, dispatch and override values afterwards. fastjson takes the JSON keys from the getters,
 * including getType from Message, so each field here is sent under its getter's name, e.g.
 * getIsListen as isListen.
 */
package anda.travel.driver.socket.message;

import anda.travel.driver.socket.message.base.Message;
import anda.travel.driver.socket.message.base.MessageType;

/**
 * The driver's position, sent every 5 s while logged in; on an order or a dispatch it also carries
 * the order's (or dispatch's) uuid, mileage (km) and status.
 */
public class UploadLocationMessage extends Message {

    private String time;
    private String clientUuid;
    private String userUuid;
    private String phone;
    private double distance;
    private Double lat;
    private Double lng;
    private Double angle;
    private Double speed;
    private String adcode;
    /**
     * The primitive fields are always written, as 0 when never set; isListen and uploadTime get
     * values only through their setters.
     */
    private int policy;
    private int billingType;
    private int gpsStatus;
    private int tagId;
    private int isListen;
    private long uploadTime;
    /**
     * The boxed fields from here down stay null until a setter runs, and fastjson leaves null
     * values out by default, so uploads without an order or a dispatch omit them.
     */
    private String orderUuid;
    private String passengerUuid;
    /**
     * Boxed, but setMileage takes a double, so once set it cannot go back to null.
     */
    private Double mileage;
    private Integer orderStatus;
    private Integer isNavigation;
    private String dispatchUuid;

    public UploadLocationMessage(String time, String clientUuid, String userUuid, String phone,
            double distance, Double lat, Double lng, Double angle, Double speed, String adcode,
            int policy, int billingType, int gpsStatus, int tagId) {
        // The inherited type is written as the enum name UPLOAD_LOCATION.
        super.setType(MessageType.UPLOAD_LOCATION);
        this.time = time;
        this.clientUuid = clientUuid;
        this.userUuid = userUuid;
        this.phone = phone;
        this.distance = distance;
        this.lat = lat;
        this.lng = lng;
        this.angle = angle;
        this.speed = speed;
        this.adcode = adcode;
        this.policy = policy;
        this.billingType = billingType;
        this.gpsStatus = gpsStatus;
        this.tagId = tagId;
    }

    public String getTime() {
        return time;
    }

    public String getClientUuid() {
        return clientUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getPhone() {
        return phone;
    }

    public double getDistance() {
        return distance;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Double getAngle() {
        return angle;
    }

    public Double getSpeed() {
        return speed;
    }

    public String getAdcode() {
        return adcode;
    }

    public int getPolicy() {
        return policy;
    }

    public int getBillingType() {
        return billingType;
    }

    public int getGpsStatus() {
        return gpsStatus;
    }

    public int getTagId() {
        return tagId;
    }

    public int getIsListen() {
        return isListen;
    }

    public long getUploadTime() {
        return uploadTime;
    }

    public String getOrderUuid() {
        return orderUuid;
    }

    public String getPassengerUuid() {
        return passengerUuid;
    }

    public Double getMileage() {
        return mileage;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public Integer getIsNavigation() {
        return isNavigation;
    }

    public String getDispatchUuid() {
        return dispatchUuid;
    }

    public void setIsListen(int isListen) {
        this.isListen = isListen;
    }

    public void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setOrderUuid(String orderUuid) {
        this.orderUuid = orderUuid;
    }

    public void setPassengerUuid(String passengerUuid) {
        this.passengerUuid = passengerUuid;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Replaces the constructor's speed; the float is widened to double, so e.g. 12.3f is sent as
     * 12.300000190734863.
     */
    public void setSpeed(float speed) {
        this.speed = (double) speed;
    }

    public void setIsNavigation(int isNavigation) {
        this.isNavigation = isNavigation;
    }

    public void setDispatchUuid(String dispatchUuid) {
        this.dispatchUuid = dispatchUuid;
    }

    /**
     * Replaces the constructor's latitude with a boxed double; these setters cannot set null.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setClientUuid(String clientUuid) {
        this.clientUuid = clientUuid;
    }
}
