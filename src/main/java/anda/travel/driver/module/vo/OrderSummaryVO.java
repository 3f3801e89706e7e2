/*
 * Order list row copied from an OrderSummaryEntity, with getters that turn null fields into
 * display values: time 0, addresses through TypeUtil.getValue and a formatted fare with the yuan
 * sign.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

/**
 * A row of the order list: mainStatus 30 unpaid, 40 paid, 90 cancelled.
 */
public class OrderSummaryVO {

    public String uuid;
    public Long departTime;
    public String originAddress;
    public String destAddress;
    public Double fare;
    public Integer mainStatus;
    public Integer subStatus;
    public Integer payStatus;

    public static OrderSummaryVO createFrom(OrderSummaryEntity entity) {
        // A null entity yields null.
        if (entity == null) return null;
        OrderSummaryVO vo = new OrderSummaryVO();
        vo.uuid = entity.uuid;
        vo.departTime = entity.departTime;
        vo.originAddress = entity.originAddress;
        vo.destAddress = entity.destAddress;
        vo.fare = entity.fare;
        vo.mainStatus = entity.mainStatus;
        vo.subStatus = entity.subStatus;
        vo.payStatus = entity.payStatus;
        return vo;
    }

    public long getDepartTime() {
        // Null unboxes to 0 rather than throwing.
        return departTime == null ? 0 : departTime;
    }

    public String getOriginAddress() {
        return TypeUtil.getValue(originAddress);
    }

    public String getDestAddress() {
        return TypeUtil.getValue(destAddress);
    }

    public String getStrFare() {
        // A null fare formats as 0; the result is NumberUtil.format's text followed by 元, the yuan
        // sign.
        return NumberUtil.format(fare == null ? 0 : fare) + "元";
    }
}
