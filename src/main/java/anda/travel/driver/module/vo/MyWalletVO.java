/*
 * Holds the driver's balance from a DriverEntity, which must not be null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.utils.NumberUtil;

public class MyWalletVO {

    public Double balance;

    public static MyWalletVO createFrom(DriverEntity entity) {
        MyWalletVO vo = new MyWalletVO();
        vo.balance = entity.balance;
        return vo;
    }

    public String getStrBalance() {
        // A null balance is formatted as 0.
        return NumberUtil.format(balance == null ? 0 : balance);
    }
}
