/*
 * Today's order count and income; either may be null.
 */
package anda.travel.driver.data.entity;

public class HomeEntity {

    public Integer todayOrderCount;
    public Double todayIncome;
}
