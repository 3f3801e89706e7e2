/*
 * Passenger part of an order, copied from OrderEntity.Passenger; a null passenger converts to
 * null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.OrderEntity;
import java.io.Serializable;

/**
 * The passenger of an order.
 */
public class PassengerVO implements Serializable {

    public String uuid;
    public String face;
    public String mobile;

    public static PassengerVO createFrom(OrderEntity.Passenger passenger) {
        if (passenger == null) return null;
        PassengerVO vo = new PassengerVO();
        vo.uuid = passenger.uuid;
        vo.face = passenger.face;
        vo.mobile = passenger.mobile;
        return vo;
    }

    /** The phone's last four digits ("" without a phone). */
    public String getPassengerPhoneEnd() {
        if (mobile == null) return "";
        // For example, 12345678 gives 5678, while a mobile of four characters or fewer, such as
        // 123, is returned whole.
        return mobile.length() <= 4 ? mobile : mobile.substring(mobile.length() - 4);
    }
}
