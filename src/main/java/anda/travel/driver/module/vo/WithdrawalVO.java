/*
 * Copies the driver's balance and real name, used as the account-holder name, from a driver entity
 * into a withdrawal view object.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

public class WithdrawalVO {

    public Double balance;
    /** 开户名：司机实名 */
    public String name;

    public static WithdrawalVO createFrom(DriverEntity entity) {
        WithdrawalVO vo = new WithdrawalVO();
        vo.balance = entity.balance;
        vo.name = entity.actualName;
        return vo;
    }
}
