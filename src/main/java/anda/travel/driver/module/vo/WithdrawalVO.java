package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.DriverEntity;

public class WithdrawalVO {

    public Double balance;

    public static WithdrawalVO createFrom(DriverEntity entity) {
        WithdrawalVO vo = new WithdrawalVO();
        vo.balance = entity.balance;
        return vo;
    }
}
