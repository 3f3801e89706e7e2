/*
 * An order as the server returns it, parsed into public fields. Status, pay and fare fields are
 * boxed, so an absent value stays null. Coordinates and several flags are primitives, so an absent
 * value reads 0. The passenger and driver parts are nested classes, and cost lines reuse
 * OrderCostItemEntity.
 */
package anda.travel.driver.data.entity;

import java.util.List;

/**
 * An order as the server returns it (token/order/detail and every order step).
 */
public class OrderEntity {

    public String uuid;
    public String busiUuid;
    public Integer mainStatus;
    public Integer subStatus;
    public Integer payStatus;
    public Integer typeTime;
    public String originAddress;
    public String originAddressDetail;
    public String destAddress;
    public String destAddressDetail;
    public String remark;
    public String cancelReason;
    public Integer cancelObject;
    /**
     * Primitive doubles, so a missing coordinate reads as 0, not null.
     */
    public double originLat;
    public double originLng;
    public double destLat;
    public double destLng;
    public Long departTime;
    public Passenger passenger;
    public Driver driver;
    /**
     * Boxed, so an unset arrival point stays null.
     */
    public Double drvArrLat;
    public Double drvArrLng;
    public Double drvTotalFare;
    public Double totalFare;
    public Double tip;
    public Double pumpinFare;
    public Double subsidyFare;
    public Integer isLateBilling;
    public Long freeWaitTime;
    public Long lateTime;
    public Long realLateTime;
    /**
     * These int flags are primitives, so an absent field reads 0.
     */
    public int isScanCode;
    public int isRural;
    public int isVrPhoneNum;
    public int overTime;
    public Integer isPumping;
    public Integer canHurryPay;
    public Integer distributeNotice;
    public List<OrderCostItemEntity> orderCostItemBean;

    /**
     * The nested parts are Serializable, though OrderEntity itself does not declare it.
     */
    public static class Passenger implements java.io.Serializable {
        public String uuid;
        public String face;
        public String mobile;
    }

    public static class Driver implements java.io.Serializable {
        public Double lat;
        public Double lng;
        public Double mileage;
    }
}
