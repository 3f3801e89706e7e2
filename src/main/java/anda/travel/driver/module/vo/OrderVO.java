/*
 * View of an order for the screens, copied from an OrderEntity by createFrom. The status
 * predicates all read mainStatus and subStatus and treat null as not matching. An order with
 * unknown status therefore shows no late or cancel button and counts as neither waiting nor
 * ongoing. Text getters turn a null passenger, tip, time or cancel source into display strings.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.OrderCostItemEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * An order as the screens read it. mainStatus 20 in service (subStatus 20100 booked, 20200 going
 * to pick-up, 20300 waiting at pick-up, 20400 passenger on board, 20500 arrived), 30 unpaid,
 * 40 paid, 90 cancelled.
 */
public class OrderVO implements Serializable {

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
    public double originLat;
    public double originLng;
    public double destLat;
    public double destLng;
    public Long departTime;
    public PassengerVO passenger;
    /**
     * The same OrderEntity.Driver object as the entity's, not a copy.
     */
    public OrderEntity.Driver driver;
    public Double drvArrLat;
    public Double drvArrLng;
    public Double drvTotalFare;
    public Double totalFare;
    public Double tempPrice;
    public Double tip;
    public Double pumpinFare;
    public Double subsidyFare;
    /** 3 = late billing running */
    public Integer isLateBilling;
    public Long freeWaitTime;
    public Long lateTime;
    public Long realLateTime;
    public int isScanCode;
    public int isRural;
    public int isVrPhoneNum;
    public int overTime;
    public Integer isPumping;
    public Integer canHurryPay;
    public List<OrderCostItemEntity> orderCostItemBean;
    private boolean ignoreCenterMileage;

    public static OrderVO createFrom(OrderEntity entity) {
        if (entity == null) return null;
        OrderVO vo = new OrderVO();
        vo.uuid = entity.uuid;
        vo.busiUuid = entity.busiUuid;
        vo.mainStatus = entity.mainStatus;
        vo.subStatus = entity.subStatus;
        vo.payStatus = entity.payStatus;
        vo.typeTime = entity.typeTime;
        vo.originAddress = entity.originAddress;
        vo.originAddressDetail = entity.originAddressDetail;
        vo.destAddress = entity.destAddress;
        vo.destAddressDetail = entity.destAddressDetail;
        vo.remark = entity.remark;
        vo.cancelReason = entity.cancelReason;
        vo.cancelObject = entity.cancelObject;
        vo.originLat = entity.originLat;
        vo.originLng = entity.originLng;
        vo.destLat = entity.destLat;
        vo.destLng = entity.destLng;
        vo.departTime = entity.departTime;
        // Converted to a new PassengerVO; a null passenger stays null, which the passenger getters
        // allow for.
        vo.passenger = PassengerVO.createFrom(entity.passenger);
        vo.driver = entity.driver;
        vo.drvArrLat = entity.drvArrLat;
        vo.drvArrLng = entity.drvArrLng;
        vo.drvTotalFare = entity.drvTotalFare;
        vo.totalFare = entity.totalFare;
        vo.tip = entity.tip;
        vo.pumpinFare = entity.pumpinFare;
        vo.subsidyFare = entity.subsidyFare;
        vo.isLateBilling = entity.isLateBilling;
        vo.freeWaitTime = entity.freeWaitTime;
        vo.lateTime = entity.lateTime;
        vo.realLateTime = entity.realLateTime;
        vo.isScanCode = entity.isScanCode;
        vo.isRural = entity.isRural;
        vo.isVrPhoneNum = entity.isVrPhoneNum;
        vo.overTime = entity.overTime;
        vo.isPumping = entity.isPumping;
        vo.canHurryPay = entity.canHurryPay;
        // Shares the entity's cost item list.
        vo.orderCostItemBean = entity.orderCostItemBean;
        return vo;
    }

    public String getBusiUuid() {
        return busiUuid;
    }

    public String getPassengerPhone() {
        // A null passenger gives an empty string; otherwise the mobile goes through
        // TypeUtil.getValue.
        return passenger == null ? "" : TypeUtil.getValue(passenger.mobile);
    }

    public String getPassengerPhoneEnd() {
        return passenger == null ? "" : passenger.getPassengerPhoneEnd();
    }

    public String getPassengerUuid() {
        // Returns null, not an empty string, when there is no passenger.
        return passenger == null ? null : passenger.uuid;
    }

    /** Who cancelled: 1 passenger, 2 driver, 3 platform. */
    public String getCancelObject() {
        // Null, or any code outside 1 to 3, gives an empty string.
        if (cancelObject == null) return "";
        switch (cancelObject) {
            case 1:
                return "乘客";
            case 2:
                return "司机";
            case 3:
                return "平台";
            default:
                return "";
        }
    }

    public String getStrDepartTime() {
        // departTime is milliseconds since the epoch; a new formatter per call avoids sharing a
        // SimpleDateFormat, which is not thread-safe. The output is month, day, hour and minute
        // with Chinese month and day marks.
        return departTime == null ? "" : new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(departTime));
    }

    public String getStrTip() {
        return NumberUtil.format(tip == null ? 0 : tip);
    }

    public String getDistributeToOtherNotice() {
        // Fixed notice: this order has been reassigned to another driver.
        return "该订单已改派给其他司机";
    }

    /** The words that announce this order as new, with the caller's remark (e.g. the distance). */
    public String getNewReportAppendDistance(String remark) {
        // No origin text means no announcement, so an empty string is returned.
        if (TypeUtil.getValue(originAddress).isEmpty()) return "";
        // For example, remark "2km, " with origin A and destination B gives 新订单，2km, 从A到B (new
        // order, from A to B).
        return "新订单，" + TypeUtil.getValue(remark) + "从" + originAddress + "到" + TypeUtil.getValue(destAddress);
    }

    public LatLng getOriginLatLng() {
        // Built on every call; unset coordinates give LatLng(0, 0), unlike AddressVO.
        return new LatLng(originLat, originLng);
    }

    public LatLng getDestLatLng() {
        return new LatLng(destLat, destLng);
    }

    private boolean inService(int sub) {
        // Both fields must be non-null before unboxing; for example, mainStatus 20 with subStatus
        // 20300 matches sub 20300 only.
        return mainStatus != null && mainStatus == 20 && subStatus != null && subStatus == sub;
    }

    /** The meter runs: the passenger is on board. */
    public boolean isNeedCalculate() {
        return inService(20400);
    }

    /** Waiting at the pick-up and late billing not yet running. */
    public boolean showLateBtn() {
        // A null isLateBilling, or any value other than 3, still shows the button; 20/20300 with
        // isLateBilling 3 hides it.
        return inService(20300) && (isLateBilling == null || isLateBilling != 3);
    }

    /** Before the passenger is on board. */
    public boolean showCancelBtn() {
        // The test is less than 20400, so 20100, 20200 and 20300 all show the button, as would any
        // lower sub-status under main status 20.
        return mainStatus != null && mainStatus == 20 && subStatus != null && subStatus < 20400;
    }

    public boolean isOrderWaitBegin() {
        // True only for 20/20100, the booked state before the driver heads to pick-up.
        return inService(20100);
    }

    public boolean isOrderOngoing() {
        // Inclusive range 20200 to 20500, from going to pick-up through arrived; 20100 is
        // excluded.
        return mainStatus != null && mainStatus == 20 && subStatus != null && subStatus >= 20200 && subStatus <= 20500;
    }

    public boolean isIgnoreCenterMileage() {
        return ignoreCenterMileage;
    }

    public void setIgnoreCenterMileage(boolean ignoreCenterMileage) {
        // Defaults to false and is not copied by createFrom.
        this.ignoreCenterMileage = ignoreCenterMileage;
    }

    public void setTempPrice(Double tempPrice) {
        // tempPrice is set only here, never by createFrom.
        this.tempPrice = tempPrice;
    }
}
