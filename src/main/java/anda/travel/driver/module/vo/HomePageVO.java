/*
 * Copies today's order count and income from a HomeEntity; the entity must not be null.
 */
package anda.travel.driver.module.vo;

import anda.travel.driver.data.entity.HomeEntity;

/**
 * The home page's day figures.
 */
public class HomePageVO {

    public Integer orderCount;
    public Double income;

    public static HomePageVO createFrom(HomeEntity entity) {
        HomePageVO vo = new HomePageVO();
        vo.orderCount = entity.todayOrderCount;
        vo.income = entity.todayIncome;
        return vo;
    }
}
